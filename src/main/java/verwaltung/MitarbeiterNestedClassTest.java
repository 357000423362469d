package verwaltung;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

import verwaltung.mitarbeiter.Fachgebiet;
import verwaltung.mitarbeiter.Mitarbeiter;

/**
 * Demo zu verschachtelten Testklassen
 *
 */
public class MitarbeiterNestedClassTest {

  // dieses m1 wird auch von der inneren Klasse genutzt
  
  Mitarbeiter m1;
  
  @BeforeEach
  public void setUp() throws Exception {
    System.out.println("BeforeEach");
    // The outer setUp runs before every test, the nested ones included, so m1 always starts with
    // exactly ANALYSE and C.
    m1 = new Mitarbeiter("Uwe", "Mey");
    m1.addFachgebiet(Fachgebiet.ANALYSE);
    m1.addFachgebiet(Fachgebiet.C);
  }

  /**
   * Test auf der ebene der aeusseren Testklasse
   */
  @Test
  @DisplayName("Basistest f\u00fcr zwei Fachgebiete")
  public void hatZweiFachgebieteTest() {
    System.out.println("2");
    Assertions.assertEquals(2, m1.getFachgebiete().size()    ,"am Anfang 2 Fachgebiete erwartet");
  }

  
  /**
   * Alle Tests in folgender Klasse laufen nach dem Setup der
   * aeusseren Klasse und ergaenzen m1 in ihrem eigenen Setup
   * um ein weiteres Fachgebiet.
   */
  @Nested
  @DisplayName("Tests mit 3 Fachgebieten")
  public class MitDreiFachgebietenTest {

    @BeforeEach
    public void setUp() throws Exception {
    	System.out.println("BeforeEach2");
    	
    	/*
    	 * innerhalb der Innerclass ebenso auf der outer class zugreifen
    	 * 
    	 */
      m1.addFachgebiet(Fachgebiet.TEST);
    }

    /**
     * Test geht nach dem aeusseren Setup 
     * und dem innereren...
     */
    @Test
    @DisplayName("Test f\u00fcr drei Fachgebiete")
    public void hatDreiFachgebieteTest() {
      System.out.println("3");
      Assertions.assertEquals(3, m1.getFachgebiete().size() , "jetzt 3 Fachgebiete erwartet");
    }

  
    /**
     * Erweiterter Test extra fuer diese Testmethode: doppelt hinzugefuegte Fachgebiete erhoehen nicht den Zaehler  
     */
    @Test
    @DisplayName("Ignoriere doppelte Fachgebietzuweisungen")
    public void ignoriereDoppelteFachgebieteTest() {
      // C already comes from the outer setUp, and the count must stay 3, so a duplicate is not
      // stored a second time.
      m1.addFachgebiet(Fachgebiet.C);
      System.out.println("4");
      Assertions.assertEquals(3, m1.getFachgebiete().size(), "jetzt 3 Fachgebiete erwartet");
    }
  }
}
