/*
 * Message sink that Buchung writes to after each liquidity decision.
 */
package verwaltung.finanzen;

public interface LogDatei {

	void schreiben(String nachricht);
	
}
