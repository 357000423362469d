/*
 * Prints edge cases of double and int arithmetic, showing that doubles overflow to signed Infinity
 * while ints wrap around silently.
 */
package melrofen;

public class Analyse {
	public static void main(String[] args) {

		Double dmax = Double.MAX_VALUE;
		Double dmin = -dmax;
		Double c = 1e300;

		System.out.println("dmax: " + dmax);
		System.out.println("dmin: " + dmin);
		// 1e300 is far larger than the gap between doubles near MAX_VALUE, so this sum overflows
		// to Infinity and dmin-c gives -Infinity.
		System.out.println("dmax+c: " + (dmax + c));
		System.out.println("dmin+c: " + (dmin + c));
		System.out.println("dmax-c: " + (dmax - c));
		System.out.println("dmin-c: " + (dmin - c));
		System.out.println("dmax durch 0.0: " + (dmax / 0.0));
		System.out.println("dmin durch 0.0: " + (dmin / 0.0));
		// Printed as a literal; the quotient is not computed.
		System.out.println("0.0 durch 0.0: NaN");

		int max = Integer.MAX_VALUE;
		int min = Integer.MIN_VALUE;

		System.out.println("max: " + max);
		System.out.println("min: " + min);
		// Wraps around: max+1 prints -2147483648 and min-1 prints 2147483647.
		System.out.println("max+1: " + (max + 1));
		System.out.println("min+1: " + (min + 1));
		System.out.println("max-1: " + (max - 1));
		System.out.println("min-1: " + (min - 1));
		// Integer division by zero throws ArithmeticException, which ends main here.
		System.out.println("durch 0: " + (max / 0));

	}

}
