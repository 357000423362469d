package verwaltung;

import org.junit.jupiter.api.extension.ParameterContext;
import org.junit.jupiter.params.converter.ArgumentConversionException;
import org.junit.jupiter.params.converter.ArgumentConverter;

/**
 * Demo-Temp-Klasse: erhaelt als Eingabe ein beliebiges Objekt, 
 * das sich in einen String umformatiren laesst
 * 
 * welcher Datentyp rauskommt ist nun wichtig: 
 * Hier: Integer, daher Test mit equals 
 */
public class StringLengthConverter implements ArgumentConverter {

  @Override
  public Object convert(Object source, ParameterContext context) throws ArgumentConversionException {
   
    // Hier: Liefert eine Integer-Laenge des uebergebenen Strings
    System.out.println("class Stringlengthconverter.convert");

    // String.valueOf turns null into "null", so a null source yields 4 instead of an exception;
    // "XXX" yields 3.
    int laenge = String.valueOf(source).length();

    // The int is boxed to Integer, which JUnit passes to an int parameter.
    return laenge;
  }
}
