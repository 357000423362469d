/*
 * Shows JUnit 5 conditional execution. Tests are enabled or disabled by operating system, by Java
 * runtime version, by a static boolean method named in the annotation, by a system property
 * pattern and by an environment variable pattern. The bodies only print or check a condition, so
 * what matters is which tests the platform runs or skips.
 */
package verwaltung;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.RepeatedTest;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.DisabledIf;
import org.junit.jupiter.api.condition.DisabledIfEnvironmentVariable;
import org.junit.jupiter.api.condition.DisabledIfSystemProperty;
import org.junit.jupiter.api.condition.DisabledOnJre;
import org.junit.jupiter.api.condition.DisabledOnOs;
import org.junit.jupiter.api.condition.EnabledIf;
import org.junit.jupiter.api.condition.EnabledOnJre;
import org.junit.jupiter.api.condition.EnabledOnOs;
import org.junit.jupiter.api.condition.JRE;
import org.junit.jupiter.api.condition.OS;

public class EnableTest {
    @Test
    @EnabledOnOs(OS.MAC)
    public void testNurAufMacOs(){
        System.out.println("mac");
    }
    
    @Test
    @EnabledOnOs({OS.WINDOWS, OS.MAC})
    public void testAufWinOderMac(){
        System.out.println("mac windows");
    }
    
    @Test
    @DisabledOnOs(OS.LINUX)
    public void testNichtAufLInux(){
        System.out.println("not lin");
    }
    
    @Test
    @EnabledOnJre(JRE.JAVA_8)
    public void testNurAufJava8(){
        System.out.println("J8");
    }
    
    @Test
    @EnabledOnJre({JRE.JAVA_9, JRE.JAVA_10})
    public void testAufJava9Oder10(){
        System.out.println("J9, 10");
    }
    
    @Test
    @DisabledOnJre(JRE.JAVA_9)
    public void testNichtAufJava9(){
        System.out.println("n J9");
    }
    
    /**
     * The condition method zweiMalDrei checks 2 * 3 == 6, which is true, so the test runs.
     */
    @Test
    @EnabledIf("zweiMalDrei")
    public void testJavaScriptBoolescherAusdruck(){
        System.out.println("2*3");
    }
    
    /**
     * Found by its name from the EnabledIf annotation; it is static, takes no parameters and
     * returns boolean.
     */
    static boolean zweiMalDrei() {
        return 2 * 3 == 6;
    }
    
    // jede Wiederholung wird mit gewisser Wahrscheinlichkeit deaktiviert
    @RepeatedTest(10)
    @DisabledIf("zufall")
    public void testAnzahlAusfuehrungenUnklar(){
        System.out.println("random");
    }
    
    /**
     * Math.random yields values in [0, 1), so this returns true for about 31 percent of calls, and
     * the outcome differs from run to run.
     */
    static boolean zufall() {
        return Math.random() < 0.314159;
    }
    
    @Test
    @DisabledIfSystemProperty(named = "os.arch", matches = ".*32.*")
    public void disabledOn32BitArchitectures(){
        // Pattern --> 32 matches to our system property
        Assertions.assertFalse(System.getProperty("os.arch").contains("32"));
    }

    /**
     * The test is skipped only when the ENV variable exists and matches CI in full; if ENV is
     * unset, the test runs.
     */
    @Test
    @DisabledIfEnvironmentVariable(named = "ENV", matches = "CI")
    public void onlyOnCiServer(){
        System.out.println("not CI");
    }
}
