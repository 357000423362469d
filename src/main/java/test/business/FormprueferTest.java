/*
 * Checks istDreieckMoeglich through the AbstractFormpruefer type. A fresh Formpruefer is made for
 * each test.
 */
package test.business;

import business.AbstractFormpruefer;
import business.Formpruefer;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class FormprueferTest {
	private AbstractFormpruefer fp;

	@BeforeEach
	public void setUp() {
		this.fp = new Formpruefer();
	}

	@Test
	public void gleichseitig() {
		// Two equal sides: 4 + 4 = 8 is greater than 7.
		Assertions.assertTrue(this.fp.istDreieckMoeglich(4, 4, 7));
	}

	@Test
	public void gleichschenklig() {
		Assertions.assertTrue(this.fp.istDreieckMoeglich(4, 4, 4));
	}

	@Test
	public void beliebigKorrektesDreieck() {
		// 4 + 6 = 10 exceeds the longest side, 9.
		Assertions.assertTrue(this.fp.istDreieckMoeglich(4, 6, 9));
	}

	@Test
	public void illegalerErsterParameter() {
		// A zero side yields false in each position.
		Assertions.assertFalse(this.fp.istDreieckMoeglich(0, 4, 4));
	}

	@Test
	public void illegalerZweiterParameter() {
		Assertions.assertFalse(this.fp.istDreieckMoeglich(4, 0, 4));
	}

	@Test
	public void illegalerDritterParameter() {
		Assertions.assertFalse(this.fp.istDreieckMoeglich(4, 4, 0));
	}

	// 5 + 7 = 12: die Seiten liegen auf einer Linie
	@Test
	public void nichtKonstruierbaresDreieck() {
		Assertions.assertFalse(this.fp.istDreieckMoeglich(5, 12, 7));
	}
}
