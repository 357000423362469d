/*
 * Checks bonus at its boundaries: score 2600 against 2601, score 900 against higher, and alt 42
 * against 43, covering the base value and the added 10.
 */
package kunden.verwaltung;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

public class BonusrechnungTest {

	@Test
	public void test1() {
		Bonusrechnung b=new Bonusrechnung();
		Assertions.assertTrue(b.bonus(2601, 43)==30);
	}

	@Test
	public void test2() {
		Bonusrechnung b=new Bonusrechnung();
		Assertions.assertTrue(b.bonus(900, 43)==5);
	}

	@Test
	public void test3() {
		Bonusrechnung b=new Bonusrechnung();
		// 2600 is not above 2600, so the base is 5; alt 88 and score above 900 add 10, giving 15.
		Assertions.assertTrue(b.bonus(2600, 88)==15);
	}


	@Test
	public void test4() {
		Bonusrechnung b=new Bonusrechnung();
		Assertions.assertTrue(b.bonus(2601, 42)==20);
	}

	@Test
	public void test5() {
		Bonusrechnung b=new Bonusrechnung();
		Assertions.assertTrue(b.bonus(900, 42)==5);
	}

}
