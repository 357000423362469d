/*
 * Demonstrates Selenium lookups, JavaScript execution and screenshots by running one walkthrough
 * of the local application once per browser: headless Firefox, then Edge. The method source
 * treiber sets the driver-binary system properties, builds the option sets and starts both
 * browsers before any invocation runs. Each invocation stores its driver in a field so tearDown
 * can quit it. The walkthrough opens the start page, prints input elements found by tag and by
 * XPath, and clicks a start-page button. It then gathers text inputs and br elements via scripts,
 * asserts the title, types into two fields and saves a screenshot.
 */
package obnolor;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Date;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.edge.EdgeDriver;
import org.openqa.selenium.edge.EdgeOptions;
import org.openqa.selenium.firefox.FirefoxDriver;
import org.openqa.selenium.firefox.FirefoxOptions;
import org.openqa.selenium.firefox.FirefoxProfile;

public class SafeMoeglichkeitenTest {

	private WebDriver driver;
	/**
	 * Numbers each block of element output; JUnit's default per-method lifecycle makes a new
	 * instance per invocation, so counting restarts at 1.
	 */
	private int linie = 0;

	private static String firefox = "C:\\Program Files\\Mozilla Firefox\\firefox.exe";

	/**
	 * Both browsers are launched here, eagerly, and each Arguments entry becomes one invocation of
	 * testBeispielvarianten, Firefox first.
	 */
	private static Stream<Arguments> treiber() {
		File pfad = new File("");
		System.out.println(pfad.getAbsolutePath());

		// Firefox vorbereiten
		System.setProperty("webdriver.gecko.driver",
				pfad.getAbsolutePath() + "/lib/geckodriver.exe");
		// A fresh empty profile keeps each Firefox run independent of the installed user profile.
		FirefoxOptions firefoxOptions = new FirefoxOptions();
		FirefoxProfile profile = new FirefoxProfile();
		firefoxOptions.setProfile(profile);
		firefoxOptions.setBinary(firefox);
		firefoxOptions.addArguments("--headless");
		// Firefox vorbereiten Ende
		
		// Chrome vorbereiten
		System.setProperty("webdriver.chrome.driver",
				pfad.getAbsolutePath() + "/lib/chromedriver.exe");
		ChromeOptions chromeOptions = new ChromeOptions();
		chromeOptions.addArguments("--headless");
		chromeOptions.addArguments("--disable-gpu");
		chromeOptions.addArguments("--no-sandbox");
		chromeOptions.addArguments("--disable-dev-shm-usage");
		// user agent setzen
		chromeOptions.addArguments("--user-agent=Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Safari/537.36");		
		// proxy server setzen
		chromeOptions.addArguments("--proxy-server=http://proxy.example.com:8080");		
		// Erweiterungen deaktivieren
		chromeOptions.addArguments("--disable-extensions");
		// Infobars deaktivieren
		chromeOptions.addArguments("--disable-infobars");
		// Fenstergröße setzen
		chromeOptions.addArguments("--start-maximized");
		// Zertifikatsfehler ignorieren
		chromeOptions.addArguments("--ignore-certificate-errors");
		// Remote-Allow-Origins setzen
		chromeOptions.addArguments("--remote-allow-origins=*");
		// Deaktivieren der Automatisierung
		chromeOptions.setExperimentalOption("excludeSwitches", new String[] { "enable-automation" });
		chromeOptions.setExperimentalOption("useAutomationExtension", false);
		// Chrome vorbereiten Ende
		
		// Edge vorbereiten
		System.setProperty("webdriver.edge.driver",
				pfad.getAbsolutePath() + "/lib/msedgedriver.exe");
		EdgeOptions edgeOptions = new EdgeOptions();
		edgeOptions.addArguments("--disable-gpu");
		edgeOptions.addArguments("--window-size=1920,1080");
		edgeOptions.addArguments("--no-sandbox");
		edgeOptions.addArguments("--disable-dev-shm-usage");
		edgeOptions.addArguments("--proxy-server=http://proxy.example.com:8080");
		edgeOptions.addArguments("--disable-extensions");
		edgeOptions.addArguments("--inprivate");
		edgeOptions.addArguments("--ignore-certificate-errors");
		edgeOptions.setExperimentalOption("excludeSwitches", new String[] { "enable-automation" });
		
		// Edge vorbereiten Ende

		FirefoxDriver firefoxTreiber = new FirefoxDriver(firefoxOptions);
		try {
			return Stream.of(Arguments.of(firefoxTreiber), Arguments.of(new EdgeDriver(edgeOptions)));
		} catch (RuntimeException e) {
			firefoxTreiber.quit(); // sonst liefe Firefox weiter, wenn Edge nicht startet
			throw e;
		}

	}

