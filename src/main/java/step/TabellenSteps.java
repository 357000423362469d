/*
 * Shows three ways Cucumber hands a data table to a step: as a raw DataTable, as nested string
 * lists, and as Punkt objects built by the table type transformer.
 */
package step;

import entity.Punkt;

import io.cucumber.datatable.DataTable;
import io.cucumber.java.DataTableType;
import io.cucumber.java.en.Given;

import java.util.List;
import java.util.Map;

public class TabellenSteps {

	@DataTableType
	public Punkt punktTransformer(Map<String, String> row) {
		Punkt ergebnis = new Punkt();
		ergebnis.setX(Integer.parseInt(row.get("X")));
		ergebnis.setY(Integer.parseInt(row.get("Y")));
		return ergebnis;
	}

	///////////////////////////////////////////////////////////////////////////////////

	@Given("TabelleA")
	public void tabellea(final DataTable dataTable) {
		System.out.println("meine TabelleA: " + dataTable);
		System.out.println("asLists : " + dataTable.asLists());
		System.out.println("asMaps : " + dataTable.asMaps());
	}

	@Given("TabelleB")
	public void tabelleb(final List<List<String>> dataTable) {
		// listen arbeiten auch!
		System.out.println("meine TabelleB: " + dataTable);
	}

	@Given("TabelleC")
	public void tabellec(final List<Punkt> punkte) {
		// mit Type Transformer
		System.out.println("meine TabelleC: " + punkte);
	}

}
