/*
 * Tests around verwaltung.mitarbeiter.Mitarbeiter: a generator whose daten.xml an example test
 * then reads, and a JPA example whose printed table dump is checked. They also cover an
 * XMLEncoder/XMLDecoder round trip and parsing an unknown Fachgebiet. Files and the Derby database
 * created along the way are removed within the test that made them.
 */
package regression;

import static com.github.stefanbirkner.systemlambda.SystemLambda.tapSystemOutNormalized;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.junit.jupiter.api.Test;
import org.springframework.util.FileSystemUtils;

import verwaltung.mitarbeiter.Fachgebiet;
import verwaltung.mitarbeiter.Mitarbeiter;

/** verwaltung.mitarbeiter.Mitarbeiter: Beispieltests, daten.xml und die JPA-Einheit MOrg1 */
class MitarbeiterklasseTest {

	@Test
	void mitarbeiter7TestLiestDatenerzeugung() throws Exception {
		// Datenerzeugung must write daten.xml before Mitarbeiter7Test runs, and the finally block
		// removes the file even when the counts differ.
		bravavel.Datenerzeugung.main(new String[0]);
		try {
			assertEquals("2/0/0", Beispiellauf.zaehle("verwaltung.Mitarbeiter7Test"));
		} finally {
			new File("daten.xml").delete();
		}
	}

	@Test
	void beispielnutzungSpeichertUndZeigtTabellen() throws Exception {
		String aus = tapSystemOutNormalized(() -> verwaltung.Beispielnutzung.main(new String[0]));
		// die Nummern zaehlen in einer gemeinsamen JVM weiter
		assertTrue(aus.matches("(?s).*: Uwe Mai \\[ANALYSE, DESIGN, JAVA\\]\nMitarbeiter \\d+: Ute Von \\[DESIGN, JAVA\\]\n"
				+ "Mitarbeiter \\d+: Ayse Sahin \\[JAVA\\]\n\nMITARBEITER\nID\tNACHNAME\tVORNAME\t\n.*"), aus);
		// The ID column varies, so only the name columns are matched, with contains.
		assertTrue(aus.contains(" \tMai \tUwe \t\n") && aus.contains(" \tSahin \tAyse \t\n"), aus);
		assertTrue(aus.contains("\nMITARBEITER_FACHGEBIETE\nMITARBEITER_ID\tFACHGEBIETE\t\n"), aus);
		// herunterfahren (meldet Derby immer mit SQLException), dann die Datenbank loeschen
		assertThrows(SQLException.class, () -> DriverManager.getConnection("jdbc:derby:MOrg1;shutdown=true"));
		FileSystemUtils.deleteRecursively(new File("MOrg1"));
	}

	/** Datenerzeugung/Mitarbeiter7Test: Nummer und Namen, auch ein fehlender Vorname, ueberstehen XML. */
	@Test
	void ohneVornameUeberXmlUndZurueck() {
		// A null first name takes the path the constructor allows, and toString then leaves the
		// first name out.
		Mitarbeiter m = new Mitarbeiter(null, "Mai");
		ByteArrayOutputStream puffer = new ByteArrayOutputStream();
		try (XMLEncoder aus = new XMLEncoder(puffer)) {
			aus.writeObject(m);
		}
		// XMLDecoder builds the object with the no-arg constructor, which draws a new id, then
		// sets the stored properties. Equal toString output therefore shows that the id was
		// written and restored along with the names.
		Object zurueck = new XMLDecoder(new ByteArrayInputStream(puffer.toByteArray())).readObject();
		assertEquals(m.toString(), zurueck.toString());
	}

	/** Fit-Tabelle de.MI1Test: ein unbekannter Name wird zur Ausnahme (dort "fehler"). */
	@Test
	void unbekanntesFachgebiet() {
		// An unknown name must raise IllegalArgumentException rather than return a value.
		assertThrows(IllegalArgumentException.class, () -> Fachgebiet.fachgebietErstellen("COBOL"));
	}
}
