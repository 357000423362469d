/*
 * Checked exception that Buchung throws when an account cannot cover a debit.
 */
package verwaltung.finanzen;

public class BuchungsException extends Exception {

	private static final long serialVersionUID = 1L;

	public BuchungsException(String nachricht) {
		// textuelle Beschreibung des Fehlers
		super(nachricht);
	}
}
