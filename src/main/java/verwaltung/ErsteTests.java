/*
 * A minimal passing test, plus a test factory that maps each of the strings A, B and C to a
 * dynamic test named testA, testB or testC with an empty body, so three dynamic tests run and
 * pass.
 */
package verwaltung;

import java.util.stream.Stream;

import org.junit.jupiter.api.DynamicTest;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestFactory;

public class ErsteTests {
    @Test
    public void aSucceedingTest() {
        // Test-Methode
    }
    
    /**
     * A TestFactory method must be neither private nor static and must return dynamic nodes, here
     * as a Stream.
     */
    @TestFactory // dynamische Testfaelle erzeugen
    Stream<DynamicTest> dynamicTestsFromStream() {
        // Stream erzeugen
        return Stream.of("A", "B", "C")
            .map(
                suffix -> DynamicTest.dynamicTest(
                // map liefert DynamicTest Ergebnis
                        "test" + suffix, 
                        () -> {} // leerer Testrumpf
                ) 
        );
    }
}
