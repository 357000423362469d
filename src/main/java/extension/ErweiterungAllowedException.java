/*
 * Swallows a test's exception when its exact class is listed in the test method's MeinTest erlaubt
 * array. Otherwise it rethrows the exception, so the test fails.
 */
package extension;

import annotation.MeinTest;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.TestExecutionExceptionHandler;

public class ErweiterungAllowedException implements TestExecutionExceptionHandler {

	@Override
	public void handleTestExecutionException(ExtensionContext context, Throwable throwable) throws Throwable {
		if(context.getTestMethod().isPresent()) {
			MeinTest anno = context.getRequiredTestMethod().getAnnotation(MeinTest.class);
			if(anno != null) {
				for (Class<?> cl : anno.erlaubt()) {
					// The class is compared by identity, so a subclass of a listed exception is
					// not swallowed.
					if (cl == throwable.getClass())
						return;
				}
			}
		}
		throw throwable;
	}

}
