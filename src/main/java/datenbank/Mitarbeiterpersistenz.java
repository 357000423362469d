/*
 * Keeps employees (Mitarbeiter), the areas each one holds (Qualifikation, pairs of ma_id and
 * gb_id) and area names (Fachgebiet) through JDBC. The constructor connects through DBVerbindung,
 * keeps its shared Connection and Statement, and creates the tables. Every other method builds SQL
 * text by concatenation and runs it on that single Statement. Running a new query on a JDBC
 * Statement closes its previous ResultSet, so each method reads its results fully before another
 * query runs. SQL errors are caught, printed, and turned into false, 0, null or "Fehler".
 */
package datenbank;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class Mitarbeiterpersistenz {

	/**
	 * Taken from DBVerbindung, not opened here; trennen() closes it through DBVerbindung as well.
	 */
	private Connection conn;
	/**
	 * One Statement is shared by every method, so results from one call are gone once the next
	 * query runs.
	 */
	private Statement stmt;

	//------------------------------------------------------------------------------------------------------------------
	// Metoden zum Verbinden, Trennen, Anlegen & Erzeugen der Datenbank
	//------------------------------------------------------------------------------------------------------------------
	public Mitarbeiterpersistenz( String datenbank ) {
		// verbinden must come first, because the two getters return what it set up.
		DBVerbindung.verbinden(datenbank);
		conn = DBVerbindung.getConnection();
		stmt = DBVerbindung.getStmt();

		// A failed connect leaves null here; the exception stops construction before anlegen could
		// run on a missing connection.
		if (conn == null|| stmt == null) {
			throw new IllegalArgumentException("DB-Verbindung nicht herstellbar");
		}

		DBVerbindung.anlegen();
	}

	public void trennen () {
		DBVerbindung.trennen();
	}

	//------------------------------------------------------------------------------------------------------------------
	// Umwandeln von Strings fuer SQL: Statt null -> "NULL", sonst in Hochkommas mit maskierten Hochkommas
	//------------------------------------------------------------------------------------------------------------------
	private String nullcheck(String s) {
	
		// For example, O'Neil becomes 'O''Neil', while null stays an unquoted SQL NULL, so the
		// column really gets NULL and not the text "null".
		if(s == null) return "NULL";
		else return "\'" + s.replace("'", "''") + "\'";
	}

	//------------------------------------------------------------------------------------------------------------------
	// Mitarbeiter anlegen: INSERT INTO ...
	//------------------------------------------------------------------------------------------------------------------
	public boolean neuerMitarbeiter(int minr, String vorname, String nachname) {
		try {
			// The INSERT has no column list, so values go in table column order: id, then vorname,
			// then nachname. If the database rejects a row, such as a duplicate id or a null
			// nachname, it throws SQLException, and the catch turns that into false.
			String sql = "INSERT INTO Mitarbeiter VALUES(" 
			+ minr + "," 
			+ nullcheck(vorname) + "," 
			+ nullcheck(nachname) + ")";

			// executeUpdate returns the number of rows written; success means exactly one.
			int anzahl = stmt.executeUpdate(sql);			
			if(anzahl == 1) return true;
			else return false;
		}
		catch (SQLException e) {
			System.out.println("Fehler: " + e.getMessage());
			return false;
		}
	}

	//------------------------------------------------------------------------------------------------------------------
	// Alle Daten zu einem Mitarbeiter anzeigen: SELECT ...
	// Gibt ein String-Array zurück: [minr, vorname, nachname]
	//------------------------------------------------------------------------------------------------------------------
	public String[] zeigeMitarbeiter(int minr) {

		try {
			// minr is an int, so it is concatenated without quotes.
			String sql = "SELECT Mitarbeiter.id, Mitarbeiter.vorname, Mitarbeiter.nachname "
			+ "FROM Mitarbeiter "
			+ "WHERE Mitarbeiter.id=" + minr;
			
			ResultSet rs = stmt.executeQuery(sql);
			if (rs.next()) {
				// Only the first matching row is read, and all three columns come back as text, so
				// id 42 becomes "42".
				return new String[]{rs.getString(1), rs.getString(2), rs.getString(3)};
			}
			else return null; // Kein Mitarbeiter mit dieser Nummer
		}
		catch (SQLException e) {
			System.out.println("Fehler: " + e.getMessage());
			return null;
		}
	}	

	//------------------------------------------------------------------------------------------------------------------
	// Mitarbeiter loeschen: DELETE FROM ...
	//------------------------------------------------------------------------------------------------------------------
	public boolean mitarbeiterLoeschen(int minr) {
		try {
			// Deleting an unknown id affects zero rows and returns false without an exception.
			String sql = "DELETE FROM Mitarbeiter WHERE id=" + minr; 
			int anzahl = stmt.executeUpdate(sql);
			if(anzahl == 1) return true;
			else return false;
		}
		catch (SQLException e) {
			System.out.println("Fehler: " + e.getMessage());
			return false;
		}
	}

	//------------------------------------------------------------------------------------------------------------------
	// Auf ein bestimmtes Fachgebiet pruefen
	//------------------------------------------------------------------------------------------------------------------
	public boolean hatFachgebiet(int minr, int gebiet) {
		try {
			String sql = "SELECT * FROM Qualifikation "
			+ "WHERE Qualifikation.ma_id=" + minr
			+ " AND Qualifikation.gb_id=" + gebiet;

			ResultSet rs = stmt.executeQuery(sql);
			// Any matching row is enough, and its contents are not read.
			if(rs.next()) return true;
			else return false;
		}
		catch (SQLException e) {
			System.out.println("Fehler: " + e.getMessage());
			return false;
		}
	}

	//------------------------------------------------------------------------------------------------------------------
	// Anzahl der Fachgebiete
	//------------------------------------------------------------------------------------------------------------------
	public int anzahlFachgebiete(int minr) {
		try {
			String sql = "SELECT COUNT(*) FROM Qualifikation "
			+ "WHERE Qualifikation.ma_id=" + minr;
			
			ResultSet rs = stmt.executeQuery(sql);
			// COUNT(*) always yields exactly one row, even with no matches, so next() is called
			// without a check. An employee with no areas gives 0.
			rs.next();
			return rs.getInt(1);
		}
		catch (SQLException e) {
			System.out.println("Fehler: " + e.getMessage());
			// An SQL error also gives 0, which mitarbeiterNeuesFachgebiet reads as being under the
			// limit.
			return 0;
		}
	}
	//------------------------------------------------------------------------------------------------------------------
	// Fuege ein neues Fachgebiet hinzu: INSERT INTO ...
	//------------------------------------------------------------------------------------------------------------------
	public boolean mitarbeiterNeuesFachgebiet(int minr, int gebiet) {
		try {
			// Hat jemand bereits 3 Gebiete?
			if(anzahlFachgebiete(minr) >= 3){
				return false; // Nicht eintragen!
			}
			else{
				// A duplicate pair is not checked here; it ends as false only if the database
				// rejects the insert with an SQLException.
				String sql = "INSERT INTO Qualifikation VALUES(" 
				+ minr + "," 
				+ gebiet + ")";
			
				int anzahl = stmt.executeUpdate(sql);
				if(anzahl == 1) return true;
				else return false;
			}
		}
		catch (SQLException e) {
			System.out.println("Fehler: " + e.getMessage());
			return false;
		}
	}

	//------------------------------------------------------------------------------------------------------------------
	// Fachgebiet eines Mitarbeiters loeschen: DELETE FROM ...
	//------------------------------------------------------------------------------------------------------------------
	public boolean mitarbeiterFachgebietLoeschen(int minr, int gebiet) {
		try {
			// This removes every matching row but reports true only when exactly one was removed.
			String sql = "DELETE FROM Qualifikation WHERE ma_id=" + minr + " AND gb_id=" + gebiet;
			
			int anzahl = stmt.executeUpdate(sql);
			if(anzahl == 1) return true;
			else return false;
		}
		catch (SQLException e) {
			System.out.println("Fehler: " + e.getMessage());
			return false;
		}
	}
	
	//------------------------------------------------------------------------------------------------------------------
	// Alle Fachgebiete
	//------------------------------------------------------------------------------------------------------------------
	public String[] fachgebiete() {
		List<String> tmplist = new ArrayList<String>();
		try {
			String sql = "SELECT gebiet "
				+ "FROM Fachgebiet ORDER BY id"
				;

			ResultSet rs = stmt.executeQuery(sql);

			// Rows come in id order, so position i is area id i. No rows gives an empty
			// array, while an SQL error gives null.
			while (rs.next()) {
				tmplist.add(rs.getString("gebiet"));
			}
			// The array is sized from the list, so toArray fills it directly.
			String[] ergebnis = new String[tmplist.size()];
			return tmplist.toArray(ergebnis);
		}
		catch (SQLException e) {
			System.out.println("Fehler: " + e.getMessage());
			return null;
		}
	}
		
	//------------------------------------------------------------------------------------------------------------------
	// Alle Fachleute für ein bestimmtes Fachgebiet anzeigen
	//------------------------------------------------------------------------------------------------------------------
	public String fachleuteZeigen(int gebiet) {
		// Each match adds a line such as " 7: Anna Otto\n"; an area without experts gives "".
		StringBuilder sb = new StringBuilder();
		try {
			// The inner join lists only employees with a row for this area.
			String sql = "SELECT Mitarbeiter.id, Mitarbeiter.vorname"
				+ "     , Mitarbeiter.nachname "
				+ "FROM Mitarbeiter, Qualifikation  "
				+ "WHERE Mitarbeiter.id = Qualifikation.ma_id "
				+ "   AND Qualifikation.gb_id=" + gebiet;

			ResultSet rs = stmt.executeQuery(sql);

			while (rs.next()) {
				sb.append(" " + rs.getInt("id") + ": "
					+ rs.getString("vorname") + " "
					+ rs.getString("nachname") + "\n");
			}	
			return sb.toString();
		}
		catch (SQLException e) {
			System.out.println("Fehler: " + e.getMessage());
			return "Fehler";
		}
	}
	
	//------------------------------------------------------------------------------------------------------------------
	// Alle Mitarbeiter anzeigen (als String)
	//------------------------------------------------------------------------------------------------------------------
	public String alle() {
		StringBuilder sb = new StringBuilder();
		// The area names are loaded before the main query because both use the same Statement.
		// Running fachgebiete inside the loop would close rs.
		String[] gebiete = fachgebiete();
		try {
			// The LEFT JOIN gives one row per employee-area pair, plus one row with NULL gb_id for
			// an employee without areas. So an employee with three areas prints three lines.
			String sql = "SELECT Mitarbeiter.id, Mitarbeiter.vorname, Mitarbeiter.nachname"
				+ ", Qualifikation.gb_id "				
				+ " FROM  Mitarbeiter LEFT JOIN Qualifikation " 
				+ " ON Mitarbeiter.id = Qualifikation.ma_id "
				;
			
			ResultSet rs = stmt.executeQuery(sql);

			while (rs.next()) {
				sb.append(" " + rs.getInt("id") + ": "
					+ rs.getString("vorname") + " "
					+ rs.getString("nachname"));
				// getInt returns 0 for SQL NULL, and 0 is a valid index into gebiete. wasNull is
				// what tells "area 0" apart from "no area".
				int id = rs.getInt("gb_id");
				if(!rs.wasNull()) {
					// gb_id is used as an array index, which relies on the id-order rule noted in
					// fachgebiete.
					sb.append(" kann " + gebiete[id] + "\n");
				} 
				else {
					sb.append("\n");
				}
			}	
			return sb.toString();
		}
		catch (SQLException e) {
			System.out.println("Fehler: " + e.getMessage());
			return "Fehler";
		}
	}

}
