/*
 * Functional interface for an action with no arguments and no result, usable as a lambda.
 */
package interfaces;

@FunctionalInterface
public interface Programm {

	public void ausfuehren();
}
