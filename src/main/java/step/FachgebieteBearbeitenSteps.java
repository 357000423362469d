/*
 * Cucumber steps for adding a specialty to an employee. The Given step builds employees from a
 * table and keys them by surname. The When step copies the chosen employee's specialties, then
 * adds one. The Then step adds the expected specialty to that copy and compares it with the
 * employee's current set. The steps share the map, the current employee and the copy, so they must
 * run in Given, When, Then order.
 */
package step;

import io.cucumber.datatable.DataTable;
import io.cucumber.java.en.Given;
import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Assertions;

import verwaltung.mitarbeiter.Fachgebiet;
import verwaltung.mitarbeiter.Mitarbeiter;

public class FachgebieteBearbeitenSteps {
	
	private Map<String, Mitarbeiter> mitarbeitende;
	private Mitarbeiter aktuell;
	private Set<Fachgebiet> vorher;
	
	@Given("^die folgenden Mitarbeiter mit folgenden Fachgebieten:$")
	public void gegebenseiendiefolgendenMitarbeitenden(DataTable tab) throws Throwable {
		List<Map<String,String>> werte=  tab.asMaps(String.class, String.class);
		System.out.println("\n************\nList<Map<String, String>> "+werte+"\n");
		System.out.println("\n************\nList<List<String>> "+ tab.asLists() +"\n");
		
		mitarbeitende = new HashMap<String, Mitarbeiter>();
		for (int i=0; i<werte.size(); i++) {
			Mitarbeiter tmp = new Mitarbeiter(werte.get(i).get("Vorname"),werte.get(i).get("Nachname"));
			for (Fachgebiet f : Fachgebiet.values()) {
				// A column named after a Fachgebiet constant selects it only if the cell is
				// exactly X; a missing column or any other value leaves it out.
				if (werte.get(i).get(f.toString()) != null&&werte.get(i).get(f.toString()).equals("X")) {
					tmp.addFachgebiet(f);
				}
			}
			// Keyed by surname, so a later row with the same surname replaces the earlier one.
			mitarbeitende.put(tmp.getNachname(), tmp);
		}
		
	}

	@When("^Ich das Fachgebiet (.*?) dem Mitarbeiter mit Namen (.*?) hinzufüge$")
	public void ich_das_Fachgebiet_dem_Mitarbeiter(String fachgebiet, String nachname) throws Throwable {
		// An unknown surname yields null, which fails in the loop below.
		aktuell = mitarbeitende.get(nachname);
		// A new set filled element by element keeps the snapshot independent of the change made to
		// the employee below.
		vorher = new HashSet<Fachgebiet>();
		for (Fachgebiet f : aktuell.getFachgebiete()) {
			vorher.add(f);
		}
		aktuell.addFachgebiet(Fachgebiet.valueOf(fachgebiet));
	}

	@Then("^Hat der Mitarbeiter seine alten Fachgebiete und zusätzlich das Fachgebiet (.*?)$")
	public void hat_der_Mitarbeiter_seine_alten_Fachgebiete_und_Fachgebiet(String fachgebiet)  throws Throwable {
		vorher.add(Fachgebiet.valueOf(fachgebiet));
		Assertions.assertEquals(vorher, aktuell.getFachgebiete(), "Fachgebiet nicht korrekt ergaenzt");
	// Dies muss immer gemäss dem Verständnis des Kunde durchgeführt werden
	//	    -> nicht einfach durch passen des Steps an den aktuellen Code.
	// 		Überprüft wird immer, ob die Anforderungen durch den (neuen) Code erfüllt werden.
	//		Dann kann die Ursache der Fehlermeldung (Quellcode, Testcode) gesucht werden.
	}
}