	@AfterEach
	public void tearDown() {
		// Quits only the driver of the current invocation, which the test assigned as its first
		// step.
		driver.quit();
	}

	/**
	 * Prints tag, type, name, value, text, position and enabled state per element; a null list
	 * prints only the numbered header, null entries print a marker.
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

	@ParameterizedTest
	@MethodSource("treiber")
	public void testBeispielvarianten(WebDriver driver)
			throws InterruptedException, IOException {
		// Stored before anything can fail so tearDown always has the browser to close.
		this.driver = driver;
		System.out.println("driver: " + driver);
		driver.get("http://localhost:8080/ObnoLor//");

		// Beispiel, um alle input-Elemente mit CSS-Selektor zu bekommen
		List<WebElement> liste = driver.findElements(By.tagName("input"));
		zeigeElemente(liste);

		// wie eben, nur mit XPath
		List<WebElement> inp = driver.findElements(By.xpath("//input"));
		zeigeElemente(inp);

		// Finde das Element mit dem Namen j_idt8:j_idt10
		WebElement element = driver.findElement(By.name("j_idt8:j_idt10"));
		System.out.println("fe: " + element.getTagName()
				+ "::" + element.getAttribute("type") + "::"
				+ element.getAttribute("name") + "::"
				+ element.getAttribute("value"));

		// Klicke auf das Element
		element.click();

		System.out.println(driver.findElement(By.tagName("body")).getText());

		System.out.println("*****************J2");
		Object[] werte = { "input", "text" };
		// The script receives werte as arguments[0] and arguments[1] and returns a JavaScript
		// array, which Selenium hands back as a List of WebElement; here it keeps every input
		// whose type is text.
		List<WebElement> inputs3 = (List<WebElement>) ((JavascriptExecutor) driver)
				.executeScript("var tmp = document\n"
						+ "          .getElementsByTagName(arguments[0]);\n"
						+ "var erg = [];\n"
						+ "for (var i=0; i<tmp.length; i++) {\n"
						+ "  if(tmp[i].type==arguments[1]) {\n"
						+ "      erg.push(tmp[i])\n" + "  }\n" + "};\n"
						+ "return erg;", werte);
		zeigeElemente(inputs3);

		System.out.println("*****************J3");
		// A returned HTMLCollection of br elements is also converted into a list of elements.
		List<WebElement> inputs4 = (List<WebElement>) ((JavascriptExecutor) driver)
				.executeScript("return document"
						+ "     .getElementsByTagName(arguments[0]);",
						new Object[] { "br" });
		zeigeElemente(inputs4);

		System.out.println("Titel der Seite ist: " + driver.getTitle());
		Assertions.assertTrue(driver.getTitle().contains("Pssst"));

		// Needs at least two text inputs on the page reached by the click; with fewer, get throws
		// IndexOutOfBoundsException.
		inputs3.get(0).sendKeys("Hallo");
		inputs3.get(1).sendKeys("Bodo");

		// The screenshot lands in a temporary file and is copied into the working directory under
		// a millisecond timestamp name; REPLACE_EXISTING overwrites a file with the same name.
		File screenshot = ((TakesScreenshot) driver)
				.getScreenshotAs(OutputType.FILE);
		Path quelle = screenshot.toPath();
		Path ziel = new File("bild" + new Date().getTime() + ".png").toPath();
		Files.copy(quelle, ziel, StandardCopyOption.REPLACE_EXISTING);

	}

}
