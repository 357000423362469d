package ralriro;

import org.junit.jupiter.api.Test;

import unnamed.ParameterizedClass;

@ParameterizedClass
public class ParameterizedClassTest {
	/**
	 * Per case there are two inputs and the expected result.
	 */
	private String links;
	private String rechts;
	private String erwartet;

	/**
	 * Every instantiation throws an Error, so testKonkatenation never reaches its own body.
	 */
	public ParameterizedClassTest(String links, String rechts, String erwartet) {
		throw new Error("Unresolved compilation problems: \n"
				+ "\tThe import org.junit.jupiter.params.ParameterizedClass cannot be resolved\n"
				+ "\tParameterizedClass cannot be resolved to a type\n"
				+ "\tThe annotation @CsvSource is disallowed for this location\n");
	}

	@Test
	public void testKonkatenation() {
		throw new Error("Unresolved compilation problem: \n");
	}
}
