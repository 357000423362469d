/*
 * Bonus is 20 above score 2600, else 5, plus 10 when alt exceeds 42 and score exceeds 900.
 */
package kunden.verwaltung;

public class Bonusrechnung {
	public int bonus(int score, int alt) {
		int ergebnis=0;
		if (score>2600) {
			ergebnis=20;
		}
		else {
			ergebnis=5;
		}
		if (alt>42 & score>900) ergebnis=ergebnis+10;
		return ergebnis;
	}

}
