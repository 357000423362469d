/*
 * Three JUnit tests run under two registered extensions, each annotated with exception types.
 * test1 and test2 throw an ArithmeticException that their annotation names. test3 throws nothing
 * while its annotation names two types, so each result depends on how the extensions treat these
 * annotations.
 */
package beispiel;

import annotation.ErwarteteException;
import annotation.MeinTest;

import extension.ErweiterungAllowedException;
import extension.ErweiterungErwartetException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith({ErweiterungAllowedException.class, ErweiterungErwartetException.class})
public class TestMitExceptionAnnotations {

	@Test
	@MeinTest(erlaubt = ArithmeticException.class)
	protected void test1() {
		throw new ArithmeticException("stimmt die Frage nicht");
	}

	@Test
	@ErwarteteException(erwartet = ArithmeticException.class)
	protected void test2() {
		throw new ArithmeticException("stimmt die Frage nicht");
	}

	@Test
	@ErwarteteException(erwartet = {NullPointerException.class,ArrayIndexOutOfBoundsException.class })
	protected void test3() {
		//alles gut
	}

}
