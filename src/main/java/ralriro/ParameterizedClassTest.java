/*
 * Each CSV row builds one instance through the constructor and runs testKonkatenation, which
 * checks that links plus rechts equals erwartet. The row "4, 2, 42" passes because the numbers are
 * joined as strings.
 */
package ralriro;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedClass;
import org.junit.jupiter.params.provider.CsvSource;

@ParameterizedClass
@CsvSource({"Hallo, Welt, HalloWelt", "Test, fall, Testfall", "4, 2, 42"})
public class ParameterizedClassTest {
	private String links;
	private String rechts;
	private String erwartet;

	public ParameterizedClassTest(String links, String rechts, String erwartet) {
		this.links = links;
		this.rechts = rechts;
		this.erwartet = erwartet;
	}

	@Test
	public void testKonkatenation() {
		Assertions.assertEquals(erwartet, links + rechts);
	}
}
