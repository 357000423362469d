/*
 * Tests Fachgebiet membership of Mitarbeiter. A fixture holding ANALYSE, C and JAVA must report C
 * and must not report TEST. Adding C twice and then removing it once must leave C absent.
 */
package verwaltung;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;

import verwaltung.mitarbeiter.Fachgebiet;
import verwaltung.mitarbeiter.Mitarbeiter;

public class Mitarbeiter2Test {
    private Mitarbeiter m1;
    
    @BeforeEach
    public void setUp() throws Exception {
        // test fixture initialisieren --> vor jeder Testmethode neu initialisiert
        m1 = new Mitarbeiter("Uwe","Mey");
        m1.addFachgebiet(Fachgebiet.ANALYSE);
        m1.addFachgebiet(Fachgebiet.C);
        m1.addFachgebiet(Fachgebiet.JAVA);
    }
    
    @Test
    @DisplayName("Test-Fixture-Objekt soll Fachgebiet haben")
    public void testHatFaehigkeit1(){
        Assertions.assertTrue(m1.hatFachgebiet(Fachgebiet.C), "vorhandene Faehigkeit erwartet");
    }
    
    @Test
    public void testHatFaehigkeit2(){
        Assertions.assertFalse(m1.hatFachgebiet(Fachgebiet.TEST), "nicht vorhandenes TEST gefunden");
    }
    
    
    @Test
    public void testHinzuUndWeg(){
        // A separate object is used rather than the fixture, which already holds C.
        Mitarbeiter m = new Mitarbeiter("Hu","Go");
        m.addFachgebiet(Fachgebiet.C);
        // ein weiteres Mal hinzufuegen:
        m.addFachgebiet(Fachgebiet.C);
        m.removeFachgebiet(Fachgebiet.C);
        // This passes only if one remove clears C after the duplicate add, so addFachgebiet must
        // not count duplicates or removeFachgebiet must remove all of them.
        Assertions.assertFalse(m.hatFachgebiet(Fachgebiet.C));
    }
}
