/*
 * Declares one check over three ints that returns a boolean.
 */
package business;

	public interface AbstractFormpruefer {
		boolean istDreieckMoeglich(int a, int b, int c);
	}
