package verwaltung;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import verwaltung.mitarbeiter.Fachgebiet;
import verwaltung.mitarbeiter.Mitarbeiter;

/**
 * Testklasse fuer Methode mit Exceptions
 *
 */
public class Mitarbeiter3Test {

  private Mitarbeiter m1;

  /* Fachgebiete: ANALYSE, C, JAVA*/
  @BeforeEach
  public void setUp() throws Exception {
    // Every test starts from a new m1 with exactly these three entries, so changes made by one
    // test never reach another.
    m1 = new Mitarbeiter("Uwe", "Mey");
    m1.addFachgebiet(Fachgebiet.ANALYSE);
    m1.addFachgebiet(Fachgebiet.C);
    m1.addFachgebiet(Fachgebiet.JAVA);
  }


  /**
   * Grundtest ohne Exceptionbehandlung
   */
  @Test
  public void testKonstruktor() {
    new Mitarbeiter("Uwe", "Mey");
  }

  /**
   * Einpacken eines Exceptionthrow in den Assertion in einer Funktion
   */
  @Test
  public void testKonstruktor1() {
    /* Code in Lambdafunktion packen und IllegalArgumentException "abfangen" */

    Executable auszufuehren = () -> new Mitarbeiter(null, null);

    // assertThrows passes only if the lambda throws IllegalArgumentException or a subclass; no
    // exception or another type fails with the given message.
    Assertions.assertThrows(IllegalArgumentException.class, auszufuehren,
        "erwartete Exception nicht geworfen");
  }

  /**
   * gleich die kompakte Version in nur einem Schritt:
   */
  @Test
  public void testKonstruktor2() {
	  
	  /* der 2. Parameter ist ein lambda Ausdruck: Diese Form ist immer noetig*/
    Assertions.assertThrows(IllegalArgumentException.class, () -> new Mitarbeiter(null, null),
        "erwartete Exception nicht geworfen");
  }

  @Test
  public void testKonstruktor3() {

    // assertThrows liefert in der Fehlermeldung auch den Exceptiontext zurueck und
    // kann dann auf bestimmte Inhalte untersucht werden

    Throwable ex = Assertions.assertThrows(IllegalArgumentException.class, () -> new Mitarbeiter(null, null),
        "erwartete Exception nicht geworfen");

    // This relies on the constructor naming "Nachname" in its message; a null message would end
    // the test with a NullPointerException instead of this message.
    Assertions.assertTrue(ex.getMessage().contains("Nachname"), " 'Nachname' fehlt in Exception-Text");

  }

  @Test
  public void testAddFaehigkeit4() {

    // bei nur exakt einer? Exception kann die verkuerzte Form genutzt werden
    Executable code = (() -> m1.addFachgebiet(Fachgebiet.TEST));

    // This expects addFachgebiet to reject TEST for an employee that already has ANALYSE, C and
    // JAVA.
    Assertions.assertThrows(IllegalArgumentException.class,
        code,
        "erwartete Exception nicht geworfen");
  }

  /** Qualitativ eigentlich schlecht, denn assert... liegt in der Loesung nach
   * der fehlerhaften Aktion. Eine Ablehnung des Programms ist zu erwarten!!!
   * 
   * Hier wuerde dann auch sonarqube das Abfangen der Exception schlecht finden.
   */
  @Test
  public void testAddFaehigkeit1() {
    try {
      // 1.) Bei nicht-Bestehen des Tests, sollte es abergehen
      m1.addFachgebiet(Fachgebiet.TEST);
      // fail() throws an AssertionFailedError, which is an Error and not an Exception, so neither
      // catch block below can swallow it.
      Assertions.fail("fehlende Exception");

    } catch (IllegalArgumentException e) {
      // 2.) geht es wunschgemaess ab, wird Abbruch nicht ausgewertet,
      // sondern hier die Vorgaben geprueft
      Assertions.assertNotNull(e.getMessage());
      // etc. dem Test angepasst

    } catch (Exception e) {
      // Any other exception is reported as a failure carrying its text, rather than as a test
      // error.
      Assertions.fail("unerwartet " + e);
    }
  }

  /**
   * Variante 2: funktioniert problemloser
   */
  @Test
  public void testAddFaehigkeit2() {
    try {
      // C is already in m1 from setUp, so this checks that a duplicate is accepted without an
      // exception.
      m1.addFachgebiet(Fachgebiet.C);
      // wenn wir wissen, dass es funktionieren muss

    } catch (Exception e) {
      // Without the try, JUnit would report the same exception as an error instead of a failure.
      Assertions.fail("unerwartet " + e);

    }
  } 

  /**
   Variante 3: fail() immer nur fuer den Test wenn es unbedingt sein muss verwenden
   * */
  @Test
  public void testAddFaehigkeit3() {
	  // Eine Exception laesst den Test ohnehin scheitern, ein fail() ist hier nicht noetig.
	  m1.addFachgebiet(Fachgebiet.C);
  }
}
