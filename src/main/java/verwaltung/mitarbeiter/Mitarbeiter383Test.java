/*
 * JUnit 3 test that setNachname replaces the surname of an employee prepared with three
 * specialities.
 */
package verwaltung.mitarbeiter;

import junit.framework.TestCase;

public class Mitarbeiter383Test extends TestCase {

	Mitarbeiter m1;	

	/**
	 * JUnit 3 calls setUp before each test method, so every test gets a fresh m1.
	 */
	@Override
	public void setUp() throws Exception {
		m1 = new Mitarbeiter("Uwe", "Mey");
		m1.addFachgebiet(Fachgebiet.ANALYSE);
		m1.addFachgebiet(Fachgebiet.C);
		m1.addFachgebiet(Fachgebiet.JAVA);
	}

	public void testSetNachname1() {
		m1.setNachname("Mai");
		assertEquals(m1.getNachname(), "Mai");
	}

}
