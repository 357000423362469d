/*
 * Debits a Konto when istLiquide accepts the amount, else throws BuchungsException; both outcomes
 * are logged by id.
 */
package welneto;

public class Buchung {

	/**
	 * Must be assigned before abbuchen runs, since both branches write to it.
	 */
	public static LogDatei logging;

	public synchronized void abbuchen(int id, Konto konto, int betrag)
			throws BuchungsException {
		if (konto.istLiquide(betrag)) {
			konto.abbuchen(betrag);
			logging.schreiben(id + " bearbeitet");
		} else {
			logging.schreiben(id + " abgebrochen, insolvent");
			throw new BuchungsException("insolvent");
		}
	}
}
