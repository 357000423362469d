/*
 * Shows AssertJ assertions on strings, ints, lists and filtered bean lists, mixed once with a
 * plain JUnit assertion.
 */
package beispiele;

import java.util.Arrays;
import java.util.List;

import org.assertj.core.api.Assertions;
import org.junit.jupiter.api.Test;

public class BasisTest {

	@Test
	public void testString() {
		String str = "Hallo Welt";
		// "Hallo Welt" has 10 characters, so it lies between 7 and 14. as() sets the message only
		// for the assertions that follow it.
		Assertions.assertThat(str).isEqualTo("Hallo Welt")
				.startsWith("Hallo")
				.endsWith("Welt")
				.hasSizeBetween(7, 14)
				.as("%s soll nicht World enthalten", str)
				.doesNotContain("World");
	}

	@Test
	public void testNumberAssertions() {
		int zahl = 42;
		Assertions.assertThat(zahl).isGreaterThan(40)
				.isLessThanOrEqualTo(42)
				.isBetween(40, 50)
				.isPositive()
				.isNotZero();
	}

	@Test
	public void testListAssertions() {
		List<String> namen = Arrays.asList("Anna", "Ali", "Vadim");
		Assertions.assertThat(namen)
				.hasSize(3)
				.contains("Anna", "Ali")
				.doesNotContain("Alexander")
				.startsWith("Anna")
				.allMatch(n -> n.length() > 2);
	}

	@Test
	public void testFilter() {
		// Drache offers getters for name and staerke, so AssertJ can read both properties by name.
		List<Drache> dr = Arrays.asList(new Drache().setName("Spyro").setStaerke(25),
				new Drache().setName("Toothless").setStaerke(30),
				new Drache().setName("Tabaluga").setStaerke(22));
		// Only staerke 25 and 30 pass the filter: Spyro and Toothless stay, Tabaluga with 22 drops
		// out, and extracting reads their names.
		Assertions.assertThat(dr)
				.filteredOn("staerke", Assertions.in(25, 30))
				.hasSize(2)
				.extracting("name").containsExactlyInAnyOrder("Toothless", "Spyro");
	}

	@Test
	public void testAssertionsZusammen() {
		String z = "Hai";
		// JUnit builds its message eagerly, while the AssertJ description is only formatted on
		// failure. "Hai" contains "ai".
		org.junit.jupiter.api.Assertions.assertEquals(3, z.length(), "Erwartete Laenge 3, gefunden: " + z.length());
		Assertions.assertThat(z).as("%s sollte 'Ho' oder 'ai' enthalten",z).containsAnyOf("Ho", "ai");

	}
}
