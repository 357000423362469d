/*
 * Receives log lines from Buchung; schreiben has an empty body.
 */
package welneto;

public class LogDatei {

	public void schreiben(String s) {
	}
}
