/*
 * FIT column fixture: it gives a new Mitarbeiter the Fachgebiete from the gebiet1 to gebiet3
 * columns, then tries to add gebietNeu and reports "ok" or "fehler". An IllegalArgumentException
 * among the first three additions is rethrown as "Verfruehte Ausnahme". So it ends the call
 * instead of yielding "fehler".
 */
package de;

import fit.ColumnFixture;

import verwaltung.mitarbeiter.Fachgebiet;
import verwaltung.mitarbeiter.Mitarbeiter;

/**
 * Fit Test fuer Fachgebiete
 *
 */
public class MI1Test extends ColumnFixture {
  
  /**
   * Input columns of the FIT table are set into these public fields before hinzu is called.
   */
  public String gebiet1, gebiet2, gebiet3, gebietNeu;
  
  public String hinzu() { 
    Mitarbeiter ma = new Mitarbeiter();
    try {
      // Fachgebiet hinzufuegen
      ma.addFachgebiet(Fachgebiet.fachgebietErstellen(gebiet1));
      ma.addFachgebiet(Fachgebiet.fachgebietErstellen(gebiet2));
      ma.addFachgebiet(Fachgebiet.fachgebietErstellen(gebiet3));
    } catch (IllegalArgumentException e) {
      throw new IllegalArgumentException ("Verfruehte Ausnahme");
    }
      // neuem hinzufuegen und pr?fen ob es funktioniert/fehler gibt
      try {
        ma.addFachgebiet(Fachgebiet.fachgebietErstellen(gebietNeu));
        return "ok";
      } catch (IllegalArgumentException e) {
        return "fehler"; 
      }
  }
}
