/*
 * Prints the same three argument triples that Mitarbeiter6Test.daten supplies, so the Arguments
 * objects and their enum values can be looked at. It asserts nothing and passes unless an
 * exception is thrown.
 */
package verwaltung;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.provider.Arguments;

import verwaltung.mitarbeiter.Fachgebiet;

/**
 * Hilfs-Klasse zum Testen
 * 
 * 
 */
public class TmpTest {

  /**
   * Betrachten der Quelldaten samt ihrer Typen
   */
  @Test
  public void testZurAnalyseVonKlassen() {

    Arguments[] testdaten = {
        Arguments.of(Fachgebiet.ANALYSE, Fachgebiet.C, Fachgebiet.C),
        Arguments.of(Fachgebiet.ANALYSE, Fachgebiet.C, Fachgebiet.ANALYSE),
        Arguments.of(Fachgebiet.C, Fachgebiet.C, Fachgebiet.C) };

    // The list's toString shows each Arguments object in turn.
    System.out.println(Arrays.asList(testdaten));
  }
}
