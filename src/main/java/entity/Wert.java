/*
 * Wraps a single int, which Gson serializes as an object with the key Wert.
 */
package entity;

public class Wert {

	private int Wert;
	
	public Wert() {
		super();
	}
	
	public Wert(int wert) {
		super();
		Wert = wert;
	}

}
