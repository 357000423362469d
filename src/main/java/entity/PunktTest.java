/*
 * JUnit 5 test class that prints a line at each of its own lifecycle hooks, so the output shows
 * how they interleave with the output of the three registered extensions.
 */
package entity;

import extension.Erweiterung;
import extension.ErweiterungDecorator;
import extension.ErweiterungParameter;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * Erweiterung prints details of each new test instance, ErweiterungDecorator logs and times each
 * test, and ErweiterungParameter supplies any Punkt parameter.
 */
@ExtendWith({Erweiterung.class, ErweiterungDecorator.class, ErweiterungParameter.class})

public class PunktTest {

	@BeforeAll
	public static void setUpAll() {
		System.out.println("beforeAll PunktTest");
	}

	@AfterAll
	public static void tearDownAll() {
		System.out.println("afterAll PunktTest");
	}

	@BeforeEach
	public void setUp() {
		System.out.println("beforeEach PunktTest");
	}

	@AfterEach
	public void tearDown() {
		System.out.println("afterEach PunktTest");
	}

	@ParameterizedTest
	@CsvSource({"ID1, 42, 43", "ID2, 5, 10"})
	public void testDirektAnnotiert(String s, int x, int y) {
		// Each CSV row is one call; for example, "ID2, 5, 10" gives s="ID2", x=5, y=10. The test
		// passes unless the constructor throws.
		new Punkt(x, y, s);
	}

	// Punkt is not a JUnit built-in parameter type, so ErweiterungParameter resolves it to new
	// Punkt(3,4,"par").
	@Test
	public void testWoherKommtDerPunkt(Punkt pkt) {
		System.out.println("woher: "+pkt);
	}
	
}
