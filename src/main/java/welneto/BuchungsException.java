/*
 * Checked exception with a message, thrown by Buchung.abbuchen when a debit is refused.
 */
package welneto;

public class BuchungsException extends Exception {

	private static final long serialVersionUID = 1L;

	public BuchungsException(String s) {
		super(s);
	}

}
