package verwaltung;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

public class AssumptionTest {
    @Test
    public void annahmeVorAusfuehrungTest(){
        // Annahmen -> bedingter Testabbruch
        Assumptions.assumeTrue(false);
        // Never reached: the failed assumption aborts the test, which is reported as aborted
        // rather than failed.
        System.out.println(" 42 == 43 ");
        Assertions.assertTrue(false); // => Fehler soll ohne Ausfuehrung dabei sein 
    }
    
    @Test
    public void annahmeVorAusfuehrungTest2(){
        // Annahmen -> bedingter Testabbruch
        Assumptions.assumeTrue(true);
        // The assumption holds, so execution continues and the test fails at the next assertion.
        System.out.println(" 42 == 43 - 1 ");
        Assertions.assertTrue(false); // => Fehler soll NACH Ausfuehrung dabei sein 
    }
    
    
}
