/*
 * Implements mach as the sum of x and y, printing plus first.
 */
package realization;

import interfaces.BspInterface;

public class Plus implements BspInterface{

	@Override
	public int mach(int x, int y) {
		System.out.println("plus");
		return x+y;
	}
	
}
