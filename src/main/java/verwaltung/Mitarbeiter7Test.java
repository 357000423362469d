package verwaltung;

import java.beans.XMLDecoder;
import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import verwaltung.mitarbeiter.Fachgebiet;
import verwaltung.mitarbeiter.Mitarbeiter;

/**
 * Test lebt auf Testadaten aus einer Datei
 *
 *     TESTS -> XML -> datenbank -> TestDaten-Datei
 */
public class Mitarbeiter7Test {

    /**
     * This relative path is resolved against the working directory at test time, not the
     * classpath.
     */
    private static final String DATEI = "daten.xml";

    /**
     * Datenquelle fuer den Test
     */
    public static Stream<Arguments> daten() throws FileNotFoundException {

        System.out.println("daten start");

        List<Arguments> ergebnis = new ArrayList<>();

        // A missing file makes FileInputStream throw FileNotFoundException out of daten(), so no
        // row of testHat runs.
        XMLDecoder in = new XMLDecoder(new BufferedInputStream(new FileInputStream(DATEI)));
        /*
        <object class="verwaltung.mitarbeiter.Mitarbeiter">
          <string>Arlo</string>
          <string>Alpha</string>
        </object>
        <object class="verwaltung.mitarbeiter.Fachgebiet">
          <string>ANALYSE</string>
        </object>
        <boolean>true</boolean>

        */
        
        boolean neuerWert = true;
        while (neuerWert) {
            try {
                // The objects are read in groups of four: Mitarbeiter, Fachgebiet, Boolean,
                // Fachgebiet. The file must follow this order, or a cast throws
                // ClassCastException.
                Mitarbeiter m = (Mitarbeiter) in.readObject();
                
                // The second object of a group is given to the employee before the arguments are
                // built.
                m.addFachgebiet((Fachgebiet) in.readObject());
                
                //we assume the boolean is directly afterwards!!!
                //we use the arguments of Junit to write our object m and 
                //the xml decoder typecasts and grabs the next input 
                //which is the boolean (whichever this is) and we build an arguements object (w/3 einträgen) from those values
                ergebnis.add(Arguments.of(m, 
                                          (Boolean) in.readObject(), 
                                          (Fachgebiet) in.readObject()));
            } catch (ArrayIndexOutOfBoundsException e) {
                // Ende der Datei erreicht
                neuerWert = false;
                
            }

        }
        
        in.close();

        System.out.println("daten ende");

        //turns the list of 3-tuples into a stream
        return ergebnis.stream();
    }

    /**
     * Pruefe ob das Fachgebiet als Resultat geliefert wird
     * 
     * @param m
     * @param b
     * @param f
     */
    @ParameterizedTest
    @MethodSource("daten")
    public void testHat(Mitarbeiter m, Boolean b, Fachgebiet f) {

        System.out.println(m + " : " + b + " : " + f);
        
        //what this asserts is: b is the procuct of comparing m in fachgebiet f
        Assertions.assertTrue(m.hatFachgebiet(f) == b);
    }
    }
