/*
 * Groups Mitarbeiter38Test and Mitarbeiter382Test into a JUnit 3 suite named EinsUndZwei, which
 * MitarbeiterAllTest nests.
 */
package verwaltung.mitarbeiter;

import junit.framework.Test;
import junit.framework.TestSuite;

public class MitarbeiterTestzusammenfassung1 {
	public static Test suite() {
		TestSuite suite = new TestSuite("EinsUndZwei");
		suite.addTestSuite(Mitarbeiter38Test.class);
		suite.addTestSuite(Mitarbeiter382Test.class);
		return suite;
	}
}
