/*
 * JUnit extension that prints a line at class-level and test-level lifecycle points, measures each
 * test body's wall-clock time, and hands a sample value from beforeEach to afterEach. The timing
 * and the sample value both travel through the GLOBAL store of the ExtensionContext. Each before
 * callback must therefore put its key before the matching after callback reads it.
 */
package extension;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

import org.junit.jupiter.api.extension.AfterAllCallback;
import org.junit.jupiter.api.extension.AfterEachCallback;
import org.junit.jupiter.api.extension.AfterTestExecutionCallback;
import org.junit.jupiter.api.extension.BeforeAllCallback;
import org.junit.jupiter.api.extension.BeforeEachCallback;
import org.junit.jupiter.api.extension.BeforeTestExecutionCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

public class ErweiterungDecorator implements BeforeAllCallback, AfterAllCallback, BeforeEachCallback, AfterEachCallback, BeforeTestExecutionCallback, AfterTestExecutionCallback {
	
	@Override
	public void beforeAll(ExtensionContext context){
		System.out.println("beforeAll");
	}
	
	@Override
	public void afterAll(ExtensionContext context){
		System.out.println("afterAll");
	}
		
	@Override
	public void beforeTestExecution(ExtensionContext context) throws Exception {
	    // The start time in milliseconds is read back by afterTestExecution, so only the test body
	    // is timed, not beforeEach or afterEach.
	    context.getStore(ExtensionContext.Namespace.GLOBAL).put("start", System.currentTimeMillis());
	}
	
	@Override
	public void afterTestExecution(ExtensionContext context) throws Exception {
	    long start = context.getStore(ExtensionContext.Namespace.GLOBAL).get("start", long.class);
	    long ende = System.currentTimeMillis();
	    // For example, start 1000 and ende 1042 print "Testdauer: 42ms".
	    System.out.println("Testdauer: "+(ende-start)+"ms");
	}

	@Override
	public void beforeEach(ExtensionContext context) {
		if(context.getTestMethod().isPresent()) {
			Method meth = context.getTestMethod().get();
			System.out.println("Testmethode: "+meth.getName());
			for (Parameter par : meth.getParameters())
				System.out.println("Parameter: "+par);
		}
		// Unlike the isPresent check above, getRequiredTestMethod throws when the context has no
		// test method.
		for (Annotation anno : context.getRequiredTestMethod().getAnnotations())
			System.out.println("Annotation: "+anno);
		
		ExtensionContext.Store store = context.getStore(ExtensionContext.Namespace.GLOBAL);
		// The value 42 stays in the store, and afterEach prints it as "gespeichert: 42".
		store.put("bsp", 42);
		System.out.println("beforeEach");
	}
	
	@Override
	public void afterEach(ExtensionContext context) {
		ExtensionContext.Store store = context.getStore(ExtensionContext.Namespace.GLOBAL);
		System.out.println("gespeichert: "+store.get("bsp", int.class));
		System.out.println("afterEach");
	}

}
