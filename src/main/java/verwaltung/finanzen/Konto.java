/*
 * Account that Buchung asks about liquidity before debiting an amount.
 */
package verwaltung.finanzen;

public interface Konto {

	boolean istLiquide(int betrag);

	void abbuchen(int betrag);
}
