package telnenia;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Testet die Klasse GuiTarifrechner, indem er das GUI-Bedienung
 * auf externe Weise von aussen fernsteuert
 * @see GuiTarifrechner
 * @see GUIBedienung
 *
 */
public class GuiTarifrechnerTest {

	private GUIBedienung gui;

	/** ziemlich klar
	 * @throws Exception
	 */
	@BeforeEach
	public void setUp() throws Exception {
		// Each test gets a new frame, so the checkbox starts unchecked and one click checks it.
		gui = new GUIBedienung();
		gui.initialisieren();
	}
	/** ziemlich klar
	 * @throws Exception
	 */
	@AfterEach
	public void tearDown() throws Exception {
		gui.beenden();
	}
	
	/** Eine Zone, alter unter 14, fast gratis, teuerUhr, zumBetrieb */
	@Test
	public void test1() {
		gui.zonenEingeben("1");
		gui.alterUnter14Waehlen();
		gui.teuerUhrWaehlen();
		gui.zumBetriebKlicken();
		// 130 - 40 = 90, minus 150 gives -60, raised to the minimum of 30.
		Assertions.assertEquals("30 Cent", gui.berechnenAusfuehren());
	}

	/**  zwei Zonen, alter 14-64, billig */
	@Test
	public void test2() {
		gui.zonenEingeben("2");
		gui.alter1464Waehlen();
		gui.billigUhrWaehlen();
		// 2 * 130 = 260, halved in the cheap hours gives 130.
		Assertions.assertTrue(gui.berechnenAusfuehren().equals("130 Cent"));
	}

	/**  eine Zone, alter 14-64, billig, zumBetrieb
	 * 
	 */
	@Test
	public void test3() {
		gui.zonenEingeben("1");
		gui.alter1464Waehlen();
		gui.billigUhrWaehlen();
		gui.zumBetriebKlicken();
		// Half of 130 is 65, not below 130 - 150 = -20, so -20 is taken and raised to 30.
		Assertions.assertTrue(gui.berechnenAusfuehren().equals("30 Cent"));
	}
	
	/** recht teuer 
	 * 
	 */
	@Test
	public void test4() {
		gui.zonenEingeben("2");
		gui.alterUeber64Waehlen();
		gui.teuerUhrWaehlen();
		// 260 - 40 = 220, full price outside the cheap hours.
		Assertions.assertTrue(gui.berechnenAusfuehren().equals("220 Cent"));
	}
	/** Fehleralarm: keine Zone, sondern irgendwas 
	 * 
	 */
	@Test
	public void test5() {
		gui.zonenEingeben("Hai");
		gui.alter1464Waehlen();
		gui.teuerUhrWaehlen();
		// "Hai" is not an integer, so one zone is charged: 130.
		Assertions.assertTrue(gui.berechnenAusfuehren().equals("130 Cent"));
	}
	
	@Test
	public void test6() {
		gui.zonenEingeben("3");
		gui.alterUnter14Waehlen();
		gui.billigUhrWaehlen();
		gui.zumBetriebKlicken();
		// 390 - 40 = 350. Half is 175, below 350 - 150 = 200, so 175.
		Assertions.assertTrue(gui.berechnenAusfuehren().equals("175 Cent"));
	}
	
}
