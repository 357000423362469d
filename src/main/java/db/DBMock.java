package db;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.sql.ResultSet;
import java.sql.Statement;

public class DBMock {
	
	/**
	 * Query strings must match Statistik's text exactly, including the space before "=" in Studi
	 * queries; any other string returns Mockito's default null.
	 */
	public Statement dbErstellen() throws Exception {
		
		//Statement als Mock
		Statement st = mock(Statement.class);
		
		//Pr?fungen: name, fach, Punktzahl
		String[][] pruefungen = {{"Ute","Prog1","400"},{"Uwe","Prog1","230"},{"Ute","Prog2","170"}};
		
		//F?r jede Pr?fungsliste wird eine entsprechende Resultset erstellt.
		//Dabei wird festgelegt wie oft next() zu true f?hrt und welche
		//Punktzahlen getInt(3) jeweils zur?ckgibt.
		
		ResultSet r1 = mock(ResultSet.class);
		// After the stubbed values, next() stays false, so repeating a query on the same mock
		// yields no rows.
		when(r1.next()).thenReturn(true, true, false);
		// Column 3 is the score: Ute gets 400 and 170, averaging 570 / 200.0 = 2.85.
		when(r1.getInt(3)).thenReturn(Integer.parseInt(pruefungen[0][2]), Integer.parseInt(pruefungen[2][2]));
		//das Stubbing im Statement Mock:
		when(st.executeQuery("SELECT * FROM Noten WHERE Studi ='" + "Ute" + "'"))
		.thenReturn(r1);

		ResultSet r2 = mock(ResultSet.class);
		when(r2.next()).thenReturn(true, false);
		when(r2.getInt(3)).thenReturn(Integer.parseInt(pruefungen[1][2]));
		when(st.executeQuery("SELECT * FROM Noten WHERE Studi ='" + "Uwe" + "'"))
		.thenReturn(r2);
		
		// leeres Ergebnis
		ResultSet r3 = mock(ResultSet.class);
		when(r3.next()).thenReturn(false);
		when(st.executeQuery("SELECT * FROM Noten WHERE Studi ='" + "Urs" + "'"))
		.thenReturn(r3);

		// und nun F?cher
		ResultSet r4 = mock(ResultSet.class);
		when(r4.next()).thenReturn(true, true, false);
		when(r4.getInt(3)).thenReturn(Integer.parseInt(pruefungen[0][2]), Integer.parseInt(pruefungen[1][2]));
		when(st.executeQuery("SELECT * FROM Noten WHERE Fach='" + "Prog1" + "'")).thenReturn(r4);
		
		ResultSet r5 = mock(ResultSet.class);
		when(r5.next()).thenReturn(true, false);
		when(r5.getInt(3)).thenReturn(Integer.parseInt(pruefungen[2][2]));
		when(st.executeQuery("SELECT * FROM Noten WHERE Fach='" + "Prog2" + "'")).thenReturn(r5);
		
		// leeres Ergebnis
		ResultSet r6 = mock(ResultSet.class);
		when(r6.next()).thenReturn(false);
		when(st.executeQuery("SELECT * FROM Noten WHERE Fach='" + "Prog3" + "'")).thenReturn(r6);
		
		return st;
	}
}
