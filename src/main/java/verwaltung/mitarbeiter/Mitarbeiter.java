package verwaltung.mitarbeiter;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import jakarta.persistence.ElementCollection;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;

/**
 * Mitarbeiter mit eindeutiger Nummer und hoechstens drei Fachgebieten.
 *
 * A JavaBean (public no-arg constructor, getters and setters) so that java.beans.XMLEncoder and
 * XMLDecoder can store it, and a JPA entity (unit MOrg1 in META-INF/persistence.xml).
 */
@Entity
public class Mitarbeiter implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Fachgebiete one employee may hold at most. */
	public static final int MAX_FACHGEBIETE = 3;

	/** Source of the ids: every new object gets the next number, equal names or not. */
	private static final AtomicInteger naechsteId = new AtomicInteger();

	@Id
	private int id;

	private String vorname;

	private String nachname;

	@ElementCollection(fetch = FetchType.EAGER)
	@Enumerated(EnumType.STRING)
	private Set<Fachgebiet> fachgebiete = new HashSet<>();

	/**
	 * Leaves both names null; needed by XMLDecoder and JPA, which set the fields afterwards.
	 */
	public Mitarbeiter() {
		this.id = naechsteId.incrementAndGet();
	}

	/**
	 * @param vorname may be null
	 * @param nachname at least two characters, see {@link #setNachname(String)}
	 */
	public Mitarbeiter(String vorname, String nachname) {
		this();
		setVorname(vorname);
		setNachname(nachname);
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getVorname() {
		return vorname;
	}

	public void setVorname(String vorname) {
		this.vorname = vorname;
	}

	public String getNachname() {
		return nachname;
	}

	/**
	 * @throws IllegalArgumentException if nachname is null or shorter than two characters
	 */
	public void setNachname(String nachname) {
		if (nachname == null) {
			throw new IllegalArgumentException("Nachname fehlt (null)");
		}
		if (nachname.length() < 2) {
			throw new IllegalArgumentException(
					"Nachname \"" + nachname + "\" zu kurz: mindestens 2 Zeichen");
		}
		this.nachname = nachname;
	}

	public Set<Fachgebiet> getFachgebiete() {
		return Collections.unmodifiableSet(fachgebiete);
	}

	/**
	 * Adding one already held changes nothing.
	 *
	 * @throws IllegalArgumentException if the employee already holds three others
	 */
	public void addFachgebiet(Fachgebiet f) {
		if (!fachgebietErlaubt(f)) {
			throw new IllegalArgumentException("Fachgebiet " + f + " nicht hinzugefuegt: "
					+ "hoechstens " + MAX_FACHGEBIETE + " Fachgebiete, vorhanden " + fachgebiete);
		}
		fachgebiete.add(f);
	}

	/**
	 * Removing one not held changes nothing.
	 */
	public void removeFachgebiet(Fachgebiet f) {
		fachgebiete.remove(f);
	}

	public boolean hatFachgebiet(Fachgebiet f) {
		return fachgebiete.contains(f);
	}

	/**
	 * @return true if f is held already or there is room for one more
	 */
	private boolean fachgebietErlaubt(Fachgebiet f) {
		return fachgebiete.contains(f) || fachgebiete.size() < MAX_FACHGEBIETE;
	}

	/**
	 * Decided by the id alone: names and Fachgebiete do not count.
	 */
	@Override
	public boolean equals(Object obj) {
		return this == obj
				|| (obj instanceof Mitarbeiter && id == ((Mitarbeiter) obj).id);
	}

	@Override
	public int hashCode() {
		return Integer.hashCode(id);
	}

	@Override
	public String toString() {
		// TreeSet lists the Fachgebiete in declaration order, whatever set holds them.
		return "Mitarbeiter " + id + ": " + (vorname == null ? "" : vorname + " ") + nachname
				+ " " + new TreeSet<>(fachgebiete);
	}
}
