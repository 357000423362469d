/*
 * FIT column fixture: it builds a Mitarbeiter from gebiet1 to gebiet3, removes gebietWeg, and
 * reports whether hatFachgebiet still finds gebietPruef. An IllegalArgumentException during the
 * first three additions is rethrown as "Verfruehte Ausnahme".
 */
package de;

import fit.ColumnFixture;

import verwaltung.mitarbeiter.Fachgebiet;
import verwaltung.mitarbeiter.Mitarbeiter;

/**
 * Fehlerfall
 *
 */
public class MI3Test extends ColumnFixture {
  
/**
 * Entfernen von nicht vorhandenem
 */
  public String gebiet1, gebiet2, gebiet3, gebietWeg, gebietPruef;
  
  public boolean kannNoch() { 
    Mitarbeiter ma = new Mitarbeiter();
    try {
      // Fachgebiet hinzufuegen
      ma.addFachgebiet(Fachgebiet.fachgebietErstellen(gebiet1));
      ma.addFachgebiet(Fachgebiet.fachgebietErstellen(gebiet2));
      ma.addFachgebiet(Fachgebiet.fachgebietErstellen(gebiet3));
    } catch (IllegalArgumentException e) {
      throw new IllegalArgumentException ("Verfruehte Ausnahme");
    }
      // entfernen von nicht vorhandem sollte nix zerstoeren
      ma.removeFachgebiet(Fachgebiet.fachgebietErstellen(gebietWeg));
   
      // Pruefen ob enthalten
      return ma.hatFachgebiet(Fachgebiet.fachgebietErstellen(gebietPruef)); 
  }
}
