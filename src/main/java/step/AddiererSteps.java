/*
 * Cucumber steps keep a running total: the Wenn and Und steps add integers to summe, and the Dann
 * step asserts it.
 */
package step;

import io.cucumber.java.de.Dann;
import io.cucumber.java.de.Und;
import io.cucumber.java.de.Wenn;

import org.junit.jupiter.api.Assertions;

public class AddiererSteps {
	/**
	 * Starts at 0, so the first number added becomes the sum.
	 */
	private int summe;

	@Wenn("ich mit der Zahl {int} starte")
	@Und("ich die Zahl {int} hinzufüge")
	public void zahlHinzufuegen(final int wert) throws Throwable {
		summe = summe + wert;
		System.out.println(summe);
	}

	@Dann("ist die Summe {int}")
	public void ergebnis(final int ergebnis) {
		Assertions.assertEquals(ergebnis, summe);
	}

}
