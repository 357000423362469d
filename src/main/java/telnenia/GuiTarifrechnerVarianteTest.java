/*
 * Checks the price GuiTarifrechner shows for combinations of zone count, age group, time of day
 * and Betrieb, and for a non-numeric zone entry. Each test gets a fresh frame built on the event
 * dispatch thread, drives it by component name through a FrameFixture and releases it afterwards.
 */
package telnenia;

import java.util.concurrent.Callable;

import org.assertj.swing.edt.FailOnThreadViolationRepaintManager;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.fixture.FrameFixture;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(SwingTestExtension.class)
public class GuiTarifrechnerVarianteTest {

	private FrameFixture window;

	@BeforeAll
	public static void setUpOnce() {
		// Installed once before all tests so any Swing access outside the event dispatch thread
		// fails the test.
		FailOnThreadViolationRepaintManager.install();
	}

	@BeforeEach
	public void setUp() {
		// The cast makes the lambda a Callable, so execute runs it on the event dispatch thread
		// and returns the built frame.
		GuiTarifrechner frame = GuiActionRunner.execute((Callable<GuiTarifrechner>) () -> new GuiTarifrechner());
		window = new FrameFixture(frame);
		window.show();
	}

	@AfterEach
	public void tearDown() {
		window.cleanUp();
	}

	@Test
	public void testAlterUnter14UhrzeitSonstigeBetriebTruePreisUnter30() {
		// Test Variante 1: Alter unter 14, Uhrzeit = Sonstige, Betrieb = true, Preis < 30 Pfennige
		window.textBox("zonen").enterText("1");
		window.comboBox("alter").selectItem("unter 14");
		window.radioButton("teuerUhr").check();
		window.checkBox("zumBetrieb").check();
		window.button("berechnen").click();
		// 1 zone, age 13, hour 6, Betrieb: 130 - 40 = 90, minus 150 gives -60, raised to the
		// minimum of 30.
		window.textBox("preis").requireText("30 Cent");
	}

	@Test
	public void testAlterUeber64UhrzeitBilligBetriebTrueErgebnisHalbKleiner() {
		// Test Variante 2: Alter über 64, Uhrzeit = Billig, Betrieb = true, Berechnung ergibt halben Preis < ursprünglicher Preis - 1,50 DM
		window.textBox("zonen").enterText("5");
		window.comboBox("alter").selectItem("über 64");
		window.radioButton("billigUhr").check();
		window.checkBox("zumBetrieb").check();
		window.button("berechnen").click();
		// 5 zones, age 65, hour 10, Betrieb: 650 - 40 = 610; half is 305, which is less than 610 -
		// 150 = 460, so 305.
		window.textBox("preis").requireText("305 Cent");
	}

	@Test
	public void testAlter14bis64UhrzeitSonstigeBetriebFalsePreisUeber30() {
		// Test Variante 3: Alter 14-64, Uhrzeit = Sonstige, Betrieb = false, Preis > 30 Pfennige
		window.textBox("zonen").enterText("2");
		window.comboBox("alter").selectItem("14-64");
		window.radioButton("teuerUhr").check();
		window.checkBox("zumBetrieb").uncheck();
		window.button("berechnen").click();
		// 2 zones, age 42, hour 6, no Betrieb: 260 at full price.
		window.textBox("preis").requireText("260 Cent");
	}

	@Test
	public void testAlterUnter14UhrzeitBilligBetriebFalse() {
		// Test Variante 4: Alter unter 14, Uhrzeit = Billig, Betrieb = false
		window.textBox("zonen").enterText("3");
		window.comboBox("alter").selectItem("unter 14");
		window.radioButton("billigUhr").check();
		window.checkBox("zumBetrieb").uncheck();
		window.button("berechnen").click();
		// 3 zones, age 13, hour 10, no Betrieb: 390 - 40 = 350, halved to 175.
		window.textBox("preis").requireText("175 Cent");
	}


	@Test
	public void testAlterUeber64UhrzeitSonstigeBetriebTrueErgebnisHalbGroesser() {
		// Test Variante 5: Alter über 64, Uhrzeit = Sonstige, Betrieb = true
		window.textBox("zonen").enterText("1");
		window.comboBox("alter").selectItem("über 64");
		window.radioButton("teuerUhr").check();
		window.checkBox("zumBetrieb").check();
		window.button("berechnen").click();
		// 1 zone, age 65, hour 6, Betrieb: 90 - 150 = -60, raised to 30.
		window.textBox("preis").requireText("30 Cent");
	}

	@Test
	public void testAlter14bis64UhrzeitBilligBetriebTrue() {
		// Test Variante 6: Alter 14-64, Uhrzeit = Billig, Betrieb = true
		window.textBox("zonen").enterText("4");
		window.comboBox("alter").selectItem("14-64");
		window.radioButton("billigUhr").check();
		window.checkBox("zumBetrieb").check();
		window.button("berechnen").click();
		// 4 zones, age 42, hour 10, Betrieb: 520; half is 260, less than 370, so 260.
		window.textBox("preis").requireText("260 Cent");
	}
	/** ziemlich straight 
	 * 
	 */
	@Test
	public void testUngueltigeZonenEingabe() {
		window.textBox("zonen").enterText("abc");
		window.comboBox("alter").selectItem("14-64");
		window.radioButton("teuerUhr").check();
		window.checkBox("zumBetrieb").uncheck();
		window.button("berechnen").click();
		// "abc" fails to parse, so the zone count falls back to 1 and is priced at full 130.
		window.textBox("preis").requireText("130 Cent");
		// The failed parse also writes "1" back into the zone field.
		window.textBox("zonen").requireText("1");
	}
}
