/*
 * Checked exception that carries only a message, passed to Exception's constructor.
 */
package extension;

public class ExpectedExceptionException extends Exception {

	public ExpectedExceptionException(String text) {
		super(text);
	}

}
