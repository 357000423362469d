/*
 * Calls parts of the project directly and checks their return values, their output, or both. A
 * JUnit 4 class with a rule is run through a helper that counts results. Lambdas store their
 * results in one-element arrays while the printed text is captured with tapSystemOutNormalized.
 */
package regression;

import static com.github.stefanbirkner.systemlambda.SystemLambda.tapSystemOutNormalized;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import beispiel.Personalverwaltung;
import metrics.Vergleich;
import rules.MeineRegel;
import tester.TesterMitKommentar;

/** Die Teile, die kein Programm des Projekts selbst aufruft. */
class TeileTest {

	/** JUnit-4-Test mit der Regel, laeuft ueber die Vintage-Engine */
	public static class MitRegel {
		@Rule
		public MeineRegel regel = new MeineRegel();

		@org.junit.Test
		public void test() {
			System.out.println("Test");
		}
	}

	@Test
	void meineRegelUmschliesstDenTest() throws Exception {
		// A lambda can only capture effectively final locals, so the result goes into a
		// one-element array.
		String[] ergebnis = new String[1];
		String aus = tapSystemOutNormalized(() -> ergebnis[0] = Beispiellauf.zaehle(MitRegel.class.getName()));
		assertEquals("1/0/0", ergebnis[0]);
		// The expected text shows the rule printing before and after the test body, preceded by
		// the test's description line.
		assertEquals("test(regression.TeileTest$MitRegel)\nfolge meinen Regeln\nTest\nfolgtet meinen Regeln\n", aus);
	}

	@ParameterizedTest
	@CsvSource({ "1,1,2,true", "1,2,1,true", "2,1,1,true", "1,1,1,false", "1,2,3,false" })
	void vergleichGenauZweiGleiche(int a, int b, int c, boolean erwartet) {
		Vergleich v = new Vergleich();
		assertEquals(erwartet, v.genauZweiGleiche(a, b, c));
		assertEquals(erwartet, v.genauZweiGleicheVersion2(a, b, c));
	}

	@Test
	void plus() throws Exception {
		int[] erg = new int[1];
		assertEquals("plus\n", tapSystemOutNormalized(() -> erg[0] = new realization.Plus().mach(6, 9)));
		assertEquals(15, erg[0]);
	}

	@Test
	void testerMitKommentar() {
		assertEquals(Map.of("test1", "ok", "test2", "erlaubte Exception class java.lang.ArithmeticException gefunden",
				"test3", "ok", "test4", "Exception : immerhin ausgefuehrt", "test5", "ok"),
				TesterMitKommentar.testAusfuehren("beispiel.Beispiel"));
	}

	@Test
	void ersteV0() {
		Personalverwaltung p = new Personalverwaltung();
		p.basisdaten();
		assertEquals(List.of("Horst Dieter", "Wolfgang", "Ursula"), p.ersteV0(3));
		// After basisdaten, asking for 10 yields only 6 entries.
		assertEquals(6, p.ersteV0(10).size());
	}
}
