/*
 * Checks whether JUnit's implicit String-to-Locale conversion maps each spelling of de-DE to
 * Locale.GERMANY.
 */
package ralriro;

import java.util.Locale;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

public class LocaleConversionTest {

	@ParameterizedTest
	@ValueSource(strings = {"de-DE", "de_DE", "de-de", "de_de"})
	public void testLocale(Locale locale) {
		System.out.println("loc: "+locale+Locale.GERMANY);
		// Each string is converted before the call; the assertion fails for any spelling that
		// yields a different Locale.
		Assertions.assertEquals(Locale.GERMANY, locale);
	}

}
