/*
 * JUnit 5 test class tagged A whose two tests only print; testa2 also carries the tag Basic, so
 * filtering on either A or Basic selects it.
 */
package test.meine;

import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;

@Tag("A")
public class ATest {
    @Test
    public void testa1(){
        System.out.println("a1");
    }
    
    @Test
    @Tag("Basic")
    public void testa2(){
        System.out.println("a2");
    }
}
