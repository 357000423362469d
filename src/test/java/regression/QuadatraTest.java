package regression;

import static com.github.stefanbirkner.systemlambda.SystemLambda.tapSystemOutNormalized;
import static com.github.stefanbirkner.systemlambda.SystemLambda.withTextFromSystemIn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import bradedex.MitarbeiterClient;

/**
 * Braucht den laufenden Server: java -cp "target/classes:target/lib/*" quadatra.QuadaTraApplication
 * (Port 1234). MitarbeiterControllerRestAssuredTest startet seinen eigenen auf einem freien Port.
 */
class QuadatraTest {

	private static final String MENUE = "----- Menü -----\n1 Neuer Mitarbeiter anlegen (POST /mitarbeiter)\n"
			+ "2 Mitarbeiter anzeigen (GET /mitarbeiter/{minr})\n3 Mitarbeiter löschen (DELETE /mitarbeiter/{minr})\n"
			+ "4 Alle Mitarbeiter anzeigen (GET /mitarbeiter)\n5 Mitarbeiter aktualisieren (PUT /mitarbeiter/{minr})\n"
			+ "6 Alle Daten löschen (DELETE /mitarbeiter/all)\n0  Beenden\nAuswahl: ";

	/**
	 * jeder Menuepunkt, dazu 7 als falsche Wahl, "abc" als minr und "nein" bei 6; minr 0, weil Spring Data
	 * eine Entity mit primitiver id 0 fuer neu haelt und sie dann nicht loescht
	 */
	@Test
	void mitarbeiterClient() throws Exception {
		String aus = tapSystemOutNormalized(() -> withTextFromSystemIn("1", "abc", "0", "Anna Lena", "Otto",
				"5", "0", "", "Meier", "2", "0", "7", "6", "nein", "6", "ja", "4", "2", "0", "3", "0", "0")
				.execute(() -> MitarbeiterClient.main(new String[0])));
		assertEquals("Mitarbeiternummer (minr): Bitte eine ganze Zahl eingeben.\n"
				+ "Mitarbeiternummer (minr): Vorname: Nachname: Erfolg: true\n\n"
				+ "Mitarbeiternummer (minr): Neuer Vorname (leer lassen um unverändert): "
				+ "Neuer Nachname (leer lassen um unverändert): Erfolg: true\n\n"
				+ "Mitarbeiternummer (minr): Antwort (String[]):\n[0]: \"0\"\n[1]: \"Anna Lena\"\n[2]: \"Meier\"\n\n"
				+ "Ungültige Auswahl.\n\n"
				+ "Wirklich ALLE Daten löschen? (ja/nein): Abgebrochen.\n\n"
				+ "Wirklich ALLE Daten löschen? (ja/nein): Erfolg: true\n\n"
				+ "Antwort: \n\n"
				+ "Mitarbeiternummer (minr): Nicht gefunden (404).\n\n"
				+ "Mitarbeiternummer (minr) zum Löschen: Erfolg: false\n\n"
				+ "Beenden.\n", aus.replace(MENUE, ""));
	}

	@Test
	void alleAnfragenSimulation() throws Exception {
		assertEquals("600/600/0", gatling("last.MitarbeiterAlleAnfragenSimulation"));
	}

	/** jeder Benutzer hat seine eigene minr, kein GET findet einen von anderen geloeschten Datensatz nicht */
	@Test
	void lastsimulation() throws Exception {
		assertEquals("9000/9000/0", gatling("last.Mitarbeiterlastsimulation"));
	}

	/** Gatlings Runner wie im README; liefert gesamt/ok/ko aus der Zusammenfassung */
	private static String gatling(String simulation) throws Exception {
		Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"--add-opens=java.base/java.lang=ALL-UNNAMED", "-cp", System.getProperty("java.class.path"),
				"io.gatling.app.Gatling", "-s", simulation, "-rf", "target/gatling").redirectErrorStream(true).start();
		String aus = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(0, p.waitFor(), aus);
		assertTrue(aus.contains("Reports generated"), aus);
		Matcher m = Pattern.compile("> request count *\\| *([\\d,]+) \\| *([\\d,]+) \\| *([\\d,]+)").matcher(aus);
		assertTrue(m.find(), aus);
		return (m.group(1) + "/" + m.group(2) + "/" + m.group(3)).replace(",", "");
	}
}
