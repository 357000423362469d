/*
 * Like BasicSuiteTest, but drops any test also tagged Increment2, since exclusion overrides
 * inclusion.
 */
package test.alle;

import org.junit.platform.suite.api.ExcludeTags;
import org.junit.platform.suite.api.IncludeTags;
import org.junit.platform.suite.api.SelectPackages;
import org.junit.platform.suite.api.Suite;

@Suite
@SelectPackages("test.meine")
@IncludeTags("Basic")
@ExcludeTags("Increment2")
public class OnlyBasicSuiteTest {}
