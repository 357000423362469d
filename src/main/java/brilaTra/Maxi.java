/*
 * Returns the largest of three ints by nesting two Math.max calls.
 */
package brilaTra;

public class Maxi {

	public static int max(int x, int y, int z) {
		return Math.max(x, Math.max(y, z));
	}

}
