package business;

/**
 * A triangle is possible when all sides are positive and each is shorter than the other two
 * together.
 */
public class Formpruefer implements AbstractFormpruefer {

	@Override
	public boolean istDreieckMoeglich(int a, int b, int c) {
		return a > 0 && b > 0 && c > 0 && a < b + c && b < a + c && c < a + b;
	}

}
