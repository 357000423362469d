/*
 * Runs Swing programs, AssertJ-Swing test classes and SikuliX examples, then inspects the frames
 * they leave. OrderAnnotation fixes the order 1 to 5, so the SikuliX cases run before any program
 * changes the JVM-wide font. letzter finds a frame by its exact class among Frame.getFrames, and
 * text reads a text component by its component name.
 */
package regression;

import static com.github.stefanbirkner.systemlambda.SystemLambda.tapSystemOut;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.condition.EnabledIfSystemProperty;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * Swing-Programme, AssertJ-Swing-Beispieltests und SikuliX (braucht einen Bildschirm, hier Xvfb).
 * Die SikuliX-Faelle zuerst: bilder/*.png zeigen den Tarifrechner mit normaler Schrift, die
 * setUIFont() der Programme und Tests fuer die ganze JVM auf 36 Punkt stellt. SikuliX 2.0.5 laedt
 * OpenCV nur fuer x86_64.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class OberflaechenTest {

	@Test
	@Order(1)
	@EnabledIfSystemProperty(named = "os.arch", matches = "amd64|x86_64")
	void konzeptTipptZonenUndBerechnet() throws Exception {
		// Konzept drives the Tarifrechner; the price it produced is then read back from the
		// frame's preis field.
		String aus = tapSystemOut(() -> beispiel.Konzept.main());
		assertTrue(aus.contains("Genauigkeit: "), aus);
		assertFalse(aus.contains("Bild nicht gefunden"), aus);
		JFrame gui = letzter(telnenia.GuiTarifrechner.class);
		assertEquals("5420 Cent", text(gui, "preis"));
	}

	@Test
	@Order(2)
	@EnabledIfSystemProperty(named = "os.arch", matches = "amd64|x86_64")
	void sikuliXExampleKlicktTarifrechnerJarAuchMitLeerzeichenImPfad() throws Exception {
		// The folder name contains a space. app and bilder are linked into it so the child process
		// finds them relative to its working directory.
		Path ordner = Files.createDirectories(Path.of("target", "mit Leerzeichen"));
		for (String teil : new String[] { "app", "bilder" }) {
			// deleteIfExists removes links from an earlier run, which createSymbolicLink would
			// otherwise reject as already existing.
			Files.deleteIfExists(ordner.resolve(teil));
			Files.createSymbolicLink(ordner.resolve(teil), Path.of(teil).toAbsolutePath());
		}
		// A separate JVM with the same classpath runs in ordner, so relative paths resolve there
		// and not in the project.
		Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
				System.getProperty("java.class.path"), "beispiel.SikuliXExample").directory(ordner.toFile())
				.redirectErrorStream(true).start();
		// Stderr is merged into stdout and read to the end, so the check sees all output once the
		// process closes its stream.
		String aus = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(aus.contains("Bild gefunden und geklickt!"), aus);
	}

	@ParameterizedTest
	@Order(3)
	@CsvSource({
		"main.Klicker, Hai, main.Klicker, Hai",
		"mainStart.MainArguments, Hai, main.Klicker, Hai",
		"tabs.Tapps, , tabs.Tapps, ",
		"telnenia.GuiTarifrechner, , telnenia.GuiTarifrechner, Tarifrechner"
	})
	void programmZeigtFenster(String programm, String argument, String fenster, String titel) throws Exception {
		// An empty CSV cell arrives as null. It maps to no arguments here, and to an empty title
		// below.
		String[] args = argument == null ? new String[0] : new String[] { argument };
		// The cast to Object passes args as the single parameter instead of spreading it as
		// varargs.
		Class.forName(programm).getMethod("main", String[].class).invoke(null, (Object) args);
		// Running an empty task waits until the events queued by main have been processed, so the
		// frame is shown before the lookup.
		SwingUtilities.invokeAndWait(() -> { });
		JFrame f = letzter(Class.forName(fenster));
		assertTrue(f.isShowing());
		assertEquals(titel == null ? "" : titel, f.getTitle());
		f.dispose();
	}

	@Test
	@Order(4)
	void klickerTestMitScreenshotDerMacke() {
		// The one failing case leaves a screenshot under failed-gui-tests named class.method.png,
		// which must exist.
		assertEquals("7/1/0", Beispiellauf.zaehle("main.KlickerTest"));
		File bild = new File("failed-gui-tests/main.KlickerTest.testEinLinksklickMitMacke.png");
		assertTrue(bild.isFile());
		bild.delete();
		// File.delete removes the folder only when it is empty, so the screenshot has to go first.
		bild.getParentFile().delete();
		new File("rechtsklick.png").delete();
	}

	@ParameterizedTest
	@Order(5)
	@CsvSource({
		"tabs.TappsTest, 2/0/0",
		"telnenia.GuiTarifrechnerTest, 6/0/0",
		"telnenia.GuiTarifrechnerVarianteTest, 7/0/0",
		"telnenia.GUIBedienung, 1/0/0",
		"tmp.WelcomeSwingViewTest, 1/0/0",
		"mainStart.MainArgumentsTest, 1/0/0"
	})
	void swingBeispieltests(String klasse, String erwartet) {
		assertEquals(erwartet, Beispiellauf.zaehle(klasse));
	}

	/**
	 * Keeps the last frame whose class is exactly klasse, so subclasses do not match. Returns null
	 * when there is none.
	 */
	private static JFrame letzter(Class<?> klasse) {
		JFrame gefunden = null;
		for (Frame f : Frame.getFrames()) {
			if (f.getClass() == klasse) {
				gefunden = (JFrame) f;
			}
		}
		return gefunden;
	}

	/**
	 * Searches only the direct children of the content pane and returns null when none has this
	 * name. A named component that is not a text component fails the cast.
	 */
	private static String text(JFrame f, String name) {
		for (Component c : f.getContentPane().getComponents()) {
			if (name.equals(c.getName())) {
				return ((JTextComponent) c).getText();
			}
		}
		return null;
	}
}
