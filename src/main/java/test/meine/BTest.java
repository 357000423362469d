/*
 * A single printing test; both class tags, Basic and Increment2, apply to it, so filtering on
 * either one includes it.
 */
package test.meine;

import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Tags;
import org.junit.jupiter.api.Test;

@Tags({@Tag("Basic"), @Tag("Increment2")})
public class BTest {
    @Test
    public void testb(){
        System.out.println("b");
    }
    
}
