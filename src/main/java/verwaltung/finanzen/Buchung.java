/*
 * Debits an account only if it reports liquidity for the amount, and logs either outcome under the
 * given id.
 */
package verwaltung.finanzen;

public class Buchung {

	/**
	 * Shared by every instance and must be assigned before abbuchen runs.
	 */
	public static LogDatei logging;

	public synchronized void abbuchen(int id, Konto konto, int betrag) throws BuchungsException {
		if (konto.istLiquide(betrag)) {
			konto.abbuchen(betrag);
			logging.schreiben(id + " bearbeitet");
		} else {
			logging.schreiben(id + " abgebrochen, insolvent");
			throw new BuchungsException("insolvent");
		}
	}
}
