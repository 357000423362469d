/*
 * Checks a Guava multiset through AssertJ's Guava assertions, where the size is the total of all
 * occurrence counts.
 */
package beispiele;

import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

import org.assertj.guava.api.Assertions;
import org.junit.jupiter.api.Test;

public class AssertJGuavaTest {

	@Test
	public void testMultiSet() {
		// Drache has no equals or hashCode, so the multiset counts d1 and d2 by identity.
		Multiset<Drache> multiset = HashMultiset.create();
		Drache d1 = new Drache().setName("Spyro").setStaerke(25);
		Drache d2 = new Drache().setName("Alice").setStaerke(2);
		multiset.add(d1, 3);
		multiset.add(d2, 2);
		// 3 + 2 occurrences give size 5. Both names, Spyro and Alice, have five letters, and only
		// Spyro's 25 exceeds 20.
		Assertions.assertThat(multiset).hasSize(5)
				.contains(3, d1)
				.containsAtMost(4, d2)
				.containsAtLeast(1, d2)
				.allMatch(d -> d.getName().length() < 6)
				.anyMatch(d -> d.getStaerke() > 20);
	}
}
