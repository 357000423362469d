/*
 * Soft assertions created by hand, so only assertAll turns the collected failures into an
 * exception.
 */
package beispiele;

import org.assertj.core.api.SoftAssertions;
import org.junit.jupiter.api.Test;

public class Soft2Test {

	@Test
	public void testExample() {
		SoftAssertions soft = new SoftAssertions();
		soft.assertThat("QS")
				.as("Bsp1")
				.isEqualTo("Testen");

		int[] werte = new int[] { 1, 2 };
		soft.assertThat(werte[1] == 1)
				.as("Bsp2")
				.isTrue();

		// Bsp3 passes because "String" sorts before "Z", leaving the two errors from Bsp1 and
		// Bsp2.
		soft.assertThat("String")
				.as("Bsp3")
				.isLessThan("Z")
				.contains("ing")
				.startsWith("St")
				.endsWith("ng");

		System.out.println(soft.assertionErrorsCollected());
		// Without this call the test would pass despite the collected failures.
		soft.assertAll(); // schmeißt doch Exception
	}
}
