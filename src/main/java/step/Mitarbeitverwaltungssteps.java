package step;

import io.cucumber.java.de.Dann;
import io.cucumber.java.de.Wenn;

import org.junit.jupiter.api.Assertions;

import verwaltung.mitarbeiter.Mitarbeiter;

public class Mitarbeitverwaltungssteps {
	
	Mitarbeiter mitarbeit;
	/**
	 * Only set by the "zweites" step; the check for different numbers needs that step to have run
	 * first.
	 */
	Mitarbeiter mitarbeit2;
	// für Datencheck
	boolean exception = false;
	
	@Wenn("^Ich als Vorname \"(.*?)\" und als Nachname \"(.*?)\" eingebe$")
	public void ich_als_Vorname_und_als_Nachname_eingebe(String vorname, String nachname) throws Throwable {
		this.mitarbeit  = new Mitarbeiter(vorname, nachname);
	}

	@Dann("^erhalte ich einen Mitarbeiter mit Mitarbeiternummer$")
	public void erhalte_ich_eine_Mitarbeit_mit_Mitarbeiternummer() throws Throwable {
		Assertions.assertNotNull(this.mitarbeit);
		// zur gleichen Zeit werden auch die anderen Tests durchgeführt
		// Jede Komprise hat Vor- und Nachteile
		// Idealerweise führt man andere tests auch trotzdem durch
	}

	@Dann("^dem Vornamen \"(.*?)\"$")
	public void dem_Vornamen(String vorname) throws Throwable {
		Assertions.assertEquals(vorname, this.mitarbeit.getVorname());
	}

	@Dann("^dem Nachnamen \"(.*?)\"$")
	public void dem_Nachnamen(String nachname) throws Throwable {
		Assertions.assertEquals(nachname, this.mitarbeit.getNachname());
	}

	@Dann("^mit (\\d+) Fachgebieten$")
	public void mit_Fachgebieten(int anzahl) throws Throwable {
		Assertions.assertEquals(anzahl, this.mitarbeit.getFachgebiete().size());
	}
	
	/******************************************************************************************/
	
	@Wenn("^Ich den Vornamen weglasse und als Nachname \"(.*?)\" eingebe$")
	public void ich_den_Vornamen_weglasse_und_als_Nachname_eingebe(String nachname) throws Throwable {
		// Null is passed straight through; the Then step expects the Vorname to be stored as null.
		this.mitarbeit  = new Mitarbeiter(null, nachname);
	}

	@Dann("^ohne Vornamen$")
	public void ohne_Vornamen() throws Throwable {
		Assertions.assertNull(this.mitarbeit.getVorname());
		// Check erst bei Durchführung des Codes
	}
	
	/******************************************************************************************/
	
	// es sehr solche Datenübergaben, bei denen der Fehler nur zur Laufzeit kommen kann 
	// Dies ist z.B. die Situation bei echten Programmiersprachen bei denen Daten erst spät in Klassen gespeichert werden
	@Wenn("^Ich als Vorname \"(.*?)\" und keinen Nachnamen eingebe$")
	public void ich_als_Vorname_und_keinen_Nachnamen_eingebe(String vorname) throws Throwable {
		// Only IllegalArgumentException is caught, any other exception fails this step; on failure
		// mitarbeit keeps its earlier value.
		try {
			this.mitarbeit  = new Mitarbeiter(vorname, null);
		} catch (IllegalArgumentException e) {
			this.exception = true;
		}
	}

	@Dann("^erhalte ich einen Fehler$")
	public void erhalte_ich_einen_Fehler() throws Throwable {
		Assertions.assertTrue(this.exception);
		// Reset so a later error check in the same scenario needs a new failure to pass.
		this.exception = false;
	}
	
	/******************************************************************************************/

		@Wenn("^Ich als Vorname \"(.*?)\" und als zu kurzen Nachname \"(.*?)\" eingebe$")
		public void ich_als_Vorname_und_als_zu_kurzen_Nachname_eingebe(String vorname, String nachname) throws Throwable {
			// Same handling as the missing Nachname case: only IllegalArgumentException sets the
			// flag.
			try {
				this.mitarbeit  = new Mitarbeiter(vorname, nachname);
			} catch (IllegalArgumentException e) {
				this.exception = true;
			}
		}
		
		/******************************************************************************************/
		
		@Wenn("^Ich als zweites Vorname \"(.*?)\" und als Nachname \"(.*?)\" eingebe$")
		public void ich_als_zweites_Vorname_und_als_Nachname_eingebe(String vorname, String nachname) throws Throwable {
			this.mitarbeit2 = new Mitarbeiter(vorname, nachname);
		}
		
		// Test für: logisch gleiche Datensätze liefern unterschiedliche Nummern zurück
		
		@Dann("^erhalte ich Mitarbeiter mit unterschiedlichen Nummern$")
		public void erhalte_ich_Mitarbeiten_mit_unterschiedlichen_Nummern() throws Throwable {
			// Needs both When steps first, otherwise mitarbeit2 is null and this throws
			// NullPointerException; the two objects may carry identical names.
			Assertions.assertNotEquals(this.mitarbeit.getId(), this.mitarbeit2.getId());
	}
}
