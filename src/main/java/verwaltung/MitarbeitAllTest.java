/*
 * Suite with an empty body whose annotations select Mitarbeiter1Test, Mitarbeiter2Test and
 * Mitarbeiter3Test under one display name.
 */
package verwaltung;

import org.junit.platform.suite.api.SelectClasses;
import org.junit.platform.suite.api.Suite;
import org.junit.platform.suite.api.SuiteDisplayName;

@Suite
@SuiteDisplayName("Tests zusammengefasst")
@SelectClasses({Mitarbeiter1Test.class, Mitarbeiter2Test.class, Mitarbeiter3Test.class})
public class MitarbeitAllTest {
}
