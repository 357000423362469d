/*
 * Simple bean with fluent setters that return this for chaining.
 */
package beispiele;

/**
 * Equality is Object identity, since no equals is defined.
 */
public class Drache {
	private String name;
	private int staerke;

	public Drache setName(String name) {
		this.name = name;
		return this;
	}

	public Drache setStaerke(int staerke) {
		this.staerke = staerke;
		return this;
	}

	public String getName() {
		return name;
	}

	public int getStaerke() {
		return staerke;
	}
}
