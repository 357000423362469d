/*
 * Runs the same Selenium walkthrough as the parameterized variant, but only in Firefox, with the
 * options built once in setUpOnce and a new driver created before and quit after the test. No
 * headless argument is added, so the browser opens a window while the test clicks, runs scripts,
 * types and takes a screenshot.
 */
package obnolor;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.firefox.FirefoxDriver;
import org.openqa.selenium.firefox.FirefoxOptions;
import org.openqa.selenium.firefox.FirefoxProfile;

public class SafeMoeglichkeitenTestBuch2 {

	private WebDriver driver;
	private int linie = 0;

	/**
	 * Configured once in setUpOnce and reused for every driver created in setUp.
	 */
	private static FirefoxOptions options = new FirefoxOptions();
	private static String firefox = "C:\\Program Files\\Mozilla Firefox\\firefox.exe";

	@BeforeAll
	public static void setUpOnce() {

		// The working directory's lib folder must hold geckodriver before the first FirefoxDriver
		// is built.
		System.setProperty("webdriver.gecko.driver",
				new File("").getAbsolutePath() + "/lib/geckodriver.exe");
		File pfadff = new File(firefox);
		// Only reported; a missing binary fails later when setUp starts the driver.
		System.out.println("firefox: " + pfadff.exists());
		FirefoxProfile profile = new FirefoxProfile();
		options.setProfile(profile);
		options.setBinary(firefox);
	}

	@BeforeEach
	public void setUp() {

		driver = new FirefoxDriver(options);
	}

	@AfterEach
	public void tearDown() {
		driver.quit();
	}

	/**
	 * Output numbering runs per test instance, and a null list prints only its header line.
	 */
	private void zeigeElemente(List<WebElement> liste) {
		System.out.println("----" + (++linie));
		if (liste == null) {
			return;
		}
		for (WebElement w : liste) {
			if (w == null) {
				System.out.println("  Bin null");
			} else {
				System.out.println("  " + w.getTagName()
						+ "::" + w.getAttribute("type")
						+ "::" + w.getAttribute("name")
						+ "::" + w.getAttribute("value")
						+ "::" + w.getText()
						+ "::" + w.getLocation()
						+ "::" + w.isEnabled());
			}
		}
	}

	@Test
	public void testBeispielvarianten()
			throws InterruptedException, IOException {
		driver.get("http://localhost:8080/ObnoLor//");

		// Beispiel, um alle input-Elemente mit CSS-Selektor zu bekommen
		List<WebElement> liste = driver.findElements(By.tagName("input"));
		zeigeElemente(liste);

		// wie eben, nur mit XPath
		List<WebElement> inp = driver.findElements(By.xpath("//input"));
		zeigeElemente(inp);

		// Finde das Element mit dem Namen j_idt8:j_idt10
		WebElement element = driver.findElement(By.name("j_idt8:j_idt10"));
		System.out.println(element.getTagName()
				+ "::" + element.getAttribute("type") + "::"
				+ element.getAttribute("name") + "::"
				+ element.getAttribute("value"));

		// Klicke auf das Element
		element.click();

		// JavaScript ausfuehren
		System.out.println("*****************J2");
		Object[] werte = { "input", "text" };
		// Same filtering as in the parameterized variant, written as one line: inputs whose type
		// equals arguments[1] are returned as a list of elements.
		List<WebElement> inputs3 = (List<WebElement>) ((JavascriptExecutor) driver)
				.executeScript("var tmp = document.getElementsByTagName(arguments[0]);"
						+ " var erg = [];"
						+ " for (var i=0; i<tmp.length; i++){"
						+ "  if(tmp[i].type==arguments[1]){"
						+ "      erg.push(tmp[i])" + "  }" + "};"
						+ " return erg;", werte);
		zeigeElemente(inputs3);

		System.out.println("*****************J3");
		List<WebElement> inputs4 = (List<WebElement>) ((JavascriptExecutor) driver)
				.executeScript("return document"
						+ ".getElementsByTagName(arguments[0]);",
						new Object[] { "br" });
		zeigeElemente(inputs4);

		System.out.println("Titel der Seite ist: " + driver.getTitle());
		// The title check happens after the click, so it concerns the page that the click led to.
		Assertions.assertTrue(driver.getTitle().contains("Pssst"));

		// Assumes the page shows at least two text inputs; otherwise get throws
		// IndexOutOfBoundsException.
		inputs3.get(0).sendKeys("Hallo");
		inputs3.get(1).sendKeys("Bodo");

		File screenshot = ((TakesScreenshot) driver)
				.getScreenshotAs(OutputType.FILE);
		Path quelle = screenshot.toPath();
		// The timestamp in milliseconds keeps separate runs from writing to the same image file.
		Path ziel = new File("bild" + new Date().getTime() + ".png").toPath();
		Files.copy(quelle, ziel, StandardCopyOption.REPLACE_EXISTING);

	}

}
