/*
 * Keeps one static JDBC connection and statement to an embedded Derby database and builds, fills,
 * prints and drops a three-table schema of employees, subject areas and their link table.
 * verbinden must run first, since the other methods use the shared connection and stmt. trennen
 * closes both. main shows the intended order: connect, drop old tables, create, fill, print, drop
 * again, disconnect.
 */
package datenbank;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.derby.jdbc.EmbeddedDriver;

public class DBVerbindung {

	/**
	 * Null until verbinden succeeds and set back to null by trennen.
	 */
	private static Connection connection;

	private static Statement stmt;

	public static Connection getConnection() {
		return connection;
	}

	public static Statement getStmt() {
		return stmt;
	}

	/**
	 * Connects only when no connection exists, so repeated calls reuse the first database whatever
	 * name is passed. create=true makes Derby create a missing database. A driver registration
	 * error ends the JVM, while a connection error is only printed and leaves connection null.
	 */
	public static void verbinden(String db) {
		if (connection == null) {
			try {
				DriverManager.registerDriver(new EmbeddedDriver());
			} catch (Exception ex) {
				System.out.println("JDBC-Treiber nicht da");
				System.exit(1);
			}
			try {
				connection = DriverManager.getConnection("jdbc:derby:" + db + ";create=true");
				stmt = connection.createStatement();
			} catch (SQLException e) {
				System.out.println("Fehler: " + e.getMessage());
			}
		}
	}

	public static void anlegen() {
		if (connection != null && stmt != null) {
			try {
				// Lists the user tables. Mitarbeiter serves as marker for the whole schema, and
				// the loop stops at the first case-insensitive match.
				ResultSet rs = connection.getMetaData().getTables("%", "%", "%", new String[] { "TABLE" });
				boolean existiert = false;
				while (rs.next() && !existiert) {
					if (rs.getString("TABLE_NAME").equalsIgnoreCase("Mitarbeiter")) {
						existiert = true;
					}
				}
				// If Mitarbeiter exists, nothing is created. Otherwise the tables are created in
				// dependency order, because Qualifikation's foreign keys need Mitarbeiter and
				// Fachgebiet first.
				if (!existiert) {
					stmt.executeUpdate("CREATE TABLE Mitarbeiter("
							+ "id INT, "
							+ "vorname VARCHAR(20), "
							+ "nachname VARCHAR(20) NOT NULL," + "CONSTRAINT PK_Mitarbeiter PRIMARY KEY (id))");
					stmt.executeUpdate("CREATE TABLE Fachgebiet("
							+ "id INT, "
							+ "gebiet VARCHAR(20) NOT NULL UNIQUE, " + "CONSTRAINT PK_Fachgebiet PRIMARY KEY (id))");

					// Ids come from the array index, for example JAVA gets id 2.
					String[] gebiete = { "ANALYSE", "DESIGN", "JAVA", "C", "TEST" };
					for (int i = 0; i < gebiete.length; i++) {
						stmt.executeUpdate("INSERT INTO Fachgebiet VALUES(" + i + ",'" + gebiete[i] + "')");
					}
					stmt.executeUpdate("CREATE TABLE Qualifikation("
							+ "ma_id INT, "
							+ "gb_id INT, "
							+ "CONSTRAINT PK_Qualifikation PRIMARY KEY (ma_id,gb_id),"
							+ "CONSTRAINT FK_Qualifikation_Mitarbeiter FOREIGN KEY (ma_id) REFERENCES Mitarbeiter(id) ON DELETE CASCADE,"
							+ "CONSTRAINT FK_Qualifikation_Fachgebiet FOREIGN KEY (gb_id) REFERENCES Fachgebiet(id) ON DELETE CASCADE"
							+ ")");
				}

			} catch (SQLException e) {
				System.out.println("Fehler: " + e.getMessage());
				// Any SQL error while building the schema ends the JVM.
				System.exit(1);
			}
		}
	}

	/**
	 * Closes the statement before its connection and resets only connection to null, which lets a
	 * later verbinden reconnect.
	 */
	public static void trennen() {
		try {
			if (stmt != null) {
				stmt.close();
			}
			if (connection != null && !connection.isClosed()) {
				connection.close();
				connection = null;
			}
		} catch (SQLException e) {
			System.out.println("Fehler: " + e.getMessage());
		}
	}

	/**
	 * Needs stmt from a prior verbinden. Qualifikation is dropped first because its foreign keys
	 * reference the other two tables. Only the Mitarbeiter check decides whether all three drops
	 * run.
	 */
	public static void allesLoeschen() {
		try {
			ResultSet rs = stmt.getConnection().getMetaData().getTables("%", "%", "%", new String[] { "TABLE" });
			boolean existiert = false;
			while (rs.next() && !existiert) {
				if (rs.getString("TABLE_NAME").equalsIgnoreCase("Mitarbeiter")) {
					existiert = true;
				}
			}
			if (existiert) {
				stmt.executeUpdate("DROP TABLE Qualifikation");
				stmt.executeUpdate("DROP TABLE Mitarbeiter");
				stmt.executeUpdate("DROP TABLE Fachgebiet");
			}
		} catch (SQLException e) {
			System.out.println("Fehler: " + e.getMessage());
		}
	}

	public static void allesZeigen() {
		try {
			// For every user table, runs SELECT * and prints each row's columns by 1-based index,
			// separated by two spaces.
			ResultSet rsAll = connection.getMetaData().getTables("%", "%", "%", new String[] { "TABLE" });

			while (rsAll.next()) {

				System.out.println("\n" + rsAll.getString("TABLE_NAME"));
				ResultSet rs = stmt.executeQuery("SELECT * FROM " + rsAll.getString("TABLE_NAME"));
				int spalten = rs.getMetaData().getColumnCount();

				while (rs.next()) {
					for (int i = 1; i <= spalten; i++) {
						System.out.print(rs.getString(i) + "  ");
					}
					System.out.println();
				}
			}
		} catch (SQLException e) {
			System.out.println("Fehler: " + e.getMessage());
		}
	}

	/**
	 * Inserts employees 0 to 2, then links employee i to each area j >= i:
	 * (0,0),(0,1),(0,2),(1,1),(1,2),(2,2), which gives six rows. Requires the tables from anlegen.
	 */
	public static void fuellen() {
		try {
			String[][] ma = { { "Uwe", "Mäi" }, { "Ute", "Von" }, { "Ayse", "Sahin" } };

			for (int i = 0; i < ma.length; i++) {
				stmt.executeUpdate(
						"INSERT INTO Mitarbeiter VALUES(" + i + ",'" + ma[i][0] + "','" + ma[i][1] + "')");
			}

			for (int i = 0; i < 3; i++) {
				for (int j = i; j < 3; j++) {
					stmt.executeUpdate("INSERT INTO Qualifikation VALUES(" + i + "," + j + ")");
				}

			}
		} catch (SQLException e) {
			System.out.println("Fehler: " + e.getMessage());
		}
	}

	public static void main(String[] s) {
		DBVerbindung.verbinden("MO1");
		if (connection == null) {
			return; // verbinden hat den Fehler schon gemeldet
		}
		// Clears tables left by an earlier run so that anlegen builds a fresh schema. The second
		// call leaves the database empty.
		allesLoeschen();
		DBVerbindung.anlegen();
		DBVerbindung.fuellen();
		allesZeigen();
		allesLoeschen();
		DBVerbindung.trennen();
	}
}
