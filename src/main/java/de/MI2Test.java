/*
 * FIT column fixture: it adds the three Fachgebiete from gebiet1 to gebiet3 to a fresh Mitarbeiter
 * and reports whether hatFachgebiet finds gebietPruef. An IllegalArgumentException while adding is
 * rethrown as "Verfruehte Ausnahme".
 */
package de;

import fit.ColumnFixture;

import verwaltung.mitarbeiter.Fachgebiet;
import verwaltung.mitarbeiter.Mitarbeiter;

/**
 * Fit Test fuer Fachgebiete
 *
 */
public class MI2Test extends ColumnFixture {
  

  public String gebiet1, gebiet2, gebiet3, gebietPruef;
  
  /**
   * Hinzufuegen von Fachgebieten funktioniert
   */
  public boolean kann() { 
    Mitarbeiter ma = new Mitarbeiter();
    try {
      // Fachgebiet hinzufuegen
      ma.addFachgebiet(Fachgebiet.fachgebietErstellen(gebiet1));
      ma.addFachgebiet(Fachgebiet.fachgebietErstellen(gebiet2));
      ma.addFachgebiet(Fachgebiet.fachgebietErstellen(gebiet3));
    } catch (IllegalArgumentException e) {
      throw new IllegalArgumentException ("Verfruehte Ausnahme");
    }

      // Pruefen ob enthalten
    return ma.hatFachgebiet(Fachgebiet.fachgebietErstellen(gebietPruef)); 
  }

 

}
