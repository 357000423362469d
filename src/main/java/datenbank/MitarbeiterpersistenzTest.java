/*
 * Runs JUnit 5 tests against the database "MTest", with all tests sharing one static
 * Mitarbeiterpersistenz. Setup resets and refills the data through DBVerbindung, closes that
 * connection, and then builds the persistence object, which connects again. Tests that change data
 * undo the change afterwards, so the others still see the seed rows. The expectations depend on
 * the seed data: employee 2 already has area 2, employee 0 has three areas, and employee 1 lacks
 * area 4.
 */
package datenbank;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class MitarbeiterpersistenzTest {

	private static final String DB = "MTest";
	private static Mitarbeiterpersistenz mp;

	//------------------------------------------------------------------------------------------------------------------
	// Vor allen Tests
	// Alle DB-Test-Daten loeschen, Daten wieder einfuegen und wieder trennen
	//------------------------------------------------------------------------------------------------------------------
	@BeforeAll public static void setUpClass() {
		DBVerbindung.verbinden(DB);
		DBVerbindung.allesLoeschen();
		DBVerbindung.anlegen();
		DBVerbindung.fuellen();
		DBVerbindung.allesZeigen();
		// The constructor calls DBVerbindung.verbinden itself, so the setup connection is closed
		// first.
		DBVerbindung.trennen();

		mp = new Mitarbeiterpersistenz( DB );
	}

	//------------------------------------------------------------------------------------------------------------------
	// Nach allen Tests
	// Zum Abschluss die Daten anzeigen und die DB trennen
	//------------------------------------------------------------------------------------------------------------------
	@AfterAll public static void afterClass() {
		// Prints the final data while the connection is still open, before mp.trennen closes it.
		DBVerbindung.allesZeigen();
		mp.trennen();
	}

	//------------------------------------------------------------------------------------------------------------------
	// Test: Neuen Mitarbeiter korrekt eintragen und zeigen
	//------------------------------------------------------------------------------------------------------------------
	@Test public void testMitarbeiterEinfuegen() {
		// Assumes id 42 is not in the seed data.
		Assertions.assertTrue(mp.neuerMitarbeiter (42,"Anna","Otto"));
		String[] daten = mp.zeigeMitarbeiter(42);
		Assertions.assertTrue(daten[0].equals("42"));
		Assertions.assertTrue(daten[1].equals("Anna"));
		Assertions.assertTrue(daten[2].equals("Otto"));

		// Deleting 42 again matters for testMitarbeiterOhneNachnamenEinfuegen, which also uses 42.
		// That test must fail because of the null last name, not because the id is already taken.
		Assertions.assertTrue(mp.mitarbeiterLoeschen(42)); // Rueckgaengig machen
	}
	
	//------------------------------------------------------------------------------------------------------------------
	// Test: Mitarbeiter mit doppelter ID nicht eintragen
	//------------------------------------------------------------------------------------------------------------------
	@Test public void testDoppeltenMitarbeiterEinfuegen() {
		// Id 2 already exists in the seed data, so the insert has to be rejected.
		Assertions.assertTrue(!mp.neuerMitarbeiter(2,"Anna","Otto"));
	}

	//------------------------------------------------------------------------------------------------------------------
	// Test: Nachnamen muss gesetzt sein
	//------------------------------------------------------------------------------------------------------------------
	@Test public void testMitarbeiterOhneNachnamenEinfuegen() {
		// null reaches the SQL as NULL through nullcheck, and the insert is expected to be
		// refused.
		Assertions.assertTrue(!mp.neuerMitarbeiter(42,"Anna",null));
	}

	//------------------------------------------------------------------------------------------------------------------
	// Test: Fachgebiet eines Mitarbeiters erfolgreich
	//------------------------------------------------------------------------------------------------------------------
	@Test public void testFachgebietErfolgreichenHinzufuegen() {
		Assertions.assertTrue(mp.mitarbeiterNeuesFachgebiet(1,4));
		Assertions.assertTrue(mp.hatFachgebiet(1,4));
		Assertions.assertTrue(mp.mitarbeiterFachgebietLoeschen(1,4)); // macht rueckgaengig
		Assertions.assertTrue(!mp.hatFachgebiet(1,4)); // Pruefe, ob rueckgaengig
	}
	
	// Achtung: Jedes Gebiet darf pro Mitarbeiter nur einmal vorkommen
	//------------------------------------------------------------------------------------------------------------------
	// Test: Fachgebiet eines Mitarbeiters nicht doppelt
	//------------------------------------------------------------------------------------------------------------------
	@Test public void testFachgebietDoppeltHinzufuegen() {
		// The failed insert must leave the existing pair (2,2) in place.
		Assertions.assertTrue(!mp.mitarbeiterNeuesFachgebiet(2,2));
		Assertions.assertTrue(mp.hatFachgebiet(2,2));
	}

	//------------------------------------------------------------------------------------------------------------------
	// Test: Fachgebiet eines Mitarbeiters nicht mehr als drei
	//------------------------------------------------------------------------------------------------------------------
	@Test public void testFachgebietViertesHinzufuegen() {
		// Employee 0 already has three areas, so the limit check stops the insert; hatFachgebiet
		// confirms that no row was written.
		Assertions.assertTrue(!mp.mitarbeiterNeuesFachgebiet(0,3));
		Assertions.assertTrue(!mp.hatFachgebiet(0,3));
	}	
	
	
}
