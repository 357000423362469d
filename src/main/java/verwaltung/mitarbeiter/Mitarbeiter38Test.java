/*
 * JUnit 3 tests of how Mitarbeiter checks and adds specialities and validates constructor input.
 * Each test runs against a fresh employee holding ANALYSE, C and JAVA.
 */
package verwaltung.mitarbeiter;

import junit.framework.TestCase;

public class Mitarbeiter38Test extends TestCase {

	Mitarbeiter m1;
	
	@Override
	public void setUp() throws Exception {
		m1 = new Mitarbeiter("Uwe", "Mey");
		m1.addFachgebiet(Fachgebiet.ANALYSE);
		m1.addFachgebiet(Fachgebiet.C);
		m1.addFachgebiet(Fachgebiet.JAVA);
	}
	
	public void testHatFaehigkeit1() {
		assertTrue("vorhandene Faehigkeit", m1.hatFachgebiet(Fachgebiet.C));
	}

	public void testHatFaehigkeit2() {
		// TEST is not among the three specialities added in setUp.
		assertTrue("nicht vorhandene Faehigkeit",
				  !m1.hatFachgebiet(Fachgebiet.TEST));
	}

	/**
	 * Adding TEST must throw an IllegalArgumentException that carries a message; any other
	 * exception fails the test.
	 */
	public void testAddFaehigkeit3() {
		try {
			m1.addFachgebiet(Fachgebiet.TEST);
			fail("fehlende Exception");
		} catch (IllegalArgumentException e) {
			assertNotNull(e.getMessage());
		} catch (Exception e) {
			fail("unerwartet " + e);
		}
	}

	/**
	 * Adding C, which is already held, must not throw.
	 */
	public void testAddFaehigkeit4() {
		try {
			m1.addFachgebiet(Fachgebiet.C);
		} catch (Exception e) {
			fail("unerwartet " + e);
		}
	}
    
    /**
     * A null first name must be rejected with IllegalArgumentException; reaching the empty catch
     * means the test passes.
     */
    public void testAddKonstruktor3() {
    	try {
    		new Mitarbeiter(null, "X");
    		fail("fehlt Exception ");
    	} catch(IllegalArgumentException e) {
    	}

    }
   
	public void testSetNachname1() {
		m1.setNachname("Mai");
		assertEquals(m1.getNachname(), "Mai");

	}


}
