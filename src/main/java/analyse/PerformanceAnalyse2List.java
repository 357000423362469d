/*
 * Measures insertion, lookup, contains and removal times across five list types and five set
 * types, each wrapped in an Abteilung. The constructor builds the employee pool and three fixed
 * index sequences, then calls analyse itself, so constructing the object runs the whole benchmark.
 * Every collection gets the same sequences, which keeps the timings comparable. Each phase's
 * duration is printed in milliseconds.
 */
package analyse;

import entities.Abteilung;
import entities.Mitarbeiter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;
import java.util.TreeSet;
import java.util.Vector;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class PerformanceAnalyse2List {


    /**
     * All sizes derive from this value when the constructor runs: with 5000, einfuegen holds 2500
     * numbers, loeschen 55000, suchen 50000, and insertion repeats 50 times.
     */
    public static int ANZAHL = 5000;


    /**
     * Index i holds the employee with number i, so every number in the three sequences selects its
     * employee through get(i) and must stay below ANZAHL.
     */
    private List<Mitarbeiter> mitarbeiter = new ArrayList<Mitarbeiter>();
    private List<Integer> einfuegen = new ArrayList<Integer>();
    private List<Integer> loeschen = new ArrayList<Integer>();
    private List<Integer> suchen = new ArrayList<Integer>();

    // Liste aus Unzahl zu testender Datenstrukturen fuer Mitarbeiter-Daten
    private List<Collection<Mitarbeiter>> testobjekte = new ArrayList<Collection<Mitarbeiter>>();


    /**
     * Objekt zur Durchfuehrung der Mehrzahl der Performance-Tests gemeinsam erzeugen
     *    - Liste realer fixer insbesondere gemischter Daten fuer Mitarbeiter
     *    - Liste mit akkumulierten Testobjekten 
     *    - Reihenfolge der Einfueg-, Lauf- und Loeschschritte bereits festlegen
     */
    public PerformanceAnalyse2List() {
        // Datenstrukturen bereitstellen
        testobjekte.add(new ArrayList<Mitarbeiter>());
        // Lists and sets are mixed here, which is why testobjekte is typed as a list of Collection
        // rather than of Set.
        testobjekte.add(new LinkedList<Mitarbeiter>());
        testobjekte.add(new Vector<Mitarbeiter>());
        testobjekte.add(new Stack<Mitarbeiter>());
        testobjekte.add(new CopyOnWriteArrayList<Mitarbeiter>());

        testobjekte.add(new HashSet<Mitarbeiter>());
        testobjekte.add(new LinkedHashSet<Mitarbeiter>());
        // TreeSet and ConcurrentSkipListSet are created without a comparator, so Mitarbeiter must
        // be Comparable or adding to them throws ClassCastException.
        testobjekte.add(new TreeSet<Mitarbeiter>());
        testobjekte.add(new CopyOnWriteArraySet<Mitarbeiter>());
        testobjekte.add(new ConcurrentSkipListSet<Mitarbeiter>());

        for( int i=0; i<ANZAHL; i++) mitarbeiter.add( new Mitarbeiter(i,i+"vor",i+"nach"));

        // Liste zum Einfuegen erzeugen
        ArrayList<Integer> nummern = new ArrayList<Integer>();
        // Only even numbers 0, 2, …, 4998 are queued for insertion, so odd-numbered employees are
        // never added and lookups or removals of them miss.
        for( int i=0; i<ANZAHL/2; i++) nummern.add(2*i);
        while(!nummern.isEmpty()) { 
            // Shuffles by picking a random remaining number, appending it and removing it until
            // the pool is empty.
            Integer wahl = nummern.get((int) (Math.random()*nummern.size()));
            einfuegen.add(wahl);
            // wahl is an Integer, so this calls remove(Object) and deletes that value; an int
            // would call remove(index) and delete the wrong element.
            nummern.remove(wahl);
        }       

        // Liste fuer zu Failen-Loeschen erzeugen
        for( int i=0; i<ANZAHL; i++) nummern.add(i);
        // The first loop left nummern empty, so it now holds exactly 0..ANZAHL-1, and loeschen
        // ends with every employee number once in random order.
        while(!nummern.isEmpty()) { 
            Integer wahl = nummern.get((int) (Math.random()*nummern.size()));
            loeschen.add(wahl);
            nummern.remove(wahl);
        }  


        // Falsch Damit es immer Fails zum Loeschen gibt
        for( int i=0; i<ANZAHL*10; i++) {
            // Inserting at index 0 places the 50000 random numbers before the permutation, so they
            // run first and many of them hit odd or already-removed employees.
            loeschen.add(0,(int) (Math.random()*ANZAHL));
        } 

        // Liste fuer haeufiges Suchen
        for( int i=0; i<ANZAHL*10; i++) suchen.add((int) (Math.random()*ANZAHL));

        // Analyse durchfuehren
        analyse();

    }


    /**
     * Loeschen-Bereich 
     */
    private void loeschen(Abteilung abt) {
        for ( int i : loeschen)
            abt.loeschen(mitarbeiter.get(i));
        // Checked only when assertions are enabled with -ea; the permutation at the end of
        // loeschen passes every pool employee once.
        assert abt.istLeer();

    }

    /**
     * Suchen-Bereich
     */
    private void suchen(Abteilung abt) {
        // The numbers are random over the whole pool, so about half are odd and refer to employees
        // that were never inserted.
        for ( int i : suchen)
            abt.enthaelt(mitarbeiter.get(i));
    }

    /**
     * Iterier-Bereich
     */
    private void iterieren(Abteilung abt) {
        // Reuses the search sequence but passes the number itself rather than the employee object.
        for ( int i : suchen)
            abt.suchen(i);
    }

    /**
     * Einfuege-Bereich
     */
    private void einfuegen(Abteilung abt) {
        // The same 2500 employees are inserted 50 times in the same order.
        for ( int anz =0; anz<ANZAHL/100; anz++) { // immer neu einfuegen
            for ( int i : einfuegen)
                abt.einfuegen( mitarbeiter.get(i) );
        }
    }


    /**
     * Durchfuehren der verschiedenen Analyse-Bereiche je Testobjekt
     */
    public void analyse() {
        // The phase order matters: iterating and searching need the filled collection, and removal
        // empties it last.
        for ( Collection<Mitarbeiter> testobjekt : testobjekte) {
            System.out.println("Analyse von: " + testobjekt.getClass());

            long zeit;

            Abteilung abt = new Abteilung( testobjekt );

            // Messung vieler Einfuegungen
            zeit = System.currentTimeMillis();
            einfuegen(abt);
            System.out.println("  einfuegen:\t"+(System.currentTimeMillis() - zeit)+" ms");

            // Messung Iterieren
            zeit = System.currentTimeMillis();
            iterieren( abt );
            System.out.println("  iterieren:\t"+(System.currentTimeMillis() - zeit)+" ms");

            // Messung Suchanfragen
            zeit = System.currentTimeMillis();
            suchen(abt);
            System.out.println("  suchen:\t"+(System.currentTimeMillis() - zeit)+" ms");


            //Messung Loeschen
            zeit = System.currentTimeMillis();
            loeschen( abt );
            System.out.println("  loeschen:\t"+(System.currentTimeMillis() - zeit)+" ms");


        } // Ende for-Schleife
    }


    /**
     * Constructing the object runs the whole analysis, so nothing further is called.
     */
    public static void main(String[] args) {
        new PerformanceAnalyse2List();
    }

}
