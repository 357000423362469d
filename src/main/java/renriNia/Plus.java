/*
 * Prints "plus" and then adds the two ints; overflow wraps, as with any Java int addition.
 */
package renriNia;

import interfaces.BspInterface;

public class Plus implements BspInterface {

	@Override
	public int mach(int x, int y) {
		System.out.println("plus");
		return x + y;
	}

}
