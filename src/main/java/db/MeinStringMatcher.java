/*
 * Mockito argument matcher that prints each string it checks and accepts only the exact text
 * "INSERT". toString gives the label used when describing it.
 */
package db;

import org.mockito.ArgumentMatcher;

public class MeinStringMatcher implements ArgumentMatcher<String>{

  @Override
  public boolean matches(String arg) {
    System.out.println(arg);
    return arg.equals("INSERT");
  }
  
  @Override
  public String toString() {
    return "[Quelle ist MeinStringMatcher]";
  }
}
