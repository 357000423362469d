/*
 * Opens a locally served web app in Firefox through Selenium. It prints the driver capabilities
 * and the attributes of every input element, types a value into the zone field, clicks one more
 * element and saves a screenshot.
 */
package beispiel;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.openqa.selenium.By;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.firefox.FirefoxDriver;
import org.openqa.selenium.firefox.FirefoxOptions;
import org.openqa.selenium.firefox.FirefoxProfile;

public class Analyse {

	public static void main(String[] args) throws IOException {
		// Vorbereitungen Pfad korrigieren
        File pfad = new File("");
        System.out.println(pfad.getAbsolutePath());
        // The geckodriver path is built from the working directory, so the program must start
        // where the lib folder lies.
        System.setProperty(
                "webdriver.gecko.driver",
                pfad.getAbsolutePath()+"/lib/geckodriver.exe");

        FirefoxProfile profile = new FirefoxProfile();
        
        FirefoxOptions options = new FirefoxOptions();
        // A fixed Windows install path for the Firefox binary.
        options.setBinary("C:\\Program Files\\Mozilla Firefox\\firefox.exe");
        
        options.setProfile(profile);
        
        FirefoxDriver driver = new FirefoxDriver(options);
        /// Ende Vorbereitungen
        
        
        driver.getCapabilities().asMap().forEach((k,v)->System.out.println(k+" : "+v));
        
        driver.get("http://localhost:8080/qsTarifrechnerWeb/");

        List<WebElement> liste =  driver.findElements(By.tagName("input"));
        for (WebElement w:liste) {
			System.out.println("  "+w.getTagName()+"::"+w.getAttribute("type")+"::"+w.getAttribute("name")+"::"+w.getAttribute("value")+"::"+w.getText()+"::"+w.getLocation()+"::"+w.isEnabled());
		}

        // Die Ids der Eingabefelder muessen bekannt sein
        WebElement element = driver.findElement(By.id("form:zonen")); 
        // Clearing first makes the typed text replace the field's content instead of being
        // appended to it.
        element.clear();
        element.sendKeys("1234");
        
        
        WebElement e = driver.findElement(By.id("form:betriebszugehoerig"));
        e.click();
        	
		File screenshot = ((TakesScreenshot)driver).getScreenshotAs(OutputType.FILE);
		// The millisecond timestamp gives each run its own file in the working directory.
		FileUtils.copyFile(screenshot, new File("bild"+new Date().getTime()+".png"));
	}

}
