package verwaltung;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.derby.jdbc.EmbeddedDriver;

public class MainVerbindungscheck {
    /**
     * Prueft die Verbindung zur eingebetteten Derby-Datenbank,
     * legt sie bei Bedarf an und listet deren Tabellen auf.
     */
    public static void main(String[] args) throws SQLException{
        String db = "DummyDB"; // Name der Datenbank
        Connection con = null;
        
        try {// Treiber laden
            DriverManager.registerDriver(new EmbeddedDriver());
        } catch (Exception ex) {
            System.out.println("JDBC-Treiber nicht da");
            ex.printStackTrace();
            // Exits with status 1, since no connection is possible without the driver.
            System.exit(1);
        }

        // die Datenbank, falls diese noch nicht existiert, erzeugen
        try {
           // create=true creates DummyDB on the first run; later runs open the existing database.
           con = DriverManager.getConnection("jdbc:derby:" + db + ";create=true");
            System.out.println("Tabellen (sollte leer sein)");
            ResultSet rs = con.getMetaData().getTables("%","%","%", new String[]{"TABLE"});
            while(rs.next()){
                System.out.println(rs.getString("TABLE_NAME"));
            }
        } catch (SQLException e) {
            System.out.println("Fehler: "+e.getMessage());
        }
        // con stays null when connecting failed, so close is only attempted on an open connection.
        if (con != null)
            con.close();
    }
}
