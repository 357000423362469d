/*
 * Cucumber steps check whether the line through two points is parallel to the Y axis. A custom
 * parameter type turns "(x,y)" text into a Punkt, two steps store the points, and the Then step
 * compares their x values.
 */
package step;

import entity.Punkt;

import io.cucumber.java.ParameterType;
import io.cucumber.java.en.And;
import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import java.util.Arrays;

import org.junit.jupiter.api.Assertions;

public class PunkteSteps {
	private Punkt p1;
	private Punkt p2;
	
	// Diese Types sind im gesamten Package verfügbar
	@ParameterType("\\(\\d+,\\d+\\)")
	public Punkt punkt(String txt) {
		Punkt ergebnis = new Punkt();
		// For "(3,7)" the split gives "(3" and "7)"; dropping the first and the last character
		// yields x 3 and y 7.
		String[] werte = txt.split(",");
		try {
			ergebnis.setX(Integer.parseInt(werte[0].substring(1)));
			ergebnis.setY(Integer.parseInt(werte[1].substring(0, werte[1].length()-1)));
			return ergebnis;
		} catch (Exception e) {
			throw new IllegalArgumentException("Beide Punkt-Koordinaten muessen int-Werte sein: " + Arrays.asList(werte));
		}
	}

	@When("der erster Punkt {punkt} ist")
	public void der_erster_Punkt(Punkt p1) throws Throwable {
		this.p1 = p1;
	}

	@And("der zweite Punkt {punkt} ist")
	public void der_zweite_Punkt_ist(Punkt p2) throws Throwable {
		this.p2 = p2;
	}

	@Then("^liegt die Gerade (.*)parallel zur Y-Achse$")
	public void liegt_die_Gerade_parallel_zur_Y_Achse(String check) throws Throwable {
        // The captured group is "nicht " with its trailing space when the sentence is negated, and
        // empty otherwise.
        if (check.equals("nicht ")) {
			Assertions.assertTrue(p1.getX() != p2.getX());
		} else {
			Assertions.assertTrue(p1.getX() == p2.getX());
		}
	}
}
