/*
 * Value object for a company's name and place. Equality and hash code both use name and ort,
 * compared null-safely through Objects, so two Firma with the same pair are equal.
 */
package entity;

import java.util.Objects;

public class Firma {

	private String name;
	private String ort;

	public Firma(String name, String ort) {
		super();
		this.name = name;
		this.ort = ort;
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, ort);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Firma))
			return false;
		Firma other = (Firma) obj;
		return Objects.equals(name, other.name) && Objects.equals(ort, other.ort);
	}

	@Override
	public String toString() {
		return "Firma [name=" + name + ", ort=" + ort + "]";
	}

}
