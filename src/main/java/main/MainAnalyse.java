/*
 * Passes four lambdas to Analyse.analysieren and prints the returned list: the first completes as
 * "ok", the others throw ArithmeticException, ArrayIndexOutOfBoundsException and
 * IllegalArgumentException, each recorded by name and message.
 */
package main;

public class MainAnalyse {

  public static void main(String[] args) {
    // mehrere Programme per varargs an die Analyse übergeben
    System.out.println(Analyse.analysieren(
        () -> System.out.println("Hallo"),
        () -> {
          System.out.println("durch 0");
          int x = 7/0;
        },
        () -> {
          System.out.println("Array");
          int[] x = { 1, 2, 3 };
          System.out.println(x[3]);
        },
        () -> {
          throw new IllegalArgumentException("Kein Mensch ist illegal");
        }
        
        ));
    
  }
}
