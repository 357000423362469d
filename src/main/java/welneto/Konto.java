/*
 * Accepts any amount below 1000 (999 yes, 1000 no); abbuchen changes nothing.
 */
package welneto;

public class Konto {

	public boolean istLiquide(int betrag) {
		if (betrag < 1000) {
			return true;
		}
		return false;
	}

	public void abbuchen(int betrag) {
	}
}
