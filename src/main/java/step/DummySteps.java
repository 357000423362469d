/*
 * Cucumber hooks and placeholder steps that only print text, showing untagged and tag-filtered
 * Before/After hooks and a step that receives a doc string.
 */
package step;

import io.cucumber.java.After;
import io.cucumber.java.Before;
import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

public class DummySteps {

	@Before
	public void beforeScenario1() {
		System.out.println("before1");
	}

	@After
	public void afterScenario1() {
		System.out.println("after1");
	}

	@Before("@L5")
	public void beforeScenario2() {
		System.out.println("before2");
	}

	@After(order = 1, value = "@L2 and not @L4")
	public void afterScenario2() {
		System.out.println("after2");
	}
	
	@When("^nichts passiert$")
	public void nichts_passiert() throws Throwable {
		System.out.println("nix");
	}
	@Then("^passiert nichts$")
	public void passiert_nichts() throws Throwable {
		System.out.println("passiert");
	}
	
	/**
	 * The expression has no placeholder, so text receives the doc string attached to the step.
	 */
	@When("Ich folgenden Text habe:")
	public void umbrechen(String text) {
		System.out.println("Umbruch: " + text);
	}

}
