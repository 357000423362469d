/*
 * JUnit 3 tests that a Mitarbeiter keeps the names passed to its constructor and that two
 * instances built from equal names get different ids.
 */
package verwaltung.mitarbeiter;

import junit.framework.TestCase;

public class Mitarbeiter382Test extends TestCase {

	public void testKonstruktor() {
		Mitarbeiter m = new Mitarbeiter("Ute", "Mai");
		assertTrue("korrekter Vorname",
				m.getVorname().equals("Ute"));
		assertTrue("korrekter Nachname",
				m.getNachname().equals("Mai"));
	}

	public void testEindeutigeId() {
		assertTrue(
				"unterschiedliche ID",
				new Mitarbeiter("Ute", "Mai").getId() != 
				new Mitarbeiter("Ute", "Mai").getId());
	}
}
