package assertj5;

import java.lang.reflect.Method;

import org.assertj.swing.annotation.GUITestFinder;
import org.assertj.swing.junit.runner.FailureScreenshotTaker;
import org.assertj.swing.junit.runner.Formatter;
import org.assertj.swing.junit.runner.ImageFolderCreator;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.TestExecutionExceptionHandler;

/**
 * JUnit 5 counterpart of assertj-swing's GUITestRunner: when a test marked with @GUITest fails, a
 * screenshot of the desktop is saved in the folder failed-gui-tests of the working directory. The
 * handler runs before @AfterEach, so the window is still shown; the failure is rethrown.
 */
public class GUITestExtension implements TestExecutionExceptionHandler {

	@Override
	public void handleTestExecutionException(ExtensionContext context, Throwable throwable) throws Throwable {
		Class<?> klasse = context.getRequiredTestClass();
		Method methode = context.getRequiredTestMethod();
		if (GUITestFinder.isGUITest(klasse, methode)) {
			new FailureScreenshotTaker(new ImageFolderCreator().createImageFolder())
					.saveScreenshot(Formatter.testNameFrom(klasse, methode));
		}
		throw throwable;
	}

}
