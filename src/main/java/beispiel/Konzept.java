package beispiel;

import java.io.File;

import org.junit.jupiter.api.Assertions;
import org.sikuli.script.FindFailed;
import org.sikuli.script.Location;
import org.sikuli.script.Match;
import org.sikuli.script.Screen;

import telnenia.GuiTarifrechner;

/**
 * Opens the tariff GUI, then uses SikuliX to find a reference image, click at an offset from its
 * centre, type 42 and click the Berechnen image. It asserts that the reference image still matches
 * with a score above 0.9, and the window is disposed in every case.
 */
public class Konzept {

	public static void main(String... arg) {
		GuiTarifrechner gui = new GuiTarifrechner();
		
		Screen s = new Screen();
        try {
			File f= new File("bilder/ZoneAnklicken.png");
			Match m = s.find(f.getAbsolutePath());
			System.out.println("Genauigkeit: "+m.getScore());
			
			// TODO Ziel richtig finden. 
			// Einfach, wenn ueber Pattern -18 oben und -22 links beruecksichtigen.
			// Wenn Match arbeitet, muss Koord "gefunden" werden.
			Location loc = m.getCenter().right(-22).below(-18);
			// Negative offsets move left and up, so a match centre of (300,200) gives a click at
			// (278,182).
			s.click(loc);
			
			
			
			s.type("42");
			
			
			
			s.click(new File("bilder/Berechnen.png").getAbsolutePath());
			
			System.out.println(s.find(f.getAbsolutePath()).getScore());
			Assertions.assertTrue(s.find(f.getAbsolutePath()).getScore()>0.9);

		} catch (FindFailed ex) {
			// FindFailed is thrown when an image can't be matched on screen.
			System.out.println("Bild nicht gefunden");
		} finally {
			gui.dispose();
		}
		
	}

}
