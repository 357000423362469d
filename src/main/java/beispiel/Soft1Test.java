/*
 * Soft assertions are injected by the extension, which collects failures and reports them together
 * after the test. Both checks here fail: "QS" is not "Testen", and element 1 of the array is 2.
 */
package beispiel;

import org.assertj.core.api.SoftAssertions;
import org.assertj.core.api.junit.jupiter.InjectSoftAssertions;
import org.assertj.core.api.junit.jupiter.SoftAssertionsExtension;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(SoftAssertionsExtension.class)
public class Soft1Test {

	@InjectSoftAssertions private SoftAssertions soft; 

	@Test
	public void testExample() {
		soft.assertThat("QS")
		.as("Bsp1")
		.isEqualTo("Testen");

		soft.assertThat(new int[] {1,2}[1]==1)
		.as("Bsp2")
		.isTrue();

		// Prints the errors collected so far, two in this test.
		System.out.println(soft.assertionErrorsCollected());
		// assertAll uebernimmt die SoftAssertionsExtension
	}
}
