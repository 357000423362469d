/*
 * Runs three browser programs and checks their console output, captured with tapSystemOut, for
 * fixed lines. One test also counts the screenshot file left behind. An AfterEach hook deletes
 * every file in the working directory named bild, then digits, then .png.
 */
package regression;

import static com.github.stefanbirkner.systemlambda.SystemLambda.tapSystemOut;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Browser-Programme: brauchen stubs/WebAnwendungen.java auf Port 8080 und die Treiber aus
 * stubs/browser-einrichten.sh (Debians chromium und chromium-driver).
 */
public class BrowserTest {

	/** Analyse und SafeMoeglichkeitenTest legen Bildschirmfotos bild<Zeit>.png ins Projekt. */
	@AfterEach
	void bilderEntfernen() {
		for (File f : new File(".").listFiles((d, name) -> name.matches("bild\\d+\\.png"))) {
			f.delete();
		}
	}

	@Test
	void analyseListetEingabenUndSpeichertBild() throws Exception {
		String aus = tapSystemOut(() -> beispiel.Analyse.main(new String[0]));
		assertTrue(aus.contains("  input::text::form:zonen::0::"), aus);
		assertTrue(aus.contains("  input::checkbox::form:betriebszugehoerig::"), aus);
		// Exactly one image must exist. This relies on the AfterEach cleanup having removed images
		// left by earlier tests.
		assertEquals(1, new File(".").listFiles((d, name) -> name.matches("bild\\d+\\.png")).length);
	}

	@Test
	void firstScriptGibtStabilenPreisAus() throws Exception {
		String aus = tapSystemOut(() -> beispiel.FirstScript.main(new String[0]));
		// 3465 Zonen zu 130 Cent, unter 14 (40 ab), sonstige Uhrzeit, nicht betriebszugehoerig
		assertTrue(aus.contains("Ende: 450410 Cent"), aus);
	}

	@Test
	void tabelleZeigtFundeDerXPaths() throws Exception {
		String aus = tapSystemOut(() -> beispiel.Tabelle.main(new String[0]));
		// The newlines around each block pin the XPath and the text found for it to whole
		// consecutive lines, so a partial match elsewhere in the output does not count.
		assertTrue(aus.contains("\n//table/caption\nPunkte je Teilnehmer\n"), aus);
		assertTrue(aus.contains("\n//tr[2]/td[1]\nBodo\n"), aus);
		assertTrue(aus.contains("\n//*[contains(text(),'3')]\n3\n"), aus);
	}
}
