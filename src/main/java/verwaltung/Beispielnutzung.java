/*
 * Demonstrates two ways into the embedded Derby database MOrg1. First, JPA through the persistence
 * unit MOrg1 persists three Mitarbeiter in one transaction and prints every stored Mitarbeiter
 * from a JPQL query. Then plain JDBC lists every user table and prints its column names and rows
 * as tab-separated text. The JPA factory is closed before the JDBC connection is opened.
 */
package verwaltung;

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;
import jakarta.persistence.Persistence;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.derby.jdbc.EmbeddedDriver;

import verwaltung.mitarbeiter.Fachgebiet;
import verwaltung.mitarbeiter.Mitarbeiter;

public class Beispielnutzung {
    public static void main(String[] args) throws SQLException{
        // 1. Mitarbeiter per JPA anlegen und ausgeben
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("MOrg1");
        EntityManager em = emf.createEntityManager();
        // Daten erzeugen:
        String[][] ma = {{"Uwe","Mai"},{"Ute","Von"},{"Ayse","Sahin"}};
        em.getTransaction().begin();
        // Employee i gets the Fachgebiet constants i through 2: Uwe gets the first three, Ute the
        // second and third, Ayse only the third. This needs Fachgebiet to have at least three
        // constants.
        for(int i = 0; i < 3; i++){
            Mitarbeiter m = new Mitarbeiter(ma[i][0], ma[i][1]);
            for(int j = i; j < 3; j++)
                m.addFachgebiet(Fachgebiet.values()[j]);
            em.persist(m);
        }
        // A single commit after all three persists writes the three employees together.
        em.getTransaction().commit();
        // einige Operationen:
        for(Mitarbeiter m : em.createQuery("SELECT m FROM Mitarbeiter m", Mitarbeiter.class).getResultList()){
            System.out.println(m);
        } 
        em.close();
        emf.close();
        // 2. alle Tabellen der Datenbank direkt per JDBC ausgeben
        DriverManager.registerDriver(new EmbeddedDriver());
        Connection connection = DriverManager.getConnection("jdbc:derby:MOrg1");
        Statement stmt = connection.createStatement();
        // Percent patterns for catalog, schema and table name together with the type TABLE return
        // user tables only, not views or system tables.
        ResultSet rsAll = connection.getMetaData()
                                    .getTables("%", "%", "%", new String[]{"TABLE"});
        while(rsAll.next()){
            System.out.println("\n" + rsAll.getString("TABLE_NAME"));
            // The one Statement is reused, and running a new query closes its previous ResultSet;
            // that is harmless here because each table's rows are read completely before the next
            // query.
            ResultSet rs = stmt.executeQuery("SELECT * FROM " + rsAll.getString("TABLE_NAME"));
            int spalten = rs.getMetaData().getColumnCount();
            // JDBC columns are numbered from 1, so the loop runs from 1 to spalten inclusive.
            for(int i = 1; i <= spalten; i++)
                System.out.print( rs.getMetaData().getColumnName(i) + "\t");
            System.out.println();
            while(rs.next()){
                for(int i = 1; i <= spalten; i++)
                    System.out.print( rs.getString(i) + " \t");
                System.out.println();
            }
        }
        connection.close(); // schliesst auch Statement und ResultSets
    }

}
