/*
 * Decides from the stored status whether a purchase sum is allowed; setStatus must run first,
 * since switching on a null status throws NullPointerException.
 */
package ralvaVik;

public class Zuverlaessigkeit {
	private Bezahlstatus status;
	public void setStatus(Bezahlstatus status) {
		this.status=status;
	}
	public boolean einkaufssummePruefen(int wert) {
		switch (status) {
		case STANDARD:
			if (wert<500) return true;
			return false;
		case GEPRUEFT:
			return true;
		default:
			return false;
		}		
	}
}
