/*
 * Writes a fixed sequence of eight objects to daten.xml through java.beans.XMLEncoder when the
 * class is constructed; main only triggers the constructor. The sequence mixes Mitarbeiter,
 * Fachgebiet and Boolean values, so an XMLDecoder reading the file gets them back in exactly this
 * order and count.
 */
package bravavel;

import java.beans.XMLEncoder;
import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import verwaltung.mitarbeiter.Fachgebiet;
import verwaltung.mitarbeiter.Mitarbeiter;

public class Datenerzeugung {
    private final String DATEI = "daten.xml";

    public Datenerzeugung() throws FileNotFoundException {
        XMLEncoder out = new XMLEncoder(new BufferedOutputStream(new FileOutputStream(DATEI)));
        out.writeObject(new Mitarbeiter("Hai","Wo"));
        out.writeObject(Fachgebiet.TEST);
        out.writeObject(true);
        out.writeObject(Fachgebiet.TEST);
        out.writeObject(new Mitarbeiter("Su","Se"));
        out.writeObject(Fachgebiet.TEST);
        out.writeObject(false); // belegt/frei
        out.writeObject(Fachgebiet.C);
        // Closing flushes the buffered stream and writes the closing XML, so the file is not
        // complete until this call returns.
        out.close();
    }
    public static void main(String[] args) throws FileNotFoundException{
        new Datenerzeugung();
    }
    
}
