/*
 * Checks the Mitarbeiter constructor: that first and last name come back from their getters,
 * written in three styles, and that two objects built with the same names get different ids.
 */
package verwaltung;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import verwaltung.mitarbeiter.Mitarbeiter;

public class Mitarbeiter1Test {
    @Test
    public void testKonstruktor(){
        Mitarbeiter m = new Mitarbeiter("Ute","Mai");
        // With plain asserts the first failure ends the method, so a wrong first name hides
        // whether the last name is also wrong.
        Assertions.assertTrue(m.getVorname().equals("Ute"), "korrekter Vorname waere Ute");
        Assertions.assertTrue(m.getNachname().equals("Mai"), "korrekter Nachname waere Mai");
    }
    
    @Test
    public void testKonstruktorVariante1(){
        Mitarbeiter m = new Mitarbeiter("Ute","Mai");
        Executable assert1 = () -> Assertions.assertTrue(m.getVorname().equals("Ute"), "korrekter Vorname waere Ute");
        // Lambda Ausdruck fuer Testfall aufbauen
        Executable assert2 = () -> Assertions.assertTrue(m.getNachname().equals("Mai"), "korrekter Nachname waere Mai");
        // assertAll runs every Executable even after one fails and reports all failures together
        // under the given heading.
        Assertions.assertAll("Ueberschrift optional", assert1, assert2);
    }
    
    @Test
    public void testKonstruktorVariante2(){
        Mitarbeiter m = new Mitarbeiter("Ute","Mai");
        Assertions.assertAll("Test Konstruktorparameter Mitarbeiter",
                () -> Assertions.assertTrue(m.getVorname().equals("Ute"), "korrekter Vorname gescheitert"),
                () -> Assertions.assertTrue(m.getNachname().equals("Mai"), "korrekter Nachname gescheitert")     
        );
    }
    
    @Test
    public void testEindeutigeId(){
        // Both objects get identical names, so differing ids can only come from the construction
        // itself and not from the name values.
        Assertions.assertTrue(new Mitarbeiter("Ute","Mai").getId() !=
                new Mitarbeiter("Ute","Mai").getId(),
                "unterschiedliche ID");
    }
}
