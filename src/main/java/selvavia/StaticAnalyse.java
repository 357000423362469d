package selvavia;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;
import org.junit.platform.engine.discovery.DiscoverySelectors;
import org.junit.platform.launcher.Launcher;
import org.junit.platform.launcher.LauncherDiscoveryRequest;
import org.junit.platform.launcher.core.LauncherDiscoveryRequestBuilder;
import org.junit.platform.launcher.core.LauncherFactory;
import org.junit.platform.launcher.listeners.SummaryGeneratingListener;
import org.junit.platform.launcher.listeners.TestExecutionSummary;

public class StaticAnalyse {

	/**
	 * Static, so one value is shared by all test methods in the JVM run; every increment carries
	 * over into the next test.
	 */
	public static int wert = 42;
	/**
	 * Static as well, so entries added by earlier tests stay in the list for later ones.
	 */
	public static List<Integer> liste = new ArrayList<>();

	// Instanz gebundene Variablen sind normal, Diese sind in Tests nüTzlicher als STatic
	private int lokalwert = 53;

	// Tests arbeiten immer komplett unabhängig von einander
	// das folgende kann semantisch für Tests gar nicht gehen
	// erst recht nicht zusammen

	@Test
	public void test1() {
        // By default JUnit Jupiter creates a fresh instance for every test method, so lokalwert is
        // 53 again on entry here.
        lokalwert++;
		wert++;
		liste.add(wert);
		// 43 holds only if wert is still 42 when this test starts, so the result depends on which
		// tests ran before.
		Assertions.assertEquals(43, wert, "Expected wert to be 43");

	}

	@Test
	public void test2() {
        lokalwert++;
		wert++;
		liste.add(wert);
		Assertions.assertEquals(44, wert, "Erwartet:44 Gefunden:" + wert);
	}

	@Test
	public void test3() {
        lokalwert++;
		liste.add(wert);
		// Counts entries from all three tests; 3 is reached only when test1 and test2 have already
		// added theirs.
		Assertions.assertEquals(3, liste.size(), "Erwartet:3 Gefunden:" + liste.size());
		// Test von lokalwert wird wohl problematisch sein
        // wg. Reihenfolge
        Assertions.assertEquals(56, lokalwert, "Erwartet:56 Gefunden:" + lokalwert);
    }

	public static void main(String[] args) {
		// Diese Methode die den tatsächlichen Fehler und dessen Ursache unter der Motorhaube
		// sucht und zeigt.
		// Das ist aber nicht Thema der Lehrveranstaltung
		LauncherDiscoveryRequest request = LauncherDiscoveryRequestBuilder.request()
				.selectors(DiscoverySelectors.selectClass(StaticAnalyse.class)).build();
		Launcher launcher = LauncherFactory.create();
		SummaryGeneratingListener listener = new SummaryGeneratingListener();
		launcher.execute(request, listener);

		// Passing tests print nothing here.
		TestExecutionSummary summary = listener.getSummary();
		// zeigt nur Fehler, alles was nicht OK ist
		summary.getFailures().forEach(failure -> {System.out.println(failure.getException().getMessage());});
	}
}
