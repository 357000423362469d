package verwaltung;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Disabled;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import verwaltung.mitarbeiter.Fachgebiet;
import verwaltung.mitarbeiter.Mitarbeiter;

public class Mitarbeiter5Test {

  
	  //deactivate the test: 

  @Disabled("im naechsten Release lauffaehig")
  @Test
  public void testChefIstNummer1() {

    Mitarbeiter chef = new Mitarbeiter("Ego", "Ich");

    Assertions.assertEquals(chef.getId(), 1, "Nr.1");
  }

   
  
  
  
  /* evaluate timing of a test */
  @Test
  @Timeout(value = 5, unit = TimeUnit.SECONDS)
  public void testGodot() throws InterruptedException {
    
	  /* evaluate how long the test itself takes, 
	   * if it takes longer it is a fail 
	   * also: the assert tests are not done with 
	   * the time limit, if it does not break, 
	   * the test still fails if the time limit is crossed
	   * */
	  
      Mitarbeiter godot = new Mitarbeiter("Uwe", "Godot");
      // With C added, the set starts non-empty. Each pass sleeps 2 s, so the 5 s limit is crossed
      // during the third pass.
      godot.addFachgebiet(Fachgebiet.C);

      while (!godot.getFachgebiete().isEmpty()) {
          Assertions.assertFalse(godot.hatFachgebiet(Fachgebiet.TEST));
          Thread.sleep(2000);
      }
  }

  /* test the total timing of the test INCLUDING the Thread  sleep 
   * of the test  */
  @Test
  @Timeout(value = 5, unit = TimeUnit.SECONDS, 
           threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
  public void testGodot2() throws InterruptedException {
      Mitarbeiter godot = new Mitarbeiter("Uwe", "Godot");
      // SEPARATE_THREAD runs the body on its own thread, while JUnit waits at most 5 s for it.
      godot.addFachgebiet(Fachgebiet.C);

      while (!godot.getFachgebiete().isEmpty()) {
          Assertions.assertFalse(godot.hatFachgebiet(Fachgebiet.TEST));
          Thread.sleep(2000);
      }
  }

  /**
   * JUnit4 konnte nur Timeout-Tests durchfuehren, hat aber Tests nicht abgebrochen.
   * 
   * 
   * Es gibt die Moeglichkeit Zeitabfragen fuer ein pruefendes assert... einzubauen
   */
  @Test
  public void testWarteMax2Minuten() {
    
    //gibt es nur eine Zeile, kann der assertTimeout auf eine Zeile zusammengezogen werden  
    Assertions.assertTimeout(Duration.ofMinutes(2), () -> {
      // Code der ausgefuehrt wird
    });
  }

  /*
   * sollen mehrere Aktionen ausgefuehrt werden, muss das in einer assert-Funktion gepackt
   * werden: Executable
   */
  @Test
  public void testMitTimeout() {
    // assertTimeout does not abort the executable: it runs to the end in the calling thread, and
    // the 100 ms are judged against 10 ms afterwards.
    Assertions.assertTimeout(Duration.ofMillis(10), () -> {
      
      /* should check the sleeping function, and takes too long, due to making the test itself longer
       * this will make the assertTimeout-inner test fail
       * */
      
      Thread.sleep(100);

    });
  }

  /**
   * Moeglich ist es auch ein Ergebnis in der assert-Funktion pruefen zu lassen
   */
  @Test
  public void testTimeOutMitErgebnispruefung() {

    // Wert der abgespeichert werden sollte
    String erg = Assertions.assertTimeout(Duration.ofMinutes(1), () -> {
      // Code der ausgefuehrt wird
      return "moin";
    });

    // assertTimeout returns the supplier's value.
    Assertions.assertEquals("moin", erg);
  }
}
