package verwaltung;

import java.util.Arrays;
import java.util.stream.Stream;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.converter.ConvertWith;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.ArgumentsProvider;
import org.junit.jupiter.params.provider.ArgumentsSource;
import org.junit.jupiter.params.provider.CsvFileSource;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.EnumSource;
import org.junit.jupiter.params.provider.MethodSource;
import org.junit.jupiter.params.provider.NullSource;
import org.junit.jupiter.params.provider.ValueSource;

import verwaltung.mitarbeiter.Fachgebiet;
import verwaltung.mitarbeiter.Mitarbeiter;

/**
 * Demo zu verschiedenen weiteren param.. Varianten
 *
 */
public class Mitarbeiter6Test {

  /**
   * Methoden-Parameter-Quelle u.a. fuer @ParamterizedTest: liefert die Testdaten
   * 
   * Zur Test-Zeit: Datenbank, Textdatei oder per CSV
   *
   * @return DataStream mit mehreren Dreier (Arguments)
   */
  public static Stream<Arguments> daten() {

    // Each row matches testHat(f1, f2, hat) in order. hat is always f1 or f2, and the third row
    // adds C twice.
    Arguments[] testdaten = {
        Arguments.of(Fachgebiet.ANALYSE, Fachgebiet.C, Fachgebiet.C),
        Arguments.of(Fachgebiet.ANALYSE, Fachgebiet.C, Fachgebiet.ANALYSE),
        Arguments.of(Fachgebiet.C, Fachgebiet.C, Fachgebiet.C) };

    // A new stream is built on every call; JUnit consumes it once per test method.
    return Arrays.asList(testdaten).stream();
  }

  public static Stream<Arguments> daten2() {

    // This yields the same rows under a second name usable in @MethodSource.
    return Mitarbeiter6Test.daten();
  }

  /**
   * Teste das Ketten mehrerer Anfuehrungen auch mit gleichem Inhalt
   * 
   * @param f1
   * @param f2
   * @param hat
   */
  @ParameterizedTest
  @MethodSource("daten")
  public void testHat(Fachgebiet f1, Fachgebiet f2, Fachgebiet hat) {

    // A new employee per row keeps the rows independent of each other.
    Mitarbeiter m1 = new Mitarbeiter("Oh", "Ha");
    m1.addFachgebiet(f1);
    m1.addFachgebiet(f2);

    Assertions.assertTrue(m1.hatFachgebiet(hat));
  }

  /**
   * teste ob Test negiert wird: nehme wieder Parameter aus daten()
   * 
   * bei Parametern koennen nur primitive Typen oder Strings verwendet werden 
   * es hindert uns aber keiner daran die Enums ebenfalls mit @ConvertWith anzusprechen
   * int -> double, sollte gehen
   * @param f1
   * @param f2
   * @param hat
   */
  @ParameterizedTest
  @MethodSource("daten")
  public void testHatNicht(@ConvertWith(FachgebietConverter.class) Fachgebiet f1,
      @ConvertWith(FachgebietConverter.class) Fachgebiet f2, 
      @ConvertWith(FachgebietConverter.class) Fachgebiet hat) {

	  //this would be bad practice to write the converter into the methods but for the sake
	  //of the example and for trying out differnt things we will do it
	  
    System.out.println("testHatNicht: " + f1 + f2 + hat);

    Mitarbeiter m1 = new Mitarbeiter("Oh", "Ha");
    m1.addFachgebiet(f1);
    m1.addFachgebiet(f2);
    
    // No row in daten() contains TEST, so this must hold for every row.
    Assertions.assertFalse(m1.hatFachgebiet(Fachgebiet.TEST));
  }

  /** 
   * RR: Test mit je einem String
   * Quelle ist ArgumentProvider, 
   * 
   * @param argument
   */
  @ParameterizedTest()
  @ArgumentsSource(TwoSingleStringArgumentsProvider.class)
  void testWithTwoSingleStringArgumentsProvider(String argument) {

    System.out.println("Two..." + argument);
  }

  /**
   * RR: Wie Demo zum CSV
   * 
   * @param argument
   */
  @ParameterizedTest
  @CsvSource({ "foo", "bar" })
  void testWithCsvSource(String argument) {
    System.out.println("Csv: " + argument);
  }

  /** Variante 2
   * 
   * @param argument
   * @param i
   */
  @ParameterizedTest(name = "{0} and {1}")
  @CsvSource({ "foo, 23", "bar, 42" })
  void testWithCustomName(String argument, int i) {
    System.out.println("with Customname: " + argument + ", " + i);
  }
  
