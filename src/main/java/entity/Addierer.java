/*
 * Plain holder for two ints, Hinzu and Addierer. MainAddierer fills it with Gson from a JSON reply
 * whose keys must match these exact field names.
 */
package entity;

public class Addierer {

	private int Hinzu;
	private int Addierer;
	
	public Addierer() {
		super();
	}

	public int getHinzu() {
		return Hinzu;
	}

	public void setHinzu(int hinzu) {
		Hinzu = hinzu;
	}

	public int getAddierer() {
		return Addierer;
	}

	public void setAddierer(int addierer) {
		Addierer = addierer;
	}

	@Override
	public String toString() {
		return "Addierer [Hinzu=" + Hinzu + ", Addierer=" + Addierer + "]";
	}
	
}
