/*
 * Starts Firefox through Selenium, opens the local web app and prints the result field. It then
 * types a zone number and polls the result until two consecutive reads match, prints that value
 * and quits the browser.
 */
package beispiel;

import java.io.File;
import java.time.Duration;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.firefox.FirefoxDriver;
import org.openqa.selenium.firefox.FirefoxDriverService;
import org.openqa.selenium.firefox.FirefoxOptions;
import org.openqa.selenium.firefox.FirefoxProfile;
import org.openqa.selenium.firefox.GeckoDriverService;

public class FirstScript {

	public static void main(String[] args) throws InterruptedException  {
  // TODO Vor dem Starten: Pfade ueberpruefen und korrigieren

        File pfad = new File("");
        System.out.println("Path: "+pfad.getAbsolutePath() );
        System.setProperty(
                "webdriver.gecko.driver",
                 pfad.getAbsolutePath()+"/lib/geckodriver.exe");
        File pfad2 = new File(pfad.getAbsolutePath()+"/lib/geckodriver.exe");
        // Prints whether the driver file exists, so a wrong path shows up before the driver
        // starts.
        System.out.println("gecko: "+pfad2.exists());
        
        FirefoxProfile profile = new FirefoxProfile();

        FirefoxOptions options = new FirefoxOptions();
        
        options.setProfile(profile);
        
        
        File pfad3 = new File("C:\\Program Files\\Mozilla Firefox\\firefox.exe");
        System.out.println("firefox: "+pfad3.exists());
        options.setBinary("C:\\Program Files\\Mozilla Firefox\\firefox.exe");
		 
        	
        
        FirefoxDriverService service = new GeckoDriverService.Builder()
            .withLogOutput(System.out)
            .build();
        
        WebDriver driver = new FirefoxDriver(options);
        
        driver.get("http://localhost:8080/qsTarifrechnerWeb/");
		 

        
		 
		 
		 
        // From here on, findElement retries for up to two seconds before throwing if the element
        // is missing.
        driver.manage().timeouts().implicitlyWait(Duration.ofSeconds(2));
        
        
        WebElement element = driver.findElement(By.id("form:zonen")); 
        WebElement element2 = driver.findElement(By.id("form:ergebnis")); 
		System.out.println(element2.getText());
		
        
        
        
        
        
        
        element.clear();
        element.sendKeys("3465");
        
        

        String erg=null;
        boolean stable = false;

        // The first pass can't end the loop because the previous value is still null. Failed reads
        // are printed and retried, and with no iteration limit the loop ends only when two reads
        // match.
        while(!stable) {
        	try {
        		Thread.sleep(500); // der Seite Zeit geben, sonst gleichen sich zwei sofortige Lesungen immer
        		String ergOld = erg;
        		erg = driver.findElement(By.id("form:ergebnis")).getText();
        		if(erg!=null && erg.equals(ergOld)) {
        			stable = true; // keine Aenderung Wert erhalten
        		}
        	}
        	catch(Exception e) {
        		System.out.println("while: "+erg);
        	}
        }

        System.out.println("Ende: "+erg);

        // quit closes the browser and ends the driver session.
        driver.quit(); // optional;
	}

}
