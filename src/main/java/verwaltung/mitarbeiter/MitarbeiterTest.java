/*
 * JUnit 5 tests of Mitarbeiter's fachgebietErlaubt, reached through reflection, checking one
 * speciality the employee holds and one it lacks.
 */
package verwaltung.mitarbeiter;

import java.lang.reflect.Method;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class MitarbeiterTest {

	Mitarbeiter m1;
	/**
	 * Looked up by name with one Fachgebiet parameter, so renaming the method makes both tests
	 * fail at runtime with NoSuchMethodException.
	 */
	String methodenname = "fachgebietErlaubt";

	@BeforeEach
	public void setUp() throws Exception {
		m1 = new Mitarbeiter("Uwe", "Mey");
		m1.addFachgebiet(Fachgebiet.ANALYSE);
		m1.addFachgebiet(Fachgebiet.C);
		m1.addFachgebiet(Fachgebiet.JAVA);
	}
	
	@Test
	public void testFachgebietErlaubtWahr() throws Exception {
		Class<Mitarbeiter> cl = Mitarbeiter.class;
		Method m = cl.getDeclaredMethod(methodenname, Fachgebiet.class);
		// Turns off Java access checks so invoke works even if the method is private.
		m.setAccessible(true);
		Object ergebnis = m.invoke(m1, Fachgebiet.C);
		// invoke returns the boolean boxed, so the cast to Boolean unboxes it.
		Assertions.assertTrue((Boolean) ergebnis);
	}
	
	@Test
	public void testFachgebietErlaubtFalsch() throws Exception {
		Class<Mitarbeiter> cl = Mitarbeiter.class;
		Method m = cl.getDeclaredMethod(methodenname, Fachgebiet.class);
		m.setAccessible(true);
		Object ergebnis = m.invoke(m1, Fachgebiet.TEST);
		Assertions.assertTrue(!(Boolean) ergebnis);
	}
}
