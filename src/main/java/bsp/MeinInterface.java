/*
 * Single-method contract from int to int, mocked by the tests here.
 */
package bsp;

public interface MeinInterface {
	int mach(int zahl);
}
