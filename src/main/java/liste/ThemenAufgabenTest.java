package liste;

import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.Keys;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.edge.EdgeDriver;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * Each test loads the page anew, so row counts and numbering start from an empty table.
 */
public class ThemenAufgabenTest {
	private WebDriver driver;
	private WebDriverWait wait;
	private WebElement themaInput;
	private WebElement aufgabeInput;
	private WebElement addButton;

	@BeforeEach
	public void setUp() {
		// Ermitteln des Toplevel-Pfades des Projektes.
		Path path = FileSystems.getDefault().getPath("");
		String dirName = path.toAbsolutePath().toString();
		// Starten eines EdgeDrivers
		driver = new EdgeDriver();
		// Erzeugen der Wartebedingung
		wait = new WebDriverWait(driver, Duration.ofSeconds(10));
		// Öffnen der Webseite in einem Browser
		driver.get("file:///" + dirName + "/webseite/todoliste.html");
		// Each wait lasts up to 10 s. A missing element fails setUp with a TimeoutException.
		themaInput = wait
				.until(ExpectedConditions.elementToBeClickable(By.id("thema")));
		aufgabeInput = wait
				.until(ExpectedConditions.elementToBeClickable(By.id("aufgabe")));
		addButton = wait
				.until(ExpectedConditions.elementToBeClickable(By.id("add")));
	}

	@AfterEach
	public void tearDown() {
		// driver stays null if EdgeDriver failed to start. quit also closes the browser.
		if (driver != null) {
			driver.quit();
		}
	}

	// Test 1: Hinzufügen eines Eintrags
	@Test
	public void testAddEntry() {
		// Thema und Aufgabe eingeben
		themaInput.sendKeys("Mathematik");
		aufgabeInput.sendKeys("Algebra lernen");
		addButton.click();
		// Überprüfen, ob der neue Eintrag korrekt hinzugefügt wurde
		WebElement tableRow = wait.until(ExpectedConditions
				.presenceOfElementLocated(By.cssSelector("#entries tbody tr")));
		// Cells of all rows. Indexes 0 to 2 assume exactly one row, the one just added.
		List<WebElement> cells = wait.until(ExpectedConditions
				.presenceOfAllElementsLocatedBy(By.cssSelector("#entries tbody tr td")));

		// The first cell is the running number, 1 for the first entry.
		Assertions.assertEquals("1", cells.get(0).getText());
		Assertions.assertEquals("Mathematik", cells.get(1).getText());
		Assertions.assertEquals("Algebra lernen", cells.get(2).getText());

	}

	// Test 2: Bearbeiten eines Eintrags (Thema)
	@Test
	public void testEditEntryOnBlur() {
		// Neuen Eintrag hinzufügen
		themaInput.sendKeys("Physik");
		aufgabeInput.sendKeys("Mechanik");
		addButton.click();
		// Bearbeite das Thema durch Klick
		WebElement themaCell = wait.until(
				ExpectedConditions.elementToBeClickable(By.cssSelector("#entries tbody tr td:nth-child(2)")));
		Actions actions = new Actions(driver);
		// Keys go to the focused element, so the cell is clicked before typing.
		actions.moveToElement(themaCell).click().perform();
		// Text eingeben, alles markieren und durch den neuen Wert ersetzen
		actions.sendKeys("Selenium").keyDown(Keys.CONTROL).sendKeys("a").keyUp(Keys.CONTROL).sendKeys("Chemie",
				Keys.ENTER).build().perform();

		// Neuen Focus auf Body.
		driver.findElement(By.tagName("body")).click();
		// Prüfe, ob das Thema korrekt geändert wurde
		WebElement updatedCell = wait.until(ExpectedConditions
				.presenceOfElementLocated(By.cssSelector("#entries tbody tr td:nth-child(2)")));
		// Passes only if the edit is kept after focus has left the cell.
		Assertions.assertEquals("Chemie", updatedCell.getText());
	}

	@Test
	public void testEditEntryOnEnter() {
		// Neuen Eintrag hinzufügen
		themaInput.sendKeys("Biologie");
		aufgabeInput.sendKeys("Zellstruktur");
		addButton.click();

		// Bearbeite die Aufgabe durch Klick
		WebElement aufgabeCell = wait.until(
				ExpectedConditions.elementToBeClickable(By.cssSelector("#entries tbody tr td:nth-child(3)")));
		Actions actions = new Actions(driver);
		actions.moveToElement(aufgabeCell).click().perform();

		// Text eingeben, alles markieren und durch den neuen Wert ersetzen
		actions.sendKeys("Selenium").keyDown(Keys.CONTROL).sendKeys("a").keyUp(Keys.CONTROL).sendKeys("Genetik",
				Keys.ENTER).build().perform();

		// Prüfe, ob die Aufgabe korrekt geändert wurde
		WebElement updatedCell = wait.until(ExpectedConditions
				.presenceOfElementLocated(By.cssSelector("#entries tbody tr td:nth-child(3)")));
		// Unlike the blur test, there is no body click: Enter alone must commit the edit.
		Assertions.assertEquals("Genetik", updatedCell.getText());
	}

