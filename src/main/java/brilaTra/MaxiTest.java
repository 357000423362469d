package brilaTra;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/**
 * Checks Maxi.max with three ints and the maximum 7 placed first, second and third, plus one more
 * ordering.
 */
public class MaxiTest {

		@Test
		public void testErstesMax() {
			Assertions.assertEquals( 7, Maxi.max(7,5,4), "Maximum an erster Stelle" );
		}
		
		@Test
		public void testZweitesMax() {
			Assertions.assertEquals( 7, Maxi.max(5,7,4), "Maximum an zweiter Stelle" );
		}
		
		@Test
		public void testDrittesMax() {
			Assertions.assertEquals( 7, Maxi.max(4,5,7), "Maximum an dritter Stelle" );
		}
		
		@Test
		public void testXZY() {
			// 7 comes first, followed by the smallest value and then the middle one.
			Assertions.assertEquals( 7, Maxi.max(7,4,5), "X>Z>Y" );
		}
	
}
