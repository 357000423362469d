package beispiel;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Path;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.firefox.FirefoxDriver;
import org.openqa.selenium.firefox.FirefoxOptions;
import org.openqa.selenium.firefox.FirefoxProfile;

/**
 * Loads a local HTML table page in Firefox and, for each XPath in the list, prints the text of
 * every matching element.
 */
public class Tabelle {

	public static void main(String[] args) throws IOException {

		System.setProperty(
				"webdriver.gecko.driver",
				new File("").getAbsolutePath()+"/lib/geckodriver.exe");

		FirefoxProfile profile = new FirefoxProfile();

		FirefoxOptions options = new FirefoxOptions();
		
		options.setBinary("C:\\Program Files\\Mozilla Firefox\\firefox.exe");
		
		options.setProfile(profile);
		
		FirefoxDriver driver = new FirefoxDriver(options);

		

		Path path = FileSystems.getDefault().getPath("");
		String dirName = path.toAbsolutePath().toString();
		// The page must lie in webseite below the working directory.
		driver.get("file:///"+dirName+"/webseite/tabelle.html");
		
		// A leading single slash anchors at the document root and a double slash matches at any
		// depth. tr[1] selects the first row of each parent, and the last path matches elements
		// whose own text contains 3.
		String[] pfade = new String[] {
			"/html/body/h3",
			"//h3",
			"//table",
			"//table/caption",
			"//table//tr/th",
			"//table//th",
			"//table/tbody/tr",
			"//tr[1]",
			"//tr[2]/td[1]",
			"//tr[1]/td[2]",
			"//*[contains(text(),'3')]",
		};
		
		for (String xpath : pfade) {
			System.out.println("\n"+xpath);
			// findElements returns an empty list when nothing matches, so such an XPath prints
			// only its header line.
			driver.findElements(By.xpath(xpath)).forEach(e -> System.out.println(e.getText()));	
		}

		driver.quit(); // beendet auch den Treiber, close() schloesse nur das Fenster
	}

}