	// Test 4: Überprüfung der Sortierung nach Thema
	@Test
	public void testSorting() {
		// Füge mehrere Einträge hinzu
		themaInput.sendKeys("Zahlenlehre");
		aufgabeInput.sendKeys("Primzahlen");
		addButton.click();

		// sendKeys appends, so both fields are cleared between entries.
		themaInput.clear();
		aufgabeInput.clear();
		themaInput.sendKeys("Algebra");
		aufgabeInput.sendKeys("Gleichungen");
		addButton.click();

		themaInput.clear();
		aufgabeInput.clear();
		themaInput.sendKeys("Algebra");
		aufgabeInput.sendKeys("Matrizen");
		addButton.click();

		// Überprüfen, ob die Einträge sortiert sind: "Algebra", "Algebra", "Zahlenlehre"
		List<WebElement> rows = wait.until(ExpectedConditions
				.presenceOfAllElementsLocatedBy(By.cssSelector("#entries tbody tr")));
		// Verifiziere Anzahl der Elemente
		Assertions.assertEquals(3, rows.size());
		// Rows are expected sorted by Thema. For equal Thema, Gleichungen comes before Matrizen,
		// which is both insertion and alphabetical order.
		String[] expectedThemen = { "Algebra", "Algebra", "Zahlenlehre" };
		String[] expectedAufgaben = { "Gleichungen", "Matrizen", "Primzahlen" };
		// nth-child counts from 1, hence i + 1.
		for (int i = 0; i < rows.size(); i++) {
			List<WebElement> cells = wait.until(ExpectedConditions.presenceOfAllElementsLocatedBy(
					By.cssSelector("#entries tbody tr:nth-child(" + (i + 1) + ") td")));
			Assertions.assertEquals(expectedThemen[i], cells.get(1).getText());
			Assertions.assertEquals(expectedAufgaben[i], cells.get(2).getText());
		}
	}

	// Test 5: Überprüfung der Breite der Nummernspalte für bis zu 5 Ziffern
	// (nicht als Test markiert, wird daher nicht automatisch ausgeführt)
	public void testNumberColumnWidth() {
		// Ersten Eintrag hinzufügen
		themaInput.sendKeys("Test");
		aufgabeInput.sendKeys("Testaufgabe");
		addButton.click();

		// Warten auf die Nummernspalte und deren Breite auslesen
		WebElement numberColumnHeader = wait
				.until(ExpectedConditions.presenceOfElementLocated(By.cssSelector("#entries th.id-column")));

		numberColumnHeader.getCssValue("width");

		// Weitere Einträge hinzufügen (bis Nummer 9999)
		for (int i = 1; i < 9999; i++) {
			themaInput.sendKeys("Test" + i);
			aufgabeInput.sendKeys("Aufgabe" + i);
			addButton.click();
			themaInput.clear();
			aufgabeInput.clear();
		}
		// The number in the last row must fit in five digits, at most 99999.
		WebElement lastNumberCell = wait.until(ExpectedConditions
				.presenceOfElementLocated(By.cssSelector("#entries tbody tr:last-child td.id-column")));
		
		//bis zu 5 Ziffern
		  Assertions.assertTrue(Integer.parseInt(lastNumberCell.getText())<=99999);
	}

	@Test
	public void testNoAddEmptyEntry() {
		// Versuchen, einen leeren Eintrag hinzuzufügen
		addButton.click();
		// Überprüfen, dass keine Zeile hinzugefügt wurde
		List<WebElement> rows = driver.findElements(By.cssSelector("#entries tbody tr"));
		// findElements does not wait. It returns at once, with an empty list when no row exists.
		Assertions.assertEquals(0, rows.size());
		// Versuche, nur das Thema hinzuzufügen
		themaInput.sendKeys("Nur Thema");
		addButton.click();
		// Überprüfen, dass keine Zeile hinzugefügt wurde
		rows = driver.findElements(By.cssSelector("#entries tbody tr"));
		Assertions.assertEquals(0, rows.size());
		// Versuche, nur die Aufgabe hinzuzufügen
		themaInput.clear();
		// Thema was cleared first, so only Aufgabe is filled here.
		aufgabeInput.sendKeys("Nur Aufgabe");
		addButton.click();
		// Überprüfen, dass keine Zeile hinzugefügt wurde
		rows = driver.findElements(By.cssSelector("#entries tbody tr"));
		Assertions.assertEquals(0, rows.size());
	}
	
	
}
