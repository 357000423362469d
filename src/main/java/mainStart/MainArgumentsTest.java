/*
 * A single end-user style test: main.Klicker is started through its main method with arguments,
 * its window is found by the title "Hai", and one left click must raise only the left counter. The
 * frame built in setup is never clicked; it only supplies the robot for the search and is cleaned
 * up after the test, as in KlickerTest.
 */
package mainStart;

import static org.junit.jupiter.api.Assertions.assertEquals;

import assertj5.GUITestExtension;

import javax.swing.JFrame;

import main.Klicker;

import org.assertj.swing.core.GenericTypeMatcher;
import org.assertj.swing.edt.FailOnThreadViolationRepaintManager;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.launcher.ApplicationLauncher;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * Test, indem ApplicationLauncher benutzt wird, um eine Enduser-Situation nachzustellen.
 *
 */
@ExtendWith(GUITestExtension.class)
public class MainArgumentsTest {
  
  private FrameFixture gui;
  private Klicker k;
  
  @BeforeAll static void setUpOnce() {
    FailOnThreadViolationRepaintManager.install();
  }

  @BeforeEach void setup() {
    GuiActionRunner.execute(() -> {k = new Klicker(); return k;});
    gui = new FrameFixture (k);
  }

  @AfterEach void tearDown() {
    gui.cleanUp();
  }

  @Test
  public void testEinLinksklick2() {
    ApplicationLauncher.application ("main.Klicker").withArgs("Hai", "Wo").start();
    
    FrameFixture frame = WindowFinder.findFrame (new GenericTypeMatcher<JFrame> (JFrame.class) {
      protected boolean isMatching (JFrame f) {
        // Prints the title of each frame the finder checks, showing which windows are looked at
        // before the launched one matches.
        System.out.println ("f: " + f.getTitle());
        if ("Hai".equals (f.getTitle()) && f.isShowing()) {
          return true;
        } else {
          return false;
        }
      }
    }).using (gui.robot());
    System.out.println ("frf: " + frame);
    // focus() brings the launched frame forward before the click, because two Klicker windows are
    // open.
    frame.focus().button("klick").click();
    assertEquals ("1", frame.label("links").text());
    assertEquals ("0", frame.label("rechts").text());
  }
  

}
