package entities;

/**
 * Equality and order go by id alone, so HashSet and TreeSet treat two objects with the same id as
 * the same Mitarbeiter.
 */
public class Mitarbeiter implements Comparable<Mitarbeiter> {

	private int id;
	private String vorname;
	private String nachname;

	public Mitarbeiter(int id, String vorname, String nachname) {
		super();
		this.id = id;
		this.vorname = vorname;
		this.nachname = nachname;
	}

	public int getId() {
		return id;
	}

	@Override
	public int hashCode() {
		return id;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Mitarbeiter && ((Mitarbeiter) obj).id == id;
	}

	@Override
	public int compareTo(Mitarbeiter m) {
		return Integer.compare(id, m.id);
	}

}
