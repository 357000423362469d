/*
 * AssertJ Swing tests that drive a Klicker through real mouse and key events and check the two
 * label texts. Before each test a fresh Klicker is built on the event thread via GuiActionRunner
 * and wrapped in a FrameFixture; tearDown cleans it up. Installing
 * FailOnThreadViolationRepaintManager once makes any Swing access off the event thread fail.
 * Components are looked up by the names Klicker sets; some tests instead launch main.Klicker
 * through its main method and find that window by its title.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;

import assertj5.GUITestExtension;

import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.JFrame;

import org.assertj.swing.annotation.GUITest;
import org.assertj.swing.core.GenericTypeMatcher;
import org.assertj.swing.core.KeyPressInfo;
import org.assertj.swing.core.MouseButton;
import org.assertj.swing.edt.FailOnThreadViolationRepaintManager;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.image.ScreenshotTaker;
import org.assertj.swing.launcher.ApplicationLauncher;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(GUITestExtension.class)
public class KlickerTest {
  
  private FrameFixture gui;
  private Klicker k;
  
  @BeforeAll static void setUpOnce() {
    FailOnThreadViolationRepaintManager.install();
  }

  @BeforeEach void setup() {
    GuiActionRunner.execute(() -> {k = new Klicker(); return k;});
    gui = new FrameFixture (k);
  }
  
  @AfterEach public void tearDown() {
    gui.cleanUp();
  }
  
  @Test
  public void testEinLinksklick() {
    gui.button("klick").click();
    assertEquals (gui.label("links").text(), "1");
    assertEquals (gui.label("rechts").text(), "0");
  }
  
  @Test
  public void testRechtsklick() {
    gui.button("klick").click (MouseButton.RIGHT_BUTTON);
    assertEquals (gui.label("links").text(), "0");
    assertEquals (gui.label("rechts").text(), "1");
  }
  
  @Test
  public void testKeineLinksUndRechtsklicks() {
    gui.button("klick").click (MouseButton.MIDDLE_BUTTON);
    // The middle click matches neither BUTTON1 nor BUTTON3, and a key press produces no mouse
    // click, so both counters must stay at 0.
    gui.button("klick").pressAndReleaseKey(KeyPressInfo.keyCode (KeyEvent.VK_C));
    assertEquals (gui.label("links").text(), "0");
    assertEquals (gui.label("rechts").text(), "0");
  }
  
  @Test
  public void testVieleLinksUndRechtsklicks() {
    // The double click arrives as two left clicks, giving 2; the space key activates the button
    // without a mouse event and adds nothing, so after ten right clicks the counts are 2 and 10.
    gui.focus().button("klick").doubleClick();
    gui.button("klick").pressAndReleaseKey(KeyPressInfo.keyCode (KeyEvent.VK_SPACE));
    for( int i = 0; i < 10; i++) {
      gui.button("klick").click (MouseButton.RIGHT_BUTTON);
    }
    assertEquals (gui.label("links").text(), "2");
    assertEquals (gui.label("rechts").text(), "10");
  }
  
  @Test
  public void testMachScreenshot() {
    // Any old file is deleted first, so the PNG on disk always comes from this run; it captures
    // the whole desktop after the right click.
    String bild = "rechtsklick.png";
    File f = new File (bild);
    if (f.exists()) {
      f.delete();
    }
    ScreenshotTaker st = new ScreenshotTaker();
    gui.focus().button("klick").rightClick();
    st.saveDesktopAsPng (bild);
    assertEquals ("0", gui.label("links").text());
    assertEquals ("1", gui.label("rechts").text());
  }
  
  /**
   * Prints the message and saves a desktop screenshot named bild plus ".png" only when erwartet is
   * non-null and differs from ist; the assertion runs in every case, with text as its failure
   * message.
   */
  public void mitBildPruefen(String bild, String text, Object erwartet, Object ist) {
    if (erwartet != null && !erwartet.equals (ist)) {
      System.out.println (text);
      File f = new File (bild + ".png");
      if (f.exists()) {
        f.delete();
      }
      ScreenshotTaker st = new ScreenshotTaker();
      st.saveDesktopAsPng (bild + ".png");
    }
    assertEquals ( erwartet, ist, text);
  }
  
  @Test
  public void testMachScreenshot2() {
    gui.focus().button("klick").rightClick();
    // The message is built from the label text read before the comparison, so it shows the value
    // actually found.
    mitBildPruefen ("linksSollte0sein", "erwartet: " + 0 + " gefunden: " + gui.label("links").text(), 
        gui.label("links").text(), "0");
    mitBildPruefen ("rechtsSollte1sein", "erwartet: " + 1 + " gefunden: " + gui.label("rechts").text(),
        gui.label("rechts").text(), "1");
  }
  
  @Test
  public void testEinLinksklick2() {
    // Starts a second, separate Klicker through main with two arguments; only "Hai" becomes the
    // title, which the matcher uses to tell this window apart from the untitled one created in
    // setup.
    ApplicationLauncher.application ("main.Klicker").withArgs ("Hai", "Wo").start();
    
    FrameFixture frame = WindowFinder.findFrame (new GenericTypeMatcher<JFrame> (JFrame.class) {
      protected boolean isMatching (JFrame frame) {
        if ("Hai".equals (frame.getTitle()) && frame.isShowing()) {
          return true;
        } else {
          return false;
        }
      }
    }).using (gui.robot());
    frame.button("klick").click();
    assertEquals (frame.label("links").text(), "1");
    assertEquals (frame.label("rechts").text(), "0");
  }
  
  @GUITest
  @Test
  public void testEinLinksklickMitMacke() {
    gui.button("klick").click();
    assertEquals (gui.label("links").text(), "1");
    assertEquals (gui.label("rechts").text(), "1"); // Fehler bewusst eingebaut.
  }

}