  @ParameterizedTest(name = "{0} and {1}")
  @CsvSource({"Edna, 'de, Meijer'", "Kemal, Schmidt"})
  public void testCsvIntern(String vor, String nach) {
    System.out.println("csv intern: " + new Mitarbeiter(vor, nach));
  }
  
  /**
    * Variante 3
   * Quelle sind die Enum-Konstanten 
   */
  @ParameterizedTest
  @NullSource //brings null in as additional value
  @EnumSource(Fachgebiet.class)
  public void testMitEnumSource(Fachgebiet f) {
    // @NullSource adds one run with null besides one per constant, so f can be null here, and the
    // output then reads "null".
    System.out.println(" Fachgebiet: " + f);
  }
  
  /** wie voriger Test, es werden aber gezielte
   * Namen uebernommen
   * @param f
   */
  @ParameterizedTest
  @EnumSource(value = Fachgebiet.class, names = {"JAVA","TEST"}, 
                 mode = EnumSource.Mode.INCLUDE) //alternative: EXCLUDE
  public void testMitEnumSource2(Fachgebiet f) {
    // Only JAVA and TEST are passed, so this runs twice.
    System.out.println(" Fachgebiet2: " + f);
  }
  
  /** 
   * immer wenn es sich mit einfachen Daten nicht darstellen laesst
   *  hilft es eine Converter-Klasse zu schreiben
   *  => Bedingungen werden noch mit beachtet
   * 
   * Moeglichkeit 1
   * 
   * @param book
   */
  @ParameterizedTest
  @ValueSource(strings = {"book 1","book 2"})
  void testWithImplicitGenericConverter(Book book) {
    // JUnit turns each string into a Book through a String-taking factory method or constructor of
    // Book; without one, the argument cannot be converted.
    System.out.println("booktitle: " + book.title);
  }
  
  /** 
   * Variante 2: JUNit erkennt, dass wir den Converter eingetragen haben
   * 
   * @param laenge
   */
  @ParameterizedTest
  @ValueSource(strings = {"O","XXX"})
  void testWithExplicitConverter(@ConvertWith(StringLengthConverter.class) int laenge)  
  {
    // The converter passes the string length, so "O" gives 1 and "XXX" gives 3.
    System.out.println("length: " + laenge);
  }
  

  /**
   * Eine Klasse muss erzeugt werden, weil Annotationen nicht den Zustand speichern
   * 
   *
   */
  private static class TwoSingleStringArgumentsProvider implements ArgumentsProvider {
    
    @Override
    public Stream<? extends Arguments> provideArguments(ExtensionContext context) throws Exception {
    
      System.out.println("class TwoSingleString...");
      
      // JUnit creates this provider by reflection, so it stays a static nested class. Each row
      // holds one value for the single String parameter, giving two runs.
      return Stream.of(Arguments.of("foo"), Arguments.of("bar"));
    }
  }

  /**
   * zum zweiten_Beispiel_unbenutzt
   *
   */
  private static class TwoUnusedStringArgumentsProvider implements ArgumentsProvider {
    @Override
    public Stream<? extends Arguments> provideArguments(ExtensionContext context) throws Exception {
      
      System.out.println("class TwoUnused...Argprovider");
      
      return Stream.of(Arguments.of("foo", "unused1"), Arguments.of("bar", "unused2"));
    }
  }

  /**
   * Eigene Test-Demo
   * 
   * @param argument
   */
  @ParameterizedTest
  @ValueSource(strings = { "Ich", "XY" })
  void test(String argument) {
    System.out.println("P1 " + new Mitarbeiter(argument, argument));
  }

  /**
   * Eigene Variante 2
   * 
   * @param s
   * @param i
   * @param d
   */
  @ParameterizedTest
  @CsvSource({"1, 2, 3", "A , 4, 3.5"})
  void testWithCsvSource(String s, int i, double d) {
    // Unquoted values are trimmed, so "A , 4, 3.5" gives s "A", i 4, d 3.5, and "1, 2, 3" gives d
    // 3.0.
    System.out.println("P2 " + s +" " + i +" "+ d);
  }
  
  /**
   * Variante 3: Quelle ist die CSV-Datei
   * 
   * D.h. wie in den oberen Faellen werte in ParamterizedTest uebernehmen
   * 
   * Spalten muessen natuerlich passend zum Test sein
   */
  @ParameterizedTest
  @CsvFileSource(resources = {"/bsp.csv" ,"/bsp.csv"},
                  numLinesToSkip = 1)
  public void testWithCsvFileSource(String v, String n, int a) {
    // Each listed resource has its first line skipped as a header. The columns must convert to
    // String, String, int.
    System.out.printf("csv: %s %s %d\n", v, n, a);
  } 


  
}
