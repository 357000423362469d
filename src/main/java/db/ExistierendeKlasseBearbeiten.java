/*
 * Compares a real Beispiel's mach42 result with a mock whose mach42 is stubbed with doReturn to
 * give 42, printing both values.
 */
package db;

import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;

import spy.Beispiel;

public class ExistierendeKlasseBearbeiten {

  public static void main(String[] args) {
    int erg1 = new Beispiel().mach42();
    
    Beispiel b = mock(Beispiel.class); 
    doReturn(42).when(b).mach42();
    int erg2 = b.mach42();
    System.out.println(erg1 +" " +erg2);
  }
}
