/*
 * Runs all tests tagged Basic in test.meine and its subpackages.
 */
package test.alle;

import org.junit.platform.suite.api.IncludeTags;
import org.junit.platform.suite.api.SelectPackages;
import org.junit.platform.suite.api.Suite;

@Suite
@SelectPackages("test.meine")
@IncludeTags("Basic")
public class BasicSuiteTest {}
