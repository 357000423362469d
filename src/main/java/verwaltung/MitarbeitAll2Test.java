/*
 * Suite that nests MitarbeitAllTest, bringing in its three classes as well as Mitarbeiter3Test and
 * Mitarbeiter4Test; Mitarbeiter3Test is selected along both paths.
 */
package verwaltung;

import org.junit.platform.suite.api.SelectClasses;
import org.junit.platform.suite.api.Suite;
import org.junit.platform.suite.api.SuiteDisplayName;

@Suite
@SuiteDisplayName("Suite mit enthaltener Suite")
@SelectClasses({MitarbeitAllTest.class, Mitarbeiter3Test.class, Mitarbeiter4Test.class})
public class MitarbeitAll2Test {
    
}
