package beispiel;

import java.io.File;
import java.io.IOException;

import org.sikuli.script.FindFailed;
import org.sikuli.script.Pattern;
import org.sikuli.script.Screen;
import org.sikuli.script.ScreenImage;

/**
 * Launches the tariff jar in a separate JVM, waits up to 20 seconds for a reference image, clicks
 * it and prints the match score. If the image isn't found, it saves a screenshot, and the started
 * process is destroyed at the end.
 */
public class SikuliXExample {

	 public static void main(String[] args) {
	        // Pfad zur .jar-Datei, die Sie starten moechten
			Process process = null;
	        // The jar path is resolved from the working directory.
	        File jar = new File("app/tarifrechner.jar");

	        try {
	            ProcessBuilder processBuilder = new ProcessBuilder("java", "-jar", jar.getAbsolutePath());
	            process = processBuilder.start();
	        } catch (IOException e) {
	            // If starting fails, process stays null and the image search still runs.
	            e.printStackTrace();
	        }

	        
	        
	        
	       
	        
	        // SikuliX verwenden
	        Screen screen = new Screen();

	        // Suchen Sie nach Bildern auf dem Bildschirm
	        try {
	        	File f = new File("bilder/tarifrechner.png");
	        	System.out.println("bild: "+f.exists());
	        	
	        	
	        	try {
	        		// Matches scoring at least 0.7 are accepted, and the image is kept at its
	        		// original size.
	        		Pattern image = new Pattern(f.getAbsolutePath()).resize(1f).similar(0.7);
	        		// Waits up to 20 seconds for the image, which also gives the launched app time
	        		// to appear, and throws FindFailed on timeout.
	        		screen.wait(image, 20);  
	        		
	        		System.out.println("img:"+image.getFilename());

	        		// Klicken Sie auf das gefundene Bild
	        		screen.click(image);
	        		System.out.println("Bild gefunden und geklickt! "+screen.find(image).getScore());

	        	}
	        	catch (FindFailed ex) {
	        		System.err.println(" Bild konnte nicht gefunden werden: " + ex.
	        				getMessage());
	        		ex.printStackTrace();
	        		// A screenshot saved under bilder with a timestamp records what the screen
	        		// showed at the failure.
	        		ScreenImage image =screen.capture();
	        		image.save("bilder", "screenshotfail"+System.currentTimeMillis()+".png");
	        	}

	        } catch (Exception e) {
	            System.err.println("Bild konnte nicht gefunden werden: " + e.getMessage());
	            e.printStackTrace();
	        }

	        // Beenden Sie die gestartete .jar-Datei
	        if (process != null) {
	            // Only a process that actually started is destroyed.
	            process.destroy();
	        }
	    }
}
