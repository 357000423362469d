/*
 * Functional interface for an operation on two ints that returns an int, as in Plus.
 */
package interfaces;

@FunctionalInterface
public interface BspInterface {
	
	public int mach(int x, int y);

}
