package entities;

import java.util.Collection;

/**
 * Holds the collection it is given, not a copy, so changes made here and by the caller affect each
 * other. A null collection fails on first use.
 */
public class Abteilung {

	private Collection<Mitarbeiter> mitarbeiter;
	
	public Abteilung(Collection<Mitarbeiter> mitarbeiter) {
		super();
		this.mitarbeiter = mitarbeiter;
	}

	/**
	 * 
	 * pruefen, ob die Abteilung leer ist
	 * 
	 * @return TRUE, wenn die Abteilung leer ist.
	 */
	public boolean istLeer() {
		return mitarbeiter.isEmpty();
	}

	/**
	 * einen neuen Mitarbeiter einfuegen
	 * 
	 * @param m
	 */
	public void einfuegen(Mitarbeiter m) {
		mitarbeiter.add(m);
	}

	/**
	 * 
	 * nach einem Mitarbeiter mit einer bestimmten {@link Mitarbeiter#id} suchen
	 * 
	 * @param minr
	 *            die gesuchte Mitarbeiter_Nr
	 * @return der gefundene Mitarbeiter oder null, wenn er nicht in der Abteilung
	 *         gefunden wurde
	 */
	public Mitarbeiter suchen(int minr) {
		Mitarbeiter gefunden = null;
		// The loop never stops early. If several entries share an id, the last one in iteration
		// order is returned.
		for (Mitarbeiter m : mitarbeiter) {
			if (m.getId() == minr)
				gefunden = m;
		}
		return gefunden;
	}

	/**
	 * 
	 * in der Abteilung nach einem bestimmten Mitarbeiter suchen
	 * 
	 * @param m
	 *            der gesuchte Mitarbeiter
	 * @return true, wenn der Mitarbeiter gefunden wurde.
	 */
	public boolean enthaelt(Mitarbeiter m) {
		return mitarbeiter.contains(m);
	}

	/**
	 * 
	 * aus der Abteilung einen bestimmten Mitarbeiter loeschen
	 * 
	 * @param m
	 *            der zu loeschende Mitarbeiter
	 * @return false, wenn der Mitarbeiter nicht gefunden wurde (also nicht geloescht
	 *         wurde).
	 */
	public boolean loeschen(Mitarbeiter m) {
		return mitarbeiter.remove(m);
	}

}
