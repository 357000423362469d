/*
 * Supplies test-method arguments of type Punkt: supportsParameter claims only Punkt-typed
 * parameters, and each one receives a new Punkt(3,4,"par").
 */
package extension;

import entity.Punkt;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.ParameterContext;
import org.junit.jupiter.api.extension.ParameterResolver;

public class ErweiterungParameter implements ParameterResolver {
	
	@Override
	public boolean supportsParameter(ParameterContext parameterContext, ExtensionContext extensionContext) {
		if(parameterContext.getParameter().getType() == Punkt.class)
			return true;
		else
			return false;
	}
	
	@Override
	public Object resolveParameter(ParameterContext parameterContext, ExtensionContext extensionContext) {
		// JUnit calls this only after supportsParameter returned true, so the null branch is not
		// reached from JUnit.
		return parameterContext.getParameter().getType() == Punkt.class ? new Punkt(3,4,"par"):null;
	}

}
