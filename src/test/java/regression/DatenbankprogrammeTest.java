/*
 * Runs database console programs with captured standard output and scripted standard input, then
 * checks fragments of what they print. mitarbeiterverwaltung first empties the MO1 database
 * through DBVerbindung, so the menu run starts from a known state. machAuf checks that its run
 * leaves two files under bah and then deletes them.
 */
package regression;

import static com.github.stefanbirkner.systemlambda.SystemLambda.tapSystemOut;
import static com.github.stefanbirkner.systemlambda.SystemLambda.withTextFromSystemIn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

import datenbank.DBVerbindung;

class DatenbankprogrammeTest {

	@Test
	void dbVerbindung() throws Exception {
		String aus = tapSystemOut(() -> DBVerbindung.main(new String[0]));
		assertTrue(aus.contains("2  JAVA  \n"), aus);
		assertTrue(aus.contains("2  Ayse  Sahin  \n"), aus);
		assertTrue(aus.contains("1  2  \n"), aus);
	}

	@Test
	void mitarbeiterverwaltung() throws Exception {
		// MO1 leer beginnen
		DBVerbindung.verbinden("MO1");
		// Without emptying, an employee 7 left over from an earlier run would make the first
		// create report an error as well.
		DBVerbindung.allesLoeschen();
		DBVerbindung.trennen();
		// anlegen, doppelt anlegen, Gebiet 9 (falsch) dann 2, suchen, zeigen, Gebiet loeschen, loeschen
		String[] eingabe = { "1 7 Anna Otto", "1 7 Bob Berg", "3 7 9 2", "5 2", "6", "4 7 2", "4 7 2", "2 7", "2 7", "0" };
		String aus = tapSystemOut(() -> withTextFromSystemIn(eingabe).execute(() -> verwaltung.Main.main(new String[0])));
		assertTrue(aus.contains("Nachname: angelegt"), aus);
		assertTrue(aus.contains("Nachname: Fehler: "), aus);
		assertTrue(aus.contains("(4) TEST\n(0) ANALYSE"), aus);
		assertTrue(aus.contains("(2) JAVA\n(3) C\n(4) TEST\nhinzugefuegt"), aus);
		assertTrue(aus.contains("(4) TEST\n 7: Anna Otto\n"), aus);
		assertTrue(aus.contains(" 7: Anna Otto kann JAVA\n"), aus);
		assertTrue(aus.contains("(4) TEST\ngeloescht\nAuswahl:"), aus);
		assertTrue(aus.contains("(4) TEST\nfehlgeschlagen\nAuswahl:"), aus);
		assertTrue(aus.contains("Mitarbeiternummer: geloescht\nAuswahl:\n"), aus);
		assertTrue(aus.contains("Mitarbeiternummer: fehlgeschlagen\nAuswahl:\n"), aus);
	}

	@Test
	void verbindungscheck() throws Exception {
		assertEquals("Tabellen (sollte leer sein)", tapSystemOut(() -> verwaltung.MainVerbindungscheck.main(new String[0])).trim());
	}

	@Test
	void machAuf() throws Exception {
		// withTextFromSystemIn feeds the two strings to System.in as consecutive lines.
		withTextFromSystemIn("2 regression", "-1 x").execute(() -> taldelor.MachAuf.main(new String[0]));
		for (int i = 0; i < 2; i++) {
			File f = new File("bah/regression" + i + ".dof");
			// delete returns false when the file is absent, so this assertion both checks that
			// regression0 and regression1 were written and removes them.
			assertTrue(f.delete(), f.getPath());
		}
	}
}
