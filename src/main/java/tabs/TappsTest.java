package tabs;

import org.assertj.swing.edt.FailOnThreadViolationRepaintManager;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.edt.GuiQuery;
import org.assertj.swing.fixture.FrameFixture;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** testet die Tapps.java
 * @see Tapps
 */
public class TappsTest {

	/** fixture, das das test-bare Gui tabs.Tapps enthält
	 * @see Tapps
	 */
	private FrameFixture gui;

	/** Zugriffe ausserhalb des EDT melden
	 * 
	 */
    @BeforeAll
    public static void setUpOnce() {
        // From here on, any Swing access outside the event dispatch thread fails the test.
        FailOnThreadViolationRepaintManager.install();
        
    }
    /** oben erzeugen das Fixture
     * @throws InterruptedException
     */
    @BeforeEach
    public void setUp() throws InterruptedException {
    	// Tapps is constructed on the EDT, because the installed repaint manager reports any
    	// construction off that thread.
    	Tapps t = GuiActionRunner.execute(new GuiQuery<Tapps>() {
    		@Override
    		protected Tapps executeInEDT() {
                return new Tapps();
            }
        });
        gui = new FrameFixture(t);
        // selectTab matches the tab title, which is the button name tub1.
        gui.tabbedPane("tabbed").selectTab("tub1");
    }
    
    /** aufgeräumt wird auch immer...
     * 
     */
    @AfterEach
    public void tearDown() {
    	// Releases the fixture and disposes the frame, so no window stays open for the next test.
    	gui.cleanUp();
    }
    /** tub2 wählen und anklicken
     * 
     */
	@Test
	public void testTabwechsel() {
		gui.tabbedPane("tabbed").selectTab("tub2");
		gui.button("tub2").rightClick();
	 }

	
	@Test
	public void testTabwechsel2() {
		gui.tabbedPane("tabbed").selectTab("tub3");
		gui.button("tub3").rightClick();
	 }

}
