/*
 * Value object for a person's name, age, company and friends list. equals and hashCode cover all
 * four fields, so two Person are equal only when their Firma objects match by name and ort and
 * their friend lists hold equal elements in the same order.
 */
package entity;

import java.util.List;
import java.util.Objects;

/**
 * Gson fills the fields by name: name, alter, firma and freunde.
 */
public class Person {

	private String name;
	private int alter;
	private Firma firma;
	private List<String> freunde;

	public Person(String name, int alter, Firma firma, List<String> freunde) {
		super();
		this.name = name;
		this.alter = alter;
		this.firma = firma;
		this.freunde = freunde;
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, alter, firma, freunde);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Person))
			return false;
		Person other = (Person) obj;
		return Objects.equals(name, other.name) && alter == other.alter && Objects.equals(firma, other.firma)
				&& Objects.equals(freunde, other.freunde);
	}

	@Override
	public String toString() {
		// firma prints through Firma.toString, so the nested part reads Firma [name=..., ort=...].
		return "Person [name=" + name + ", alter=" + alter + ", firma=" + firma + ", freunde=" + freunde + "]";
	}

}
