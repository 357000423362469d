/*
 * JUnit extension that runs after each test instance is created. It prints the instance's class,
 * the display name, the execution mode and whether the context has a test method.
 */
package extension;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.TestInstancePostProcessor;

public class Erweiterung implements TestInstancePostProcessor {
	
	@Override
	public void postProcessTestInstance(Object testInstance, ExtensionContext context) throws Exception {
		System.out.println(testInstance.getClass());
		System.out.println("name: "+context.getDisplayName());
		System.out.println("mode: "+context.getExecutionMode());
		System.out.println("method: "+context.getTestMethod().isPresent());
	}


}
