package regression;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import fit.FileRunner;

/** Cucumber-Szenarien in src/features und die Fit-Tabellen in fit/Mitarbeiter.html */
class CucumberFitTest {

	@Test
	void cucumberSzenarien() {
		assertEquals("13/0/0", Beispiellauf.zaehle("test.StartCucumberTestV2"));
	}

	@Test
	void fitTabellen(@TempDir Path ordner) throws Exception {
		// run() endet mit System.exit, daher args() und process() einzeln
		FileRunner lauf = new FileRunner();
		lauf.args(new String[] { "fit/Mitarbeiter.html", ordner.resolve("fit-ergebnis.html").toString() });
		lauf.process();
		lauf.output.close();
		assertEquals("7 right, 0 wrong, 0 ignored, 0 exceptions", lauf.fixture.counts());
	}
}
