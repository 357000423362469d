/*
 * DbUnit tests of the schema that DBVerbindung builds in the Derby database MTest. Class setup
 * recreates the tables once and wraps the shared JDBC connection for DbUnit. Before each test,
 * basisdaten.xml is loaded with CLEAN_INSERT, so every test starts from the same rows. Tests
 * either change data through plain JDBC and compare DbUnit snapshots with expected XML, or expect
 * a constraint violation as SQLException.
 */
package datenbank;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.SQLException;

import org.dbunit.Assertion;
import org.dbunit.DatabaseUnitException;
import org.dbunit.database.DatabaseConnection;
import org.dbunit.database.IDatabaseConnection;
import org.dbunit.database.QueryDataSet;
import org.dbunit.database.search.TablesDependencyHelper;
import org.dbunit.dataset.IDataSet;
import org.dbunit.dataset.ITable;
import org.dbunit.dataset.SortedTable;
import org.dbunit.dataset.xml.FlatXmlDataSet;
import org.dbunit.dataset.xml.FlatXmlDataSetBuilder;
import org.dbunit.operation.DatabaseOperation;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class DatenbankTest {

	/**
	 * Both fields use the one static session from DBVerbindung, so DbUnit snapshots see changes
	 * made through connJDBC.
	 */
	private static Connection connJDBC = null;
	private static IDatabaseConnection connDBU;

	@BeforeAll
	public static void setUpClass() throws DatabaseUnitException {
		// verbinden connects only when not yet connected, so an earlier connection in the same JVM
		// would be reused instead of MTest.
		DBVerbindung.verbinden("MTest");
		DBVerbindung.allesLoeschen();
		DBVerbindung.anlegen();
		connJDBC = DBVerbindung.getConnection();
		// No schema name is given to DbUnit.
		connDBU = new DatabaseConnection(connJDBC, null, true);
	}

	@AfterAll
	public static void tearDownClass() throws SQLException {
		DBVerbindung.trennen();
	}

	@BeforeEach
	public void setUp() throws SQLException, DatabaseUnitException, FileNotFoundException {
		IDataSet dataSet = new FlatXmlDataSetBuilder().build(new FileInputStream("./testdaten/basisdaten.xml"));
		// CLEAN_INSERT deletes all rows of the data set's tables and then inserts its rows,
		// undoing changes left by the previous test.
		DatabaseOperation.CLEAN_INSERT.execute(connDBU, dataSet);
	}

	@Test
	public void testErfolgreichEinfuegen() throws Exception {
		// Adds id 42, so test1.xml must hold the base rows plus this one.
		connJDBC.createStatement().execute("INSERT INTO Mitarbeiter (id, vorname, nachname) VALUES (42, 'Testvorname', 'Testnachname')");
		IDataSet databaseDataSet = connDBU.createDataSet();
		ITable actualTable = databaseDataSet.getTable("Mitarbeiter");

		IDataSet expectedDataSet = new FlatXmlDataSetBuilder().build(new File("./testdaten/test1.xml"));
		ITable expectedTable = expectedDataSet.getTable("Mitarbeiter");

		Assertion.assertEquals(expectedTable, actualTable);
	
	}

	@Test
	public void testSchonGenutzteMitarbeiternummer() {
		// Relies on basisdaten.xml containing id 2, so that PK_Mitarbeiter rejects the duplicate.
		Assertions.assertThrows(SQLException.class, () -> {
			connJDBC.createStatement().execute("INSERT INTO Mitarbeiter (id, vorname, nachname) VALUES (2, 'Testvorname', 'Testnachname')");
		});
	}

	@Test
	public void testUndefinierterNachname() {
		// nachname is declared NOT NULL in anlegen.
		Assertions.assertThrows(SQLException.class, () -> {
			connJDBC.createStatement().execute("INSERT INTO Mitarbeiter (id, vorname, nachname) VALUES (42, 'Testvorname', NULL)");
		});
	}

	@Test
	public void testMehrfacherGebietsname() {
		// gebiet is UNIQUE, and the test relies on the base data already holding TEST.
		Assertions.assertThrows(SQLException.class, () -> {
			connJDBC.createStatement().execute("INSERT INTO Fachgebiet (id, gebiet) VALUES (42, 'TEST')");
		});
	}

	@Test
	public void testMitarbeiterMitQualifikationLoeschen() throws Exception {
		// ON DELETE CASCADE on FK_Qualifikation_Mitarbeiter also removes employee 1's
		// Qualifikation rows. SortedTable sorts both sides so row order does not matter.
		connJDBC.createStatement().execute("DELETE FROM Mitarbeiter WHERE id=1");
		IDataSet databaseDataSet = connDBU.createDataSet();
		ITable actualTable = databaseDataSet.getTable("Qualifikation");
		
		IDataSet expectedDataSet = new FlatXmlDataSetBuilder().build(new File("./testdaten/test3.xml"));
		ITable expectedTable = expectedDataSet.getTable("Qualifikation");

		Assertion.assertEquals(new SortedTable(expectedTable), new SortedTable(actualTable));
	}
	
	@Test
	public void keinTestNurMoeglichkeiten() throws Exception {
		// Writes three exports: the whole database, a join of employees with area id 3, and the
		// tables found for QUALIFIKATION. The ./export directory must exist, or FileOutputStream
		// throws.
		IDataSet alleDaten = connDBU.createDataSet();
		try (FileOutputStream aus = new FileOutputStream("./export/alles.xml")) {
			FlatXmlDataSet.write(alleDaten, aus);
		}

		QueryDataSet teildaten = new QueryDataSet(connDBU);
		// The join result appears under the name JavaExperten in java.xml.
		teildaten.addTable("JavaExperten", "SELECT Mitarbeiter.id, Mitarbeiter.vorname, Mitarbeiter.nachname "
				+ "FROM Mitarbeiter, Qualifikation "
				+ "WHERE Mitarbeiter.id=Qualifikation.ma_id AND Qualifikation.gb_id=3");

		try (FileOutputStream aus = new FileOutputStream("./export/java.xml")) {
			FlatXmlDataSet.write(teildaten, aus);
		}

		// Upper case, since Derby stores unquoted identifiers that way. The assertion compares
		// this set with the full export.
		String[] abhaengig = TablesDependencyHelper.getAllDependentTables(connDBU, "QUALIFIKATION");
		IDataSet abhaengigeDaten = connDBU.createDataSet(abhaengig);
		try (FileOutputStream aus = new FileOutputStream("./export/quali.xml")) {
			FlatXmlDataSet.write(abhaengigeDaten, aus);
		}
		Assertion.assertEquals(alleDaten, abhaengigeDaten);
	} 
}
