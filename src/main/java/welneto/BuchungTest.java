/*
 * Checks Buchung.abbuchen with a fresh Konto and LogDatei per test: 100 passes the liquidity
 * check, while 2000 must raise BuchungsException.
 */
package welneto;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class BuchungTest {

	private Konto konto;
	private Buchung buchung;

	@BeforeEach
	public void setUp() throws Exception {
		// The static logger is reset before each test because abbuchen writes to it on both paths.
		Buchung.logging = new LogDatei();
		buchung = new Buchung();
		konto = new Konto();
	}

	@AfterEach
	public void tearDown() throws Exception {
	}

	@Test
	public void testErfolreicheBuchung() {
		try {
			buchung.abbuchen(42, konto, 100);
			Assertions.assertTrue(true);
		} catch (BuchungsException e) {
			Assertions.fail();
		}
	}

	@Test
	public void testErfolgloseBuchung() {
		try {
			buchung.abbuchen(42, konto, 2000);
			Assertions.fail();
		} catch (BuchungsException e) {
			Assertions.assertTrue(true);
		}
	}

}
