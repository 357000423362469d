package main;

import interfaces.Programm;

import java.util.ArrayList;
import java.util.List;

/**
 * Führt beliebig viele Programme aus und sammelt für jedes das Ergebnis:
 * "ok" oder den Namen und die Meldung der aufgetretenen Ausnahme.
 *
 */
public class Analyse {

  /**
   * Returns one entry per program in call order; no programs give an empty list. A null program is
   * recorded as a NullPointerException.
   */
  public static List<String> analysieren (Programm ... progs) {
    List<String> ergebnisse = new ArrayList<>();
    for (Programm p : progs) {
      try {
        p.ausfuehren();
        ergebnisse.add("ok");
      } catch (Throwable e) {
        ergebnisse.add(e.getClass()
                        .getSimpleName() + ": " + e.getMessage());
      }
    }
    return ergebnisse;
  }

}
