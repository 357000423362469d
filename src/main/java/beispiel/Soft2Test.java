package beispiel;

import org.assertj.core.api.SoftAssertions;
import org.junit.jupiter.api.Test;

/**
 * Creates the soft assertions by hand, so assertAll must be called explicitly or the collected
 * failures are never reported.
 */
public class Soft2Test {

	@Test
	public void testExample() {
		SoftAssertions soft = new SoftAssertions();
		soft.assertThat("QS")
		.as("Bsp1")
		.isEqualTo("Testen");

		soft.assertThat(new int[]{1,2}[1]==1)
		.as("Bsp2")
		.isTrue();

		// All four checks pass, because "String" sorts before "Z" ('S' < 'Z') and contains, starts
		// and ends as stated.
		soft.assertThat("String")
		.as("Bsp3")
		.isLessThan("Z")
		.contains("ing")
		.startsWith("St")
		.endsWith("ng");

		System.out.println(soft.assertionErrorsCollected());
		soft.assertAll();

	}
}
