/*
 * Drives a locally served web application through headless Firefox to check storing and reading
 * secrets protected by two code words. Helpers open the start page, follow one of its two buttons,
 * fill form fields and assert on the page body text. Each test chains these helpers, so a secret
 * stored with n allowed reads is expected to be found n times, after which the fixed text Treffen
 * um 730 in KN2 is expected instead. The Firefox options and the random code words are prepared
 * once per class run, and every test gets its own driver that is quit afterwards.
 */
package obnolor;

import java.io.File;
import java.time.Duration;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.firefox.FirefoxDriver;
import org.openqa.selenium.firefox.FirefoxOptions;
import org.openqa.selenium.firefox.FirefoxProfile;
import org.openqa.selenium.support.ui.ExpectedCondition;
import org.openqa.selenium.support.ui.WebDriverWait;

public class ObnoLorTest {

	/**
	 * Shared by all tests; it is configured once in setUpOnce before setUp builds any driver from
	 * it.
	 */
	private static FirefoxOptions options = new FirefoxOptions();
	private static String firefox = "C:\\Program Files\\Mozilla Firefox\\firefox.exe";

	private WebDriver driver;

	private static String text1;
	private static String text2;

	@BeforeAll
	public static void setUpOnce() {

		// An empty path resolves to the working directory, so geckodriver is expected in its lib
		// folder.
		File pfad = new File("");
		System.out.println(pfad.getAbsolutePath());
		System.setProperty("webdriver.gecko.driver",
				pfad.getAbsolutePath() + "/lib/geckodriver.exe");
		File pfadff = new File(firefox);
		// Only printed for diagnosis; setup continues even if the binary is absent.
		System.out.println("firefox: " + pfadff.exists());
		FirefoxProfile profile = new FirefoxProfile();

		options.setProfile(profile);
		options.addArguments("--headless");
		options.setBinary(firefox);

		// Concatenation turns a double such as 0.4172 into text, giving code words that are fresh
		// for each class run but shared by every test in it.
		text1 = "" + Math.random();
		text2 = "" + Math.random();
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
	 * WebDriverWait ignores the not-found exception from findElement and retries until the element
	 * appears or 10 seconds pass, then throws a timeout.
	 */
	private void warteAufSeiteMitName(final String id) {
		new WebDriverWait(driver, Duration.ofSeconds(10))
				.until(new ExpectedCondition<WebElement>() {
					public WebElement apply(WebDriver d) {
						return d.findElement(By.name(id));
					}
				});
	}

	private void startSeite() {
		driver.get("http://localhost:8080/ObnoLor");
	}

	private void eingabeSeite() {
		startSeite();
		warteAufSeiteMitName("j_idt8:j_idt10");
		driver.findElement(By.name("j_idt8:j_idt10")).click();
	}

	private void ausgabeSeite() {
		startSeite();
		warteAufSeiteMitName("j_idt8:j_idt12");
		driver.findElement(By.name("j_idt8:j_idt12")).click();
	}

	/**
	 * Clearing first keeps any prefilled value from being kept in front of the new text.
	 */
	private void feldFuellen(String name, String wert) {
		warteAufSeiteMitName(name);
		driver.findElement(By.name(name)).clear();
		driver.findElement(By.name(name)).sendKeys(wert);
	}

	/**
	 * Fills both code words, the secret and the allowed number of reads, submits, and requires the
	 * confirmation text in the body.
	 */
	private void textEingeben(String text1, String text2, String geheim, int versuche) {
		eingabeSeite();
		feldFuellen("j_idt7:c1", text1);
		feldFuellen("j_idt7:c2", text2);
		feldFuellen("j_idt7:geheim", geheim);
		feldFuellen("j_idt7:ab", "" + versuche);
		driver.findElement(By.name("j_idt7:j_idt16")).click();
		Assertions.assertTrue(
				driver.findElement(By.tagName("body")).getText()
						.contains("Eintrag erfolgreich"));
	}

	private void textEingeben(String geheim, int versuche) {
		textEingeben(text1, text2, geheim, versuche);
	}

	/**
	 * Succeeds only if the stored secret appears anywhere in the body text after searching with
	 * the code words.
	 */
	private void textErfolgreichSuchen(String text1, String text2, String geheim) {
		ausgabeSeite();
		feldFuellen("j_idt7:c1", text1);
		feldFuellen("j_idt7:c2", text2);
		driver.findElement(By.name("j_idt7:j_idt13")).click();
		Assertions.assertTrue(
				driver.findElement(By.tagName("body")).getText()
						.contains(geheim));
	}

	private void textErfolgreichSuchen(String geheim) {
		textErfolgreichSuchen(text1, text2, geheim);
	}

	/**
	 * A search counts as unsuccessful when the fixed text appears instead of a secret.
	 */
	private void textErfolglosSuchen(String text1, String text2) {
		ausgabeSeite();
		feldFuellen("j_idt7:c1", text1);
		feldFuellen("j_idt7:c2", text2);
		driver.findElement(By.name("j_idt7:j_idt13")).click();
		Assertions.assertTrue(
				driver.findElement(By.tagName("body")).getText()
						.contains("Treffen um 730 in KN2"));
	}

	private void textErfolglosSuchen() {
		textErfolglosSuchen(text1, text2);
	}

	@Test
	public void testErfolglos() {
		textErfolglosSuchen();
	}

	@Test
	public void testEintragenUndLesen() {
		textEingeben("TextText", 3);
		textErfolgreichSuchen("TextText");
		textErfolgreichSuchen("TextText");
		textErfolgreichSuchen("TextText");
		textErfolglosSuchen();
	}

	@Test
	public void testLinkLesen() {
		ausgabeSeite();
		driver.findElement(By.linkText("Zur Startseite")).click();
		Assertions.assertTrue(
				driver.findElement(By.tagName("body")).getText()
						.contains("Was wollen Sie machen?"));
	}

	@Test
	public void testLinkSchreiben() {
		eingabeSeite();
		driver.findElement(By.linkText("Zur Startseite")).click();
		Assertions.assertTrue(
				driver.findElement(By.tagName("body")).getText()
						.contains("Was wollen Sie machen?"));
	}

	@Test
	public void testEintragenUndNullmalLesen() {
		// With zero allowed reads, the very first search already yields the fixed text.
		textEingeben("TextText", 0);
		textErfolglosSuchen();
	}

	@Test
	public void leereEingabeErlaubt() {
		// Empty strings for both code words must be accepted for storing and finding.
		textEingeben("", "", "TextText", 3);
		textErfolgreichSuchen("", "", "TextText");
		textErfolgreichSuchen("", "", "TextText");
		textErfolgreichSuchen("", "", "TextText");
		textErfolglosSuchen("", "");
	}

	@Test
	public void testDoppelteCodeWoerter() {
		textEingeben("TextText", 2);
		textEingeben("BlaBla", 2);
		textErfolgreichSuchen("BlaBla");
		textErfolgreichSuchen("BlaBla");
		textErfolgreichSuchen("TextText");
		textErfolgreichSuchen("TextText");
		textErfolglosSuchen();
	}

}
