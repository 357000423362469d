/*
 * JUnit 5 interceptor that makes a test annotated with ErwarteteException pass only when it throws
 * one of the listed classes. Tests without the annotation run unchanged. A thrown exception whose
 * class is listed is swallowed, and any other is rethrown. A normal return fails with
 * ExpectedExceptionException, which names the listed classes.
 */
package extension;

import annotation.ErwarteteException;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.InvocationInterceptor;
import org.junit.jupiter.api.extension.ReflectiveInvocationContext;

public class ErweiterungErwartetException implements InvocationInterceptor {

	@Override
	public void interceptTestMethod(Invocation<Void> invocation, ReflectiveInvocationContext<Method> invocationContext,
			ExtensionContext extensionContext) throws Throwable {
		ErwarteteException anno = invocationContext.getExecutable().getAnnotation(ErwarteteException.class);
		if (anno == null) {
			invocation.proceed();
			return;
		}
		try {
			invocation.proceed();
		} catch (Throwable throwable) {
			// Like ErweiterungAllowedException, only an exact class match counts.
			for (Class<?> cl : anno.erwartet()) {
				// Subclasses do not match, so listing RuntimeException would not accept an
				// ArithmeticException.
				if (cl == throwable.getClass())
					return;
			}
			throw throwable;
		}
		// Reached only when the test threw nothing.
		throw new ExpectedExceptionException("erwartete Exception nicht geworfen: " + Arrays.toString(anno.erwartet()));
	}

}
