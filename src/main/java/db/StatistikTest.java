/*
 * JUnit tests run Statistik against the stubbed Statement from DBMock. They check averages and
 * counts for two known students, two known subjects, one unknown name and one unknown subject.
 * Each query Statistik builds must equal a stubbed string exactly. Otherwise the mock returns null
 * and rs.next() throws.
 */
package db;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.SQLException;
import java.sql.Statement;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class StatistikTest {

	private Statement db;
	
	private Statistik s;

	/**
	 * A fresh mock per test, so the next() sequences used up in one test don't affect another.
	 */
	@BeforeEach
	public void setUp() throws Exception {
		// DB-Mock erstellen
		db = new DBMock().dbErstellen();

		// Statistik erzeugen
		s = new Statistik();

		// Statistik muss statement ?bergeben werden.
		s.setStatement(db);
	}
		
	@Test
	public void testSchnittUte() throws SQLException {
		// Ute's rows are 400 and 170: 570 / 200.0 = 2.85, the same double as the literal.
		assertTrue(2.85 == s.studiDurchschnitt("Ute"));
	}

	@Test
	public void testAnzahlUte() throws SQLException {
		assertTrue(2 == s.studiPruefungsanzahl("Ute"));
	}

	@Test
	public void testSchnittUwe() throws SQLException {
		// One row of 230: 230 / 100.0 = 2.3.
		assertTrue(2.3 == s.studiDurchschnitt("Uwe"));
	}

	@Test
	public void testAnzahlUwe() throws SQLException {
		assertTrue(1 == s.studiPruefungsanzahl("Uwe"));
	}

	@Test
	public void testSchnittUrs() throws SQLException {
		// Urs has no rows, so the zero-row branch returns 0.
		assertTrue(0.0 == s.studiDurchschnitt("Urs"));
	}

	@Test
	public void testAnzahlUrs() throws SQLException {
		assertTrue(s.studiPruefungsanzahl("Urs") == 0);
	}
	
	@Test
	public void testSchnittProg1() throws SQLException {
		// Prog1's rows are 400 and 230: 630 / 200.0 = 3.15.
		assertTrue(3.15 == s.fachDurchschnitt("Prog1"));
	}

	@Test
	public void testAnzahlProg1() throws SQLException {
		assertTrue(2 == s.fachPruefungsanzahl("Prog1"));
	}

	@Test
	public void testSchnittProg2() throws SQLException {
		// One row of 170: 170 / 100.0 = 1.7.
		assertTrue(1.7 == s.fachDurchschnitt("Prog2"));
	}

	@Test
	public void testAnzahlProg2() throws SQLException {
		assertTrue(1 == s.fachPruefungsanzahl("Prog2"));
	}

	@Test
	public void testSchnittProg3() throws SQLException {
		assertTrue(0.0 == s.fachDurchschnitt("Prog3"));
	}

	@Test
	public void testAnzahlProg3() throws SQLException {
		assertTrue(s.fachPruefungsanzahl("Prog3") == 0);
	}

}
