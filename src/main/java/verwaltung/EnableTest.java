package verwaltung;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.RepeatedTest;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.DisabledIf;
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
     * The condition is evaluated as a script; 2 * 3 === 6 is true, so the test runs.
     */
    @Test
    @EnabledIf("2 * 3 === 6")
    public void testJavaScriptBoolescherAusdruck(){
        System.out.println("2*3");
    }
    
    // jede Wiederholung wird mit gewisser Wahrscheinlichkeit deaktiviert
    @RepeatedTest(10)
    @DisabledIf("Math.random() < 0.314159")
    public void testAnzahlAusfuehrungenUnklar(){
        // Each of the 10 repetitions is skipped with probability 0.314159, so on average about 6.9
        // of them run.
        System.out.println("random");
    }
    
    /**
     * Disabled when os.arch contains 32; the assertion below checks the same condition.
     */
    @Test
    @DisabledIf("/32/.test(systemProperty.get('os.arch'))")
    public void disabledOn32BitArchitectures(){
        // Pattern --> 32 matches to our system property
        Assertions.assertFalse(System.getProperty("os.arch").contains("32"));
    }

    /**
     * Enabled unless the environment variable ENV equals CI; an unset ENV also enables it.
     */
    @Test
    @EnabledIf("!('CI' == systemEnvironment.get('ENV'))")
    public void onlyOnCiServer(){
        System.out.println("not CI");
    }
}
