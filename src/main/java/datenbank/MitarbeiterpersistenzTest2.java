/*
 * Tests Mitarbeiterpersistenz with DbUnit, comparing whole table contents rather than single
 * return values. The tables are created once. Before each test, CLEAN_INSERT empties the tables
 * named in basisdaten.xml and loads its rows, so every test starts from the same data whatever the
 * order. The DbUnit connection wraps the same JDBC connection that the persistence object uses, so
 * it sees that object's writes.
 */
package datenbank;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.sql.Connection;
import java.sql.SQLException;

import org.dbunit.Assertion;
import org.dbunit.DatabaseUnitException;
import org.dbunit.database.DatabaseConnection;
import org.dbunit.database.IDatabaseConnection;
import org.dbunit.dataset.IDataSet;
import org.dbunit.dataset.ITable;
import org.dbunit.dataset.SortedTable;
import org.dbunit.dataset.xml.FlatXmlDataSetBuilder;
import org.dbunit.operation.DatabaseOperation;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class MitarbeiterpersistenzTest2 {

	/**
	 * After setup this is the connection opened by the Mitarbeiterpersistenz constructor, not the
	 * one closed earlier in setup.
	 */
	private static Connection connJDBC = null;
	private static IDatabaseConnection connDBU;
	private static Mitarbeiterpersistenz mp;
	private static final String DB = "MTest";

	//------------------------------------------------------------------------------------------------------------------
	// Vor allen Tests
	// Tabellen erzeugen
	//------------------------------------------------------------------------------------------------------------------
	@BeforeAll 
	public static void setUpClass() throws DatabaseUnitException {
		DBVerbindung.verbinden(DB);
		DBVerbindung.allesLoeschen();
		DBVerbindung.anlegen();
		// The connection is closed before construction, because the constructor connects again on
		// its own.
		DBVerbindung.trennen();
		
		mp = new Mitarbeiterpersistenz(DB);
		// Read after the constructor, so DbUnit shares the persistence object's live connection.
		connJDBC = DBVerbindung.getConnection();
		connDBU = new DatabaseConnection(connJDBC, null, true); // true: Schema validieren
	}

	//------------------------------------------------------------------------------------------------------------------
	// Nach allen Tests
	// Verbindung trennen
	//------------------------------------------------------------------------------------------------------------------
	@AfterAll 
	public static void tearDownClass() throws SQLException {
		// Has the same effect as mp.trennen(), which only delegates to this call.
		DBVerbindung.trennen(); 
	}

	//------------------------------------------------------------------------------------------------------------------
	// Vor jedem Test
	// Daten laden
	//------------------------------------------------------------------------------------------------------------------
	@BeforeEach
	public void setUp() throws SQLException, DatabaseUnitException, FileNotFoundException {
		// The relative path is resolved against the working directory the tests are started from.
		IDataSet dataSet = new FlatXmlDataSetBuilder().build(new FileInputStream("./testdaten/basisdaten.xml"));
		// CLEAN_INSERT deletes all rows from each table in the dataset, then inserts the file's
		// rows.
		DatabaseOperation.CLEAN_INSERT.execute(connDBU, dataSet);
	}

	//------------------------------------------------------------------------------------------------------------------
	// Tests
	//------------------------------------------------------------------------------------------------------------------

	//------------------------------------------------------------------------------------------------------------------
	// Test: Kein viertes Fachgebiet eintragen
	// Es wird geprueft, dass das spaetere Gebiet nicht eingetragen wurde
	//------------------------------------------------------------------------------------------------------------------
	@Test
	public void testViertesFachgebietErgaenzen() throws Exception {
		IDataSet databaseDataSet = connDBU.createDataSet();
		// Snapshot taken before the call, for comparison with the state after it.
		ITable vorher = databaseDataSet.getTable("Qualifikation");
		
		// Employee 0 starts with three areas in basisdaten.xml, according to this expectation.
		Assertions.assertTrue(!mp.mitarbeiterNeuesFachgebiet(0, 3));
		
		IDataSet databaseDataSet2 = connDBU.createDataSet();
		ITable nachher = databaseDataSet2.getTable("Qualifikation");
		
		// Equal tables show that the refused insert left Qualifikation unchanged.
		Assertion.assertEquals(vorher, nachher);
	}

	//------------------------------------------------------------------------------------------------------------------
	// Test: Mitarbeiter loeschen, dabei die Qualifikationen des Mitarbeiters loeschen
	// Es wird geprueft, dass die Qualifikationen des geloeschten Mitarbeiters entfernt wurden
	//------------------------------------------------------------------------------------------------------------------ 
	@Test 
	public void testMitarbeiterMitQualifikationLoeschen() throws Exception {
		// mitarbeiterLoeschen deletes only from Mitarbeiter, so the removal of the Qualifikation
		// rows expected below has to come from the database schema.
		Assertions.assertTrue(mp.mitarbeiterLoeschen(1));
 		
		IDataSet databaseDataSet = connDBU.createDataSet();
		ITable actualTable = databaseDataSet.getTable("Qualifikation");

		IDataSet expectedDataSet = new FlatXmlDataSetBuilder().build(new File("./testdaten/test3.xml"));
		ITable expectedTable = expectedDataSet.getTable("Qualifikation");
		// SortedTable orders the rows on both sides, so the order in which the database returns
		// them does not matter.
		Assertion.assertEquals(new SortedTable(expectedTable), new SortedTable(actualTable));
	}
}
