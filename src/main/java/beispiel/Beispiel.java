package beispiel;

import annotation.MeinTest;

/**
 * Sample methods marked with MeinTest, mixing visibilities, static and instance methods, and
 * thrown exceptions that are or are not listed in erlaubt.
 */
public class Beispiel {

	
	@MeinTest
	public void test1() {
	}

	@MeinTest(erlaubt = ArithmeticException.class)
	protected void test2() {
		throw new ArithmeticException("stimmt die Frage nicht");
	}

	@MeinTest(erlaubt = NumberFormatException.class)
	private void test3() {
	
	}

	@MeinTest(erlaubt = {NumberFormatException.class,ArithmeticException.class})
	void test4() throws Exception {
		// Throws a plain Exception, which is neither of the classes listed in erlaubt.
		throw new Exception("immerhin ausgefuehrt");
	}

	@MeinTest
	public static void test5() {
	}

	

}
