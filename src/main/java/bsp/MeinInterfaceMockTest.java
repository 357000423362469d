/*
 * Creates a fresh MeinInterface mock by hand before each test and checks the stubbed mach(3)
 * result.
 */
package bsp;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mockito.Mockito;

public class MeinInterfaceMockTest {

	MeinInterface mi;

	@BeforeEach
	public void setUp() throws Exception {
		mi = Mockito.mock(MeinInterface.class);
		// Any argument other than 3 yields 0.
		Mockito.when(mi.mach(3)).thenReturn(4);
	}

	@Test
	public void testMach() {
		Assertions.assertEquals(4, mi.mach(3));
	}

}
