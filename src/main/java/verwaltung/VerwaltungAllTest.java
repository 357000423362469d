package verwaltung;

import org.junit.platform.suite.api.SelectClasses;
import org.junit.platform.suite.api.Suite;
import org.junit.platform.suite.api.SuiteDisplayName;

/**
 * Alle Test-Klassen als Suite zusammenfassen, ggf um nur die Verwaltungstests zu starten
 *
 */
@Suite
@SuiteDisplayName("Tests zusammengefasst")
@SelectClasses({ MitarbeitAllTest.class})
public class VerwaltungAllTest {

}
