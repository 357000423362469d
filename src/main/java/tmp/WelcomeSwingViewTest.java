/*
 * AssertJ Swing test for the Klicker frame: before each test the frame is built on the event
 * dispatch thread and shown through a FrameFixture, and after each test the fixture is cleaned up.
 * The test clicks the component named klick and expects the label named links to read 1.
 */
package tmp;

import assertj5.GUITestExtension;

import main.Klicker;

import org.assertj.swing.annotation.GUITest;
import org.assertj.swing.edt.FailOnThreadViolationRepaintManager;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.fixture.FrameFixture;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(GUITestExtension.class)
class WelcomeSwingViewTest {
    private FrameFixture window;
    private Klicker k;
    
    @BeforeAll
    static void setUpOnce() {
        // Installed once for the class so that any Swing access off the event dispatch thread
        // fails the test.
        FailOnThreadViolationRepaintManager.install();
    }
    
    @BeforeEach
    void setup() {
        // Construction runs inside GuiActionRunner so it happens on the event dispatch thread,
        // which the installed repaint manager enforces.
        GuiActionRunner.execute(() -> {
            k = new Klicker();
            return k;
        });
        window = new FrameFixture(k);
        window.show(); // shows the frame to test
    }

    @AfterEach
    void clean() {
        // cleanUp releases the fixture's frame and robot so the next test starts with a fresh
        // window.
        window.cleanUp();
    }

    @Test
    @GUITest
    void testControlsInitialStates() {
        window.button("klick").click(); // assertion no exception
        Assertions.assertEquals(window.label("links").text(), "1");
    }
}
