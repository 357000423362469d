/*
 * Runs one test class, given by its fully qualified name, through the JUnit Platform launcher.
 * starte returns the whole summary, and zaehle condenses it to succeeded/failed/aborted.
 */
package regression;

import static org.junit.platform.engine.discovery.DiscoverySelectors.selectClass;

import org.junit.platform.launcher.core.LauncherDiscoveryRequestBuilder;
import org.junit.platform.launcher.core.LauncherFactory;
import org.junit.platform.launcher.listeners.SummaryGeneratingListener;
import org.junit.platform.launcher.listeners.TestExecutionSummary;

/** Startet eine Beispieltestklasse mit dem JUnit-Launcher, wie es selvavia.StaticAnalyse tut. */
public final class Beispiellauf {

	/**
	 * The class has only static methods, so it is never instantiated.
	 */
	private Beispiellauf() {
	}

	public static TestExecutionSummary starte(String klasse) {
		SummaryGeneratingListener zuhoerer = new SummaryGeneratingListener();
		// Discovery and execution both happen in this one call, so the listener holds the final
		// counts when getSummary is read.
		LauncherFactory.create().execute(
				LauncherDiscoveryRequestBuilder.request().selectors(selectClass(klasse)).build(), zuhoerer);
		return zuhoerer.getSummary();
	}

	/** erfolgreich/fehlgeschlagen/abgebrochen, etwa "2/1/0" */
	public static String zaehle(String klasse) {
		TestExecutionSummary s = starte(klasse);
		return s.getTestsSucceededCount() + "/" + s.getTestsFailedCount() + "/" + s.getTestsAbortedCount();
	}
}
