/*
 * Checks assorted classes and programs without Swing. These include the
 * ErweiterungErwartetException interceptor, via a nested test class run through Beispiellauf, and
 * the console output of EnableTest, the two performance analyses and a JSON example. It also
 * covers the TreeSet order of entities.Mitarbeiter and degenerate triangles in Formpruefer.
 * tapSystemOutNormalized turns line ends into \n, so the expected strings hold on any platform.
 */
package regression;

import static com.github.stefanbirkner.systemlambda.SystemLambda.tapSystemOutNormalized;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.platform.launcher.listeners.TestExecutionSummary;

import analyse.PerformanceAnalyse;
import analyse.PerformanceAnalyse2List;
import annotation.ErwarteteException;
import entities.Abteilung;
import entities.Mitarbeiter;
import extension.ErweiterungErwartetException;

/** Die uebrigen Programme und Klassen ohne Swing (Swing siehe OberflaechenTest). */
class KlassenTest {

	/** nur ueber Beispiellauf: die zweite gelistete Ausnahme geht durch, eine andere nicht */
	@ExtendWith(ErweiterungErwartetException.class)
	static class MitErwartung {
		@Test
		@ErwarteteException(erwartet = { NullPointerException.class, ArithmeticException.class })
		void gelistet() {
			throw new ArithmeticException();
		}

		@Test
		@ErwarteteException(erwartet = NullPointerException.class)
		void andere() {
			// Not listed, so the interceptor rethrows it; this is the single failure in 1/1/0.
			throw new ArithmeticException();
		}
	}

	@Test
	void erwarteteExceptionNurGelistete() {
		// getName gives the binary name with $, which selectClass loads as it stands.
		assertEquals("1/1/0", Beispiellauf.zaehle(MitErwartung.class.getName()));
	}

	/** Linux, Java 17; jeder gelaufene Test druckt eine Zeile, nur disabledOn32BitArchitectures nicht */
	@Test
	void enableTest() throws Exception {
		TestExecutionSummary[] s = new TestExecutionSummary[1];
		// The one-element array lets the lambda hand the summary out, since a captured local must
		// be effectively final.
		String aus = tapSystemOutNormalized(() -> s[0] = Beispiellauf.starte("verwaltung.EnableTest"));
		// Lines reading random or not CI are removed, leaving only the fixed lines for the exact
		// comparison.
		assertEquals("2*3\nn J9\n", aus.replaceAll("(random|not CI)\n", ""));
		assertEquals(0, s[0].getTestsFailedCount() + s[0].getTestsAbortedCount());
		// lines() counts aus before the replacement, so the removed lines count too. Succeeded
		// tests must be one more than all printed lines.
		assertEquals(aus.lines().count() + 1, s[0].getTestsSucceededCount());
		// 9 @Test und 10 Wiederholungen, oder @DisabledIf schaltet schon den RepeatedTest ganz ab
		long alle = s[0].getTestsSucceededCount() + s[0].getTestsSkippedCount();
		assertTrue(alle == 19 || alle == 9, "" + alle);
	}

	@Test
	void performanceAnalysen() throws Exception {
		int alt = PerformanceAnalyse.ANZAHL, alt2 = PerformanceAnalyse2List.ANZAHL;
		// Both counters are public static fields; 100 shrinks the work, and the finally block
		// restores the old values so later code sees them unchanged.
		PerformanceAnalyse.ANZAHL = PerformanceAnalyse2List.ANZAHL = 100;
		try {
			String aus = tapSystemOutNormalized(() -> {
				PerformanceAnalyse.main(new String[0]);
				PerformanceAnalyse2List.main(new String[0]);
			});
			String mengen = bloecke("HashSet", "LinkedHashSet", "TreeSet", "concurrent.CopyOnWriteArraySet",
					"concurrent.ConcurrentSkipListSet");
			String listen = bloecke("ArrayList", "LinkedList", "Vector", "Stack", "concurrent.CopyOnWriteArrayList");
			// 2List misst die Listen und danach noch einmal die Mengen
			assertEquals(mengen + listen + mengen, aus.replaceAll("\\d+ ms", "N"));
		} finally {
			PerformanceAnalyse.ANZAHL = alt;
			PerformanceAnalyse2List.ANZAHL = alt2;
		}
	}

	private static String bloecke(String... klassen) {
		// Builds one block per class in the printed format. For example, "TreeSet" yields the
		// header "Analyse von: class java.util.TreeSet" followed by four tab-separated timing
		// lines.
		return Arrays.stream(klassen).map(k -> "Analyse von: class java.util." + k
				+ "\n  einfuegen:\tN\n  iterieren:\tN\n  suchen:\tN\n  loeschen:\tN\n").collect(Collectors.joining());
	}

	/** TreeSet (und ConcurrentSkipListSet) der Analyse ordnen nach der Nummer allein */
	@Test
	void abteilungGeordnetNachNummer() {
		Abteilung abt = new Abteilung(new TreeSet<>());
		abt.einfuegen(new Mitarbeiter(2, "a", "b"));
		abt.einfuegen(new Mitarbeiter(1, "a", "b"));
		// Same id 2 as the first insert, so the TreeSet keeps only the first object, since
		// compareTo looks at the id alone.
		abt.einfuegen(new Mitarbeiter(2, "x", "y"));
		// Found by id alone, although both names are null.
		assertTrue(abt.loeschen(new Mitarbeiter(2, null, null)));
		assertTrue(abt.loeschen(new Mitarbeiter(1, null, null)));
		// Only two elements were ever stored, so two deletions empty the Abteilung.
		assertTrue(abt.istLeer());
	}

	@Test
	void mainJSonSelvavia() throws Exception {
		assertEquals("{\"name\":\"X\",\"alter\":52,\"firma\":{\"name\":\"HS\",\"ort\":\"OS\"},\"freunde\":null}\n"
				+ "Person [name=X, alter=52, firma=Firma [name=HS, ort=OS], freunde=null]\nfalse\ntrue\n"
				+ "Person [name=Tony Stark, alter=42, firma=Firma [name=Stark Industries, ort=New York, N.Y], "
				+ "freunde=[Steve Rogers, Bruce Banner, 42]]\n",
				tapSystemOutNormalized(() -> example.MainJSonSelvavia.main(new String[0])));
	}

	/** 5 + 7 = 12 mit der laengsten Seite vorn und hinten; FormprueferTest prueft nur die Mitte */
	@ParameterizedTest
	@CsvSource({ "12, 5, 7", "5, 7, 12" })
	void entartetesDreieck(int a, int b, int c) {
		// In each row one side equals the sum of the other two, which the strict < in
		// istDreieckMoeglich rejects.
		assertFalse(new business.Formpruefer().istDreieckMoeglich(a, b, c));
	}
}
