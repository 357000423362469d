/*
 * Checks Mitarbeiter's argument validation, surname setter and equality. Each test gets a fresh
 * employee with three areas from setUp. The rejection tests pass when IllegalArgumentException is
 * thrown and fail through fail() when the call returns normally.
 */
package verwaltung;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import verwaltung.mitarbeiter.Fachgebiet;
import verwaltung.mitarbeiter.Mitarbeiter;

public class Mitarbeiter4Test {

  private Mitarbeiter m1;

  @BeforeEach
  public void setUp() throws Exception {
    m1 = new Mitarbeiter("Uwe", "Mey");
    m1.addFachgebiet(Fachgebiet.ANALYSE);
    m1.addFachgebiet(Fachgebiet.C);
    m1.addFachgebiet(Fachgebiet.JAVA);
  }

  @Test
  public void testAddKonstruktor2() {
    try {
      // Both names null must be rejected at construction; reaching the next line means no
      // exception came.
      new Mitarbeiter(null, null);
      Assertions.fail("fehlt Exception ");
    } catch (IllegalArgumentException e) {
      // muss nicht gewesen sein
    }
  }
  
  @Test
  public void testAddKonstruktor3() {
    try {
      // A null first name alone is enough for rejection, even with a non-null surname.
      new Mitarbeiter(null, "X");
      Assertions.fail("fehlt Exception ");
    } catch (IllegalArgumentException e) {
      // muss nicht gewesen sein
    }
  }

  @Test
  public void testSetNachname1() {
    m1.setNachname("Mai");
    // The getter must return exactly the value just set.
    Assertions.assertEquals(m1.getNachname(), "Mai");

  }

  
  
  @Test
  public void testSetNachname2() {
    try {
      m1.setNachname("X"); // zu kurz
      Assertions.fail("fehlt Exception ");
    } catch (IllegalArgumentException e) {
      // muss nicht gewesen sein
    }
  }

  @Test
  public void testEquals1() {
    Assertions.assertTrue(m1.equals(m1), m1.toString());
  }


  @Test
  public void testEquals2() {
    Assertions.assertFalse(m1.equals(new Mitarbeiter("Ute", "Mey")));
  }

  @Test
  public void testEquals3() {

    Mitarbeiter m2 = new Mitarbeiter("Ufo", "Hai");
    // Copying m1's id makes the two employees equal despite different names, so equality is
    // decided by the id.
    m2.setId(m1.getId());

    Assertions.assertTrue(m1.equals(m2));
  }
  
  @Test
  public void testSetNachname11() {
      Mitarbeiter m = new Mitarbeiter("Ute","Mai");
      
      //legal case
      
      m.setNachname("Me");
      // Together with testSetNachname12, this fixes the boundary: a two-character surname is
      // accepted, a one-character one is rejected.
      Assertions.assertTrue(m.getNachname().equals("Me"));
  }
  
  @Test
  public void testSetNachname12() {
	  Mitarbeiter m = new Mitarbeiter("Ute","Mai");
      
      //illegal case
      Assertions.assertThrows(IllegalArgumentException.class, 
    		  () -> m.setNachname("X"));
       
  }
}
