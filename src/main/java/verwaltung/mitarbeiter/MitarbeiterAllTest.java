/*
 * Builds a JUnit 3 suite named Alle from Mitarbeiter383Test plus the nested suite of
 * MitarbeiterTestzusammenfassung1.
 */
package verwaltung.mitarbeiter;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class MitarbeiterAllTest extends TestCase {

	public static Test suite() {
		TestSuite suite = new TestSuite("Alle");
		suite.addTestSuite(Mitarbeiter383Test.class);
		// addTest nests that suite as its own named level.
		suite.addTest(MitarbeiterTestzusammenfassung1.suite());
		return suite;
	}
}
