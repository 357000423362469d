/*
 * Runs Tester.testAusfuehren on "beispiel.Beispiel" and prints each returned name with its result.
 */
package main;

import java.util.Map;

import tester.Tester;

public class Main {

  public static void main (String[] args) {
    Map<String, String> erg = Tester.testAusfuehren ("beispiel.Beispiel");
    for (String  n: erg.keySet()) {
      System.out.println (n + ": " + erg.get (n));
    }
  }
  
}
