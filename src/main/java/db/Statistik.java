/*
 * Computes per-student and per-subject averages and exam counts by running SELECT queries on Noten
 * through an injected Statement and reading the score from column 3. setStatement must be called
 * before any query method, or statement is null and the call fails. Each average is the sum of the
 * scores divided by 100 per row.
 */
package db;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class Statistik {
	
	private Statement statement;
	
	public void setStatement(Statement statement){
		this.statement = statement;
	}
	
	// Hochkommas verdoppeln, damit der Wert im SQL-String-Literal bleibt
	private static String escape(String wert) {
		return wert == null ? null : wert.replace("'", "''");
	}
	
	/**
	 * Durchschnitt der Noten eines Studierenden, 0 ohne Pruefungen.
	 */
	public double studiDurchschnitt(String name) throws SQLException {
		int anzahl = 0;
    int summe = 0;
    // After escape, a quote in the name cannot end the SQL literal. A null name becomes the text
    // null inside the quotes.
    ResultSet rs = statement.executeQuery("SELECT * FROM Noten WHERE Studi ='" + escape(name) + "'");
    System.out.println("rs: " +rs);
    while (rs.next()) {
      anzahl++;
      summe += rs.getInt(3);
    }
    if (anzahl == 0) return 0;
    // Example: scores 400 and 170 give 570 / (2 * 100.0) = 2.85. The 100.0 forces floating-point
    // division.
    return summe / (anzahl * 100.0);
	}
	
	public double fachDurchschnitt(String fach) throws SQLException {
		int anzahl = 0;
    int summe = 0;
    ResultSet rs = statement.executeQuery("SELECT * FROM Noten WHERE Fach='" + escape(fach) + "'");
    while (rs.next()) {
    	anzahl++;
     	summe += rs.getInt(3);
    }
    if(anzahl == 0) return 0;
    // Example: Prog1 scores 400 and 230 give 630 / 200.0 = 3.15.
    return summe / (anzahl * 100.0);
	}
	
	/**
	 * Counts rows only; no score is read.
	 */
	public int studiPruefungsanzahl(String name) throws SQLException {
		int anzahl = 0;
    ResultSet rs = statement.executeQuery("SELECT * FROM Noten WHERE Studi ='" + escape(name) + "'");
    while (rs.next()) {
      anzahl++;
    }
    return anzahl;
	}
	
	public int fachPruefungsanzahl(String fach) throws SQLException {
		int anzahl = 0;
    ResultSet rs = statement.executeQuery("SELECT * FROM Noten WHERE Fach='" + escape(fach) + "'");
    while (rs.next()) {
     	anzahl++;
    }
    return anzahl;
	}
	
}
