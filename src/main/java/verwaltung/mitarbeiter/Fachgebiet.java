package verwaltung.mitarbeiter;

import java.io.Serializable;

/**
 * Enum constants serialize by name, so renaming one breaks stored data.
 */
public enum Fachgebiet implements Serializable {
	ANALYSE, DESIGN, JAVA, C, TEST;
}
