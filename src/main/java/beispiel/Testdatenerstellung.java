/*
 * Approval test that prints a string array as JSON by reflection and compares the output with an
 * approved file.
 */
package beispiel;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.approvaltests.Approvals;
import org.junit.jupiter.api.Test;

public class Testdatenerstellung {

	@Test
	public void testAltsystem() {
		String[] s = { "Horst Dieter", "Wolfgang", "Ursula", "Friedel" };
		// The JSON_STYLE output of the reflective dump is the text that Approvals.verify compares
		// with the stored approved file, and any difference fails the test.
		String ungünstigGenerierterFullString = ToStringBuilder.reflectionToString(s, ToStringStyle.JSON_STYLE);
		Approvals.verify(ungünstigGenerierterFullString);
	}
}
