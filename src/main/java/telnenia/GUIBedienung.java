/*
 * Lets tests drive a GuiTarifrechner from outside through an AssertJ Swing FrameFixture, finding
 * the fields by component name. initialisieren must run first: it builds the frame on the event
 * dispatch thread and wraps it, and the setter methods and berechnenAusfuehren then act on that
 * frame until beenden releases it. A static flag ensures the thread check and the font setup run
 * only once per JVM, however many instances are made.
 */
package telnenia;

import javax.swing.JButton;

import org.assertj.swing.core.GenericTypeMatcher;
import org.assertj.swing.core.matcher.JTextComponentMatcher;
import org.assertj.swing.edt.FailOnThreadViolationRepaintManager;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.edt.GuiQuery;
import org.assertj.swing.fixture.FrameFixture;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/** (externe) Bedienung des Gui; Fixture-Analog
 * 
 *
 */
public class GUIBedienung {
	public GUIBedienung() {
		
	}
	private FrameFixture gui;

	/** ob setUpOnce() schon gelaufen ist
	 */
	private static boolean initialisiert = false;

	private static void setUpOnce() {
		FailOnThreadViolationRepaintManager.install();
		

		GuiTarifrechner.setUIFont();
	}
	/** nach setUpOnce(); oben initialisiert sich das Fixture
	 */
	public void initialisieren() {
		// The flag is static, so every later instance skips the setup that was already done.
		if (!initialisiert) {
			// nur einmal zuerst
			setUpOnce();
			initialisiert = true;
		}
		// execute runs the query on the event dispatch thread and returns its frame; building it
		// on the test thread would be reported by the installed repaint manager.
		GuiTarifrechner gtf = GuiActionRunner.execute(new GuiQuery<GuiTarifrechner>() {
			protected GuiTarifrechner executeInEDT() {
				return new GuiTarifrechner();
			}
		});
		gui = new FrameFixture(gtf);
	}

	public void beenden() {
		gui.cleanUp();
	}

	/** und geht sich ans komfortable Einstellen der Felder
	 * @param eingabe
	 */
	public void zonenEingeben(String eingabe) {
		// The field starts with the text "0", so it is cleared first and only the given text is
		// parsed.
		gui.textBox("zonen").deleteText();
		gui.textBox("zonen").enterText(eingabe);
	}

	/**
	 * Returns the price text shown after the click, for example "130 Cent".
	 */
	public String berechnenAusfuehren() {
		gui.button("berechnen").click();
		return gui.textBox("preis").text();
	}

	public void alterUnter14Waehlen() {
		gui.comboBox("alter").selectItem("unter 14");
	}

	public void alterUeber64Waehlen() {
		gui.comboBox("alter").selectItem("über 64");
	}

	public void alter1464Waehlen() {
		gui.comboBox("alter").selectItem("14-64");
	}

	public void billigUhrWaehlen() {
		gui.radioButton("billigUhr").click();
	}

	public void teuerUhrWaehlen() {
		gui.radioButton("teuerUhr").click();
	}

	public void zumBetriebKlicken() {
		gui.checkBox("zumBetrieb").click();
	}

	@Test
	public void testEineZone2() {
		setUpOnce();
		initialisieren();     // analog zum Setup

		// Matching both name and text "0" only finds the field in its freshly built state.
		gui.textBox(JTextComponentMatcher.withName("zonen").andText("0")).deleteText();
		gui.textBox("zonen").enterText("1");
		// This matcher finds the button by its label instead of its name, printing each button it
		// checks.
		GenericTypeMatcher<JButton> textMatcher = new GenericTypeMatcher<JButton>(JButton.class) {
			protected boolean isMatching(JButton b) {
				System.out.println("b: " + b.getText());
				return "Berechnen".equals(b.getText());
			}
		};
		gui.button(textMatcher).focus().click();
		// One zone at the default age "unter 14" (13), default time hour 6, no Betrieb: 130 - 40 =
		// 90, full price, at least 30, so "90 Cent".
		Assertions.assertEquals(gui.textBox("preis").text(), "90 Cent");
		// zumindest dies ist brauenbar
		beenden();
	}
}
