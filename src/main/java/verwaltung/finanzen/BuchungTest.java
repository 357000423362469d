/*
 * Unit tests that drive both branches of Buchung.abbuchen with Mockito mocks of Konto and
 * LogDatei, then verify which account calls and log lines happened. Each test puts a fresh mock
 * into the static Buchung.logging field, so tests do not see each other's recorded calls.
 */
package verwaltung.finanzen;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mockito.AdditionalMatchers;
import org.mockito.ArgumentMatchers;
import org.mockito.Mockito;

public class BuchungTest {

	private Buchung buchung;
	private final int BETRAG1 = 42;

	@BeforeEach
	public void setUp() throws Exception {
		buchung = new Buchung();
	}

	@Test
	public void testIstLiquide1() {
		// An unstubbed mock returns false from istLiquide, so this call must take the insolvent
		// branch and throw.
		Konto k = Mockito.mock(Konto.class);
		Buchung.logging = Mockito.mock(LogDatei.class);

		try {
			buchung.abbuchen(0, k, BETRAG1);
			Assertions.fail("fehlender Abbruch");
		} catch (BuchungsException e) {
			// check expectations:
			Mockito.verify(k).istLiquide(BETRAG1);
			// The expected text is the id 0 followed by the fixed abort suffix.
			Mockito.verify(Buchung.logging).schreiben("0 abgebrochen, insolvent");
		}
	}

	@Test
	public void testIstLiquide2() {
		Konto k = Mockito.mock(Konto.class);
		Buchung.logging = Mockito.mock(LogDatei.class);
		Mockito.when(k.istLiquide(BETRAG1)).thenReturn(true);

		try {
			buchung.abbuchen(0, k, BETRAG1);
		} catch (BuchungsException e) {
			Assertions.fail("nicht erwarteter Abbruch");
		}

		// check expectations:
		Mockito.verify(k).istLiquide(BETRAG1);
		Mockito.verify(k).abbuchen(BETRAG1);
		Mockito.verify(Buchung.logging).schreiben("0 bearbeitet");
	}

	@Test
	public void testIstLiquide3() {
		Konto k = Mockito.mock(Konto.class);
		Buchung.logging = Mockito.mock(LogDatei.class);
		// Consecutive stubbing makes the first call see true and the second see false.
		Mockito.when(k.istLiquide(BETRAG1)).thenReturn(true).thenReturn(false);

		try {
			buchung.abbuchen(0, k, BETRAG1);
		} catch (BuchungsException e) {
			Assertions.fail("nicht erwarteter Abbruch");
		}

		try {
			buchung.abbuchen(0, k, BETRAG1);
			Assertions.fail("fehlender Abbruch");
		} catch (BuchungsException e) {
			// check expectations:
			Mockito.verify(k, Mockito.times(2)).istLiquide(BETRAG1);
			// Only the first, liquid call debits; the second throws before reaching abbuchen.
			Mockito.verify(k).abbuchen(ArgumentMatchers.anyInt());
			// Both calls write one log line each, one success and one abort.
			Mockito.verify(Buchung.logging, Mockito.times(2)).schreiben(Mockito.anyString());
		}
	}

	@Test
	public void testIstLiquide4() {
		Konto k = Mockito.mock(Konto.class);
		Buchung.logging = Mockito.mock(LogDatei.class);

		// Any amount above 42 makes istLiquide throw; 100 matches, so the exception leaves
		// abbuchen unchanged, before any log line is written.
		Mockito.when(k.istLiquide(AdditionalMatchers.gt(BETRAG1))).thenThrow(new NumberFormatException());

		try {
			buchung.abbuchen(0, k, 100);
			Assertions.fail("fehlender Abbruch");
		} catch (NumberFormatException e) {
			// check expectations:
			Mockito.verify(k).istLiquide(AdditionalMatchers.gt(BETRAG1));
		} catch (BuchungsException e) {
			Assertions.fail("falsche Exception");
		}
	}
}
