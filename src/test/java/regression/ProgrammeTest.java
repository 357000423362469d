/*
 * Runs the programs' main methods with an empty argument array and compares what they write to
 * standard output with fixed expected text. System Lambda's tapSystemOutNormalized captures
 * System.out and turns line separators into \n, so the expected strings match on any platform.
 * Some tests also feed standard input, either through withTextFromSystemIn or by swapping
 * System.in directly. Two tests require main to end with a given exception. The tests share no
 * state beyond the empty array KEINE.
 */
package regression;

import static com.github.stefanbirkner.systemlambda.SystemLambda.tapSystemOutNormalized;
import static com.github.stefanbirkner.systemlambda.SystemLambda.withTextFromSystemIn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.InputMismatchException;

import org.junit.jupiter.api.Test;

/** Die Programme, die nur den Build brauchen, mit ihrer Ausgabe. */
class ProgrammeTest {

	/**
	 * An empty array has no elements a program could overwrite, so one instance can be passed to
	 * every main.
	 */
	private static final String[] KEINE = {};

	@Test
	void start() throws Exception {
		assertEquals("Klasse\nObjekt\nObjekt\n", tapSystemOutNormalized(() -> beispiel.Start.main(KEINE)));
	}

	@Test
	void existierendeKlasseBearbeiten() throws Exception {
		assertEquals("0 42\n", tapSystemOutNormalized(() -> db.ExistierendeKlasseBearbeiten.main(KEINE)));
	}

	@Test
	void mainMitTesterAufBeispiel() throws Exception {
		// The string also fixes the order test4, test5, test2, test3, test1, so a change in run
		// order fails this test even though each line is unchanged.
		assertEquals("test4: Exception : immerhin ausgefuehrt\ntest5: ok\n"
				+ "test2: erlaubte Exception class java.lang.ArithmeticException gefunden\ntest3: ok\ntest1: ok\n",
				tapSystemOutNormalized(() -> main.Main.main(KEINE)));
	}

	@Test
	void mainAnalyse() throws Exception {
		assertEquals("Hallo\ndurch 0\nArray\n[ok, ArithmeticException: / by zero, "
				+ "ArrayIndexOutOfBoundsException: Index 3 out of bounds for length 3, "
				+ "IllegalArgumentException: Kein Mensch ist illegal]\n",
				tapSystemOutNormalized(() -> main.MainAnalyse.main(KEINE)));
	}

	@Test
	void mainInterfaceNutzung() throws Exception {
		assertEquals("plus\nKlassisch: 15\nminus\ndirektes Objekt: -3\nmal\nanonymes Objekt: 54\n"
				+ "oder\ndirektes Objekt mit Lambda: 15\ndirektes Objekt mit Lambda: 0\n"
				+ "minus\nplus\n42\nselvavia\n-42\n",
				tapSystemOutNormalized(() -> main.MainInterfaceNutzung.main(KEINE)));
	}

	@Test
	void melrofenAnalyseEndetMitDivisionDurchNull() throws Exception {
		// assertThrows runs inside the capture, so the output written before the
		// ArithmeticException is still returned, and the exception is checked rather than
		// propagated.
		String aus = tapSystemOutNormalized(
				() -> assertThrows(ArithmeticException.class, () -> melrofen.Analyse.main(KEINE)));
		// Only the two Infinity lines and the last four lines are pinned, so other output may
		// change. The expected int lines show wraparound: 2147483647 + 1 gives -2147483648, and
		// -2147483648 - 1 gives 2147483647.
		assertTrue(aus.contains("dmax+c: Infinity\n") && aus.contains("dmin-c: -Infinity\n")
				&& aus.endsWith("max+1: -2147483648\nmin+1: -2147483647\nmax-1: 2147483646\nmin-1: 2147483647\n"), aus);
	}

	@Test
	void melrolioProblem() throws Exception {
		assertEquals("-6\n6\n", tapSystemOutNormalized(() -> melrolio.Problem.main(KEINE)));
	}

	/** zeigt nur den Fehler von test3; test1 und test2 laufen durch */
	@Test
	void staticAnalyse() throws Exception {
		assertEquals("Erwartet:56 Gefunden:54 ==> expected: <56> but was: <54>\n",
				tapSystemOutNormalized(() -> selvavia.StaticAnalyse.main(KEINE)));
	}

	@Test
	void spying() throws Exception {
		assertEquals("42 :: 1\n42 :: 0\n", tapSystemOutNormalized(() -> spy.Spying.main(KEINE)));
	}

	@Test
	void zuTestendesProgramm() throws Exception {
		assertEquals("erster Text und dann blubb\n", tapSystemOutNormalized(() -> spy.ZuTestendesProgramm.main(KEINE)));
	}

	@Test
	void warningsBeispiel() throws Exception {
		assertEquals("bool: false\n", tapSystemOutNormalized(() -> warnings.Beispiel.main(KEINE)));
	}

	@Test
	void speichernutzungBisMinusEins() throws Exception {
		String aus = tapSystemOutNormalized(
				() -> withTextFromSystemIn("1000", "-1").execute(() -> system.Speichernutzung.main(KEINE)));
		// String.matches must cover the whole text. Each \d+ stands for a memory figure that
		// varies from run to run, while the labels and their order stay fixed. The pattern ends at
		// the second prompt, so nothing may be printed after -1 is read.
		assertTrue(aus.matches("maximaler Speicher:\t\\d+\nArray mit wieviel Elementen: freier Speicher:\t\\d+\n"
				+ "gesamter Speicher:\t\\d+\nArray mit wieviel Elementen: "), aus);
	}

	@Test
	void speichernutzungFalscheEingabe() {
		// A word where a number is read must make InputMismatchException leave main.
		assertThrows(InputMismatchException.class,
				() -> withTextFromSystemIn("zehn").execute(() -> system.Speichernutzung.main(KEINE)));
	}

	/** 7 ist keine Menuewahl und zeigt nur das Menue erneut; alle Zeilen liegen schon an, wie aus einer Pipe */
	@Test
	void dialogEinkaufsliste() throws Exception {
		String menue = "(0) beenden\n(1) neuer Eintrag\n(2) Liste anzeigen: \n";
		// The old stream is kept so it can be restored in finally; otherwise later tests would
		// read from the exhausted byte stream.
		InputStream vorher = System.in;
		System.setIn(new ByteArrayInputStream("1\nPony\n7\n2\n0\n".getBytes()));
		try {
			// Trace: the first menu reads 1, "auf Liste: " reads Pony, and the second menu reads
			// 7, which prints only the third menu. That menu reads 2, which prints the list, and
			// the fourth menu reads 0. That gives four menus for four choices.
			assertEquals(menue + "auf Liste: " + menue + menue + "auf der Liste: [Pony]\n" + menue,
					tapSystemOutNormalized(() -> systemIO.Dialog.main(KEINE)));
		} finally {
			System.setIn(vorher);
		}
	}
}
