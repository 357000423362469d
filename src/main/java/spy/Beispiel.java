package spy;

public class Beispiel {

	/**
	 *
	 * Ausgehend vom Quelltext der Methode
	 * "mach42" wäre es gut, wenn die Methode nur das Ergebnis 42 liefern würde
	 *
	 * Man muss sie also mocken
	 *
	 */
	public int mach42() {
		// Always 0; a test that needs 42 has to stub this method on a mock or spy.
		return 0;
		// Achtung code coverage findet hier immer alle Tests, weil der Aufruf der Methode abgezählt wird
		// Tipp: einen zusätzlichen logger.info/debug für das Zurückliefern des Wertes, dann sieht man auch wen weniger Variationen gezählt werden
	}

}
