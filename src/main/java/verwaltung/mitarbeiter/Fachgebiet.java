package verwaltung.mitarbeiter;

import java.io.Serializable;

/**
 * Enum constants serialize by name, so renaming one breaks stored data.
 */
public enum Fachgebiet implements Serializable {
	ANALYSE, DESIGN, JAVA, C, TEST;

	/**
	 * @return the constant of that name
	 * @throws IllegalArgumentException if the name names no constant
	 */
	public static Fachgebiet fachgebietErstellen(String name) {
		return valueOf(name);
	}
}
