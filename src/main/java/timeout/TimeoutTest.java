/*
 * Three uses of Assertions.assertTimeout: an empty lambda within two minutes, a 100 ms sleep
 * against a 10 ms limit, and a supplier whose returned value is handed back and checked.
 */
package timeout;

import java.time.Duration;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

public class TimeoutTest {
    @Test
    public void testWarteMax2Minuten(){
        Assertions.assertTimeout(Duration.ofMinutes(2), () -> {});
    }
    
    @Test
    public void testMitTimeout(){
        // assertTimeout lets the sleep finish and then fails because 100 ms exceeds the 10 ms
        // limit; the lambda is not interrupted.
        Assertions.assertTimeout(Duration.ofMillis(10), () -> Thread.sleep(100));
    }
    
    @Test
    public void testTimeOutMitErgebnispruefung(){
        String erg = Assertions.assertTimeout(
                Duration.ofMinutes(1), () -> "moin");
        Assertions.assertEquals("moin", erg);
    }
}
