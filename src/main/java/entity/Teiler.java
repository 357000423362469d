/*
 * Holder for an int Wert and a list Teiler. MainTeiler fills it with Gson from a GET reply whose
 * JSON keys must match these field names exactly.
 */
package entity;

import java.util.ArrayList;

public class Teiler {

	private int Wert;
	private ArrayList<Integer> Teiler;

	public Teiler() {
		super();
	}

	public int getWert() {
		return Wert;
	}

	public void setWert(int wert) {
		Wert = wert;
	}

	public ArrayList<Integer> getTeiler() {
		return Teiler;
	}

	public void setTeiler(ArrayList<Integer> teiler) {
		Teiler = teiler;
	}

	@Override
	public String toString() {
		return "Teiler [Wert=" + Wert + ", Teiler=" + Teiler + "]";
	}
	
}
