/*
 * mach sets x to 2 or 3 from a, then divides 6 by x-3 or x-2; main prints -6 and 6.
 */
package melrolio;

public class Problem {

	public static int mach(boolean a, boolean b) {

		int x = 0;
		if (a) {
			x = 2;
		} else {
			x = 3;
		}
		if (b) {
			return 6 / (x - 3);
		}
		return 6 / (x - 2);

	}

	public static void main(String[] args) {
		System.out.println(mach(true, true));
		System.out.println(mach(false, false));
	}
}
