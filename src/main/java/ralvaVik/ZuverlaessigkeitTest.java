/*
 * Tests einkaufssummePruefen for each status at sums 499 and 500, the two sides of the STANDARD
 * limit; only STANDARD changes its answer between them.
 */
package ralvaVik;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class ZuverlaessigkeitTest {

	private Zuverlaessigkeit zvl;

	@BeforeEach
	protected void setUp() throws Exception {
		// A fresh instance per test keeps one test's status from carrying into the next.
		zvl=new Zuverlaessigkeit();
	}

	@Test
	public void testGeprueft1() {
		zvl.setStatus(Bezahlstatus.GEPRUEFT);
		Assertions.assertTrue(zvl.einkaufssummePruefen(499)==true);
	}

	@Test
	public void testGeprueft2() {
		zvl.setStatus(Bezahlstatus.GEPRUEFT);
		Assertions.assertTrue(zvl.einkaufssummePruefen(500)==true);
	}

	@Test
	public void testKritisch1() {
		zvl.setStatus(Bezahlstatus.KRITISCH);
		Assertions.assertTrue(zvl.einkaufssummePruefen(499)==false);
	}

	@Test
	public void testKritisch2() {
		zvl.setStatus(Bezahlstatus.KRITISCH);
		Assertions.assertTrue(zvl.einkaufssummePruefen(500)==false);
	}

	@Test
	public void testStandard1() {
		zvl.setStatus(Bezahlstatus.STANDARD);
		Assertions.assertTrue(zvl.einkaufssummePruefen(499)==true);
	}

	@Test
	public void testStandard2() {
		// 500 is not below 500, so STANDARD rejects it.
		zvl.setStatus(Bezahlstatus.STANDARD);
		Assertions.assertTrue(zvl.einkaufssummePruefen(500)==false);
	}

}
