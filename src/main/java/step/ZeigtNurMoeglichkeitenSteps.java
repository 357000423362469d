/*
 * One sentence is split across steps: two steps store the numbers, the filler phrases match
 * without effect, and the last step asserts the sum.
 */
package step;

import io.cucumber.java.en.When;

import org.junit.jupiter.api.Assertions;

public class ZeigtNurMoeglichkeitenSteps {
	
	private int wert1;
	private int wert2;
	
	@When("man Zahlen {int}")
	public void man_Zahlen(Integer zahl) {
		wert1 = zahl;
	}

	@When("und {int}")
	public void und(Integer zahl) {
		wert2 = zahl;
	}
	
	@When.Whens({
		@When("addiert"), 
		@When("bekommt man"),
		@When("als Ergebnis")
	})
	public void fuelltext() {
		// muss leer bleiben
	}
	
	@When("den Wert {int}")
	public void den_Wert(Integer zahl) {
		Assertions.assertEquals(zahl, wert1+wert2);
	}
}
