package verwaltung;

import org.junit.jupiter.params.converter.ArgumentConversionException;
import org.junit.jupiter.params.converter.SimpleArgumentConverter;

import verwaltung.mitarbeiter.Fachgebiet;

/**
 * Ignores the source value and the target type: every argument becomes Fachgebiet.C.
 */
public class FachgebietConverter extends SimpleArgumentConverter {
    @Override
    protected Object convert(Object o, Class<?> type) throws ArgumentConversionException{
        // o: object, das konvertiert werden soll
        // type: Zieltyp
        System.out.println("o: " + o + " type: " + type.getSimpleName());
        // konvertierten Wert zurückliefern
        return(Fachgebiet.C);
    }
}
