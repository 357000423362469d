/*
 * Runs the Cucumber features under src/features that are tagged L1, L2 or L3. Step definitions
 * come from package step; results are printed readably and written as an HTML report.
 */
package test;

import org.junit.platform.suite.api.ConfigurationParameter;
import org.junit.platform.suite.api.ConfigurationParameters;
import org.junit.platform.suite.api.IncludeEngines;
import org.junit.platform.suite.api.IncludeTags;
import org.junit.platform.suite.api.Suite;

@Suite
@IncludeEngines("cucumber")
@IncludeTags("L3 | L2 | L1")
@ConfigurationParameters({
	@ConfigurationParameter(key = "cucumber.features", value = "src/features"),
	@ConfigurationParameter(key = "cucumber.glue", value = "step"),
	@ConfigurationParameter(key = "cucumber.plugin", value = "pretty, html:target/cucumber-report/cucumber.html")
})
public class StartCucumberTestV2 { }
