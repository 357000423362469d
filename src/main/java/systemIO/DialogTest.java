package systemIO;

import com.github.stefanbirkner.systemlambda.SystemLambda;

import java.util.Scanner;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Disabled;
import org.junit.jupiter.api.Test;

/** Test von Dialog.java
 * (experimentelle) Teststrategien 
 *
 */
public class DialogTest {

	private Dialog dialog;

	@BeforeEach
	public void setUp() {
		// A fresh Dialog for every test, so list entries never carry over between tests.
		dialog = new Dialog();
	}

	/** Eine komfortablere Möglichkeit, die Eingabe zu emulieren
	 * @throws Exception
	 */
	@Test
	@Disabled("geht so nicht")
	public void einElementTestGehtNicht() throws Exception {
		String[] inputs = { "1", "Pony" };
		SystemLambda.withTextFromSystemIn(inputs);
		dialog.start();
		String systemOut = SystemLambda.tapSystemOutNormalized( () -> {
			SystemLambda.withTextFromSystemIn(new String[] {"2"});
			dialog.start();
		});
		Assertions.assertTrue(Pattern.matches("(?s).*Pony.*", systemOut),
			"kein Pony auf der Liste: " + systemOut);
	}
	/** lege ein Element an und versuche es wieder auszugeben
	 * versuche, die Emulation der Benutzereingabe zu verbessern
	 */
	@Test
	public void einElementTest() throws Exception {
		// One line is read per prompt: 1 chooses a new entry, Pony is the entry, 2 prints the list
		// and 0 leaves the loop.
		String[] inputs = { "1", "Pony", "2", "0" };

		// sowohl Ein- als auch Ausgabe über System!!

		// Ausgabe akquirieren
		String systemOut = SystemLambda.tapSystemOutNormalized(
				// execute: lambda-Funktion einsetzen
				() -> SystemLambda.
				// Eingabe umleiten
				withTextFromSystemIn(inputs)
              // Startlogie aufrufen 
				.execute(() -> dialog.start()));
		// (?s) lets the dot match line breaks, so Pony may appear anywhere in the multi-line
		// output.
		Assertions.assertTrue(Pattern.matches("(?s).*Pony.*", systemOut),
				"kein Pony auf der Liste: " + systemOut);
	}

	/** simpler Test-until
	 * @param wunsch wirklich aufzunehmender Begriff
	 * @throws Exception
	 */
	public void eingeben(String wunsch) throws Exception {
		// ohne Ausgabe, nur für die Eingabe
		String[] inputs = { wunsch };

		// Feeds exactly one line and calls neuerEintrag() directly, without going through the
		// menu. Output is not captured.
		SystemLambda
        // Eingabe umleiten
			.withTextFromSystemIn(inputs)
     // neuen Eintrag aufnehmen
			.execute(() -> dialog.neuerEintrag());
	}
	/** ließ alles vom System (alte Version)
	 * @return String s; was von System zurückkommt und ausgegeben wird
	 * @throws Exception
	 */
	public String ausgabeALT() throws Exception {
		// für die Ausgabe

		// Ausgabe akquirieren
		return SystemLambda.tapSystemOutNormalized(
				() -> SystemLambda
				// Eingabe umleiten, hier: nichts tun
				.withTextFromSystemIn(new String[] {}).execute(() ->
				dialog.ausgeben()));
	}
	/** passend zur modernen Eingabe ohne System
	 * @return String s; was von System zurückkommt und ausgegeben wird
	 * @throws Exception
	 */
	public String ausgabe() throws Exception {
		// für die Ausgabe
		// Ausgabe akquirieren
		return SystemLambda.tapSystemOutNormalized(
				() -> dialog.ausgeben());
	}

	@Test
	public void leereListeTest() throws Exception {
		String ausgabe = ausgabe();
		// \[\] matches the "[]" that List.toString prints for an empty list.
		Assertions.assertTrue(Pattern.matches("(?s).*\\[\\].*", ausgabe),
				"Liste sollte leer sein: " + ausgabe);
	}

	@Test
	public void einElementTest2() throws Exception {
		eingeben("Pony");
		String ausgabe = ausgabe();
		Assertions.assertTrue(Pattern.matches("(?s).*Pony.*", ausgabe),
				"kein Pony auf der Liste: " + ausgabe);

	}

	@Test
	public void mehrereElementeTest() throws Exception {
		eingeben("Pony");
		eingeben("Hase");
		eingeben("Pony");
		eingeben("Hase");
		String ausgabe = ausgabe();
		// Duplicates are kept, so each word must occur twice, with any other text in between.
		Assertions.assertTrue(
				Pattern.matches("(?s).*Pony.*Pony.*", ausgabe),
				"Liste sollte zwei Ponys haben: " + ausgabe);
		Assertions.assertTrue(Pattern.matches("(?s).*Hase.*Hase.*", ausgabe),
				"Liste sollte zwei Hasis haben: " + ausgabe);
	}
	
	/** ein Scanner liest mehrere Zeilen von System.in
	 * @throws Exception
	 */
	@Test
    void Scanner_reads_text_from_System_in() throws Exception {
        // Both lines go to one Scanner. The first nextLine() is discarded so that only the second
        // is checked.
        SystemLambda.withTextFromSystemIn("first line", "second line")
            .execute(() -> {
                Scanner scanner = new Scanner(System.in);

                scanner.nextLine();
                Assertions.assertEquals("second line", scanner.nextLine());
            });
    }
}
