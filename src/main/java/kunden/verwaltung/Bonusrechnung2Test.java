/*
 * Checks that score 2601 with alt 42 gives only the base 20, since alt must exceed 42.
 */
package kunden.verwaltung;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

public class Bonusrechnung2Test {

	@Test
	public void test4() {
		Bonusrechnung b=new Bonusrechnung();
		Assertions.assertTrue(b.bonus(2601, 42)==20);
	}
}
