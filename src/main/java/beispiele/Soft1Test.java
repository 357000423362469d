/*
 * Soft assertions injected by SoftAssertionsExtension: failures are collected instead of thrown,
 * and the extension reports them after the test.
 */
package beispiele;

import org.assertj.core.api.SoftAssertions;
import org.assertj.core.api.junit.jupiter.InjectSoftAssertions;
import org.assertj.core.api.junit.jupiter.SoftAssertionsExtension;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(SoftAssertionsExtension.class)
public class Soft1Test {

	@InjectSoftAssertions
	private SoftAssertions soft;

	@Test
	public void testExample() {
		// Both checks fail: "QS" differs from "Testen", and werte[1] is 2, so the comparison is
		// false.
		soft.assertThat("QS")
				.as("Bsp1")
				.isEqualTo("Testen");

		int[] werte = new int[] { 1, 2 };
		soft.assertThat(werte[1] == 1)
				.as("Bsp2")
				.isTrue();

		// Prints the two collected errors while the test is still running.
		System.out.println(soft.assertionErrorsCollected());

	}
}
