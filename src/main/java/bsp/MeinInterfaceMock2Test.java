/*
 * Mocks MeinInterface through the @Mock field and MockitoExtension, stubbing mach(3) to return 4
 * before each test.
 */
package bsp;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.MockitoAnnotations;
import org.mockito.junit.jupiter.MockitoExtension;

@ExtendWith(MockitoExtension.class)
public class MeinInterfaceMock2Test {

	@Mock
	MeinInterface mi;

	@BeforeEach
	public void setUp() throws Exception  {
		MockitoAnnotations.openMocks(this);
		// Only argument 3 is stubbed. Any other argument returns Mockito's default of 0 for an
		// int.
		Mockito.when(mi.mach(3)).thenReturn(4);
	}

	@Test
	public void testMach() {
		Assertions.assertEquals(4, mi.mach(3));
	}

}
