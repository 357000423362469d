/*
 * Gives each JUnit 5 test its own AssertJ Swing robot: beforeEach creates it and stores it in the
 * extension store, tests fetch it through getRobot with that test's context, and afterEach cleans
 * it up.
 */
package telnenia;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.junit.jupiter.api.extension.AfterEachCallback;
import org.junit.jupiter.api.extension.BeforeEachCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

public class SwingTestExtension implements BeforeEachCallback, AfterEachCallback {
    private Robot robot;

    @Override
    public void beforeEach(ExtensionContext context) throws Exception {
        // Robot im Namespace "swing" ablegen, damit Tests ihn über getRobot abholen können
        robot = BasicRobot.robotWithNewAwtHierarchyWithoutScreenLock();
        context.getStore(ExtensionContext.Namespace.create("swing")).put("robot", robot);
    }

    @Override
    public void afterEach(ExtensionContext context) throws Exception {
        // The robot is null only if beforeEach never assigned it, for example when creating the
        // first robot threw.
        if (robot != null) {
            robot.cleanUp();
        }
    }

    /**
     * Returns null if beforeEach has not stored a robot for this context.
     */
    public static Robot getRobot(ExtensionContext context) {
        // Robot aus dem gleichen Namespace holen
        return (Robot) context.getStore(ExtensionContext.Namespace.create("swing")).get("robot");
    }
}
