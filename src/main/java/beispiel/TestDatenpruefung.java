package beispiel;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.approvaltests.Approvals;
import org.junit.jupiter.api.Test;

/**
 * Approval test that turns the first four names into a JSON-style string. Approvals.verify
 * compares it with the stored approved file and fails on any difference.
 */
public class TestDatenpruefung {

	@Test
	public void testNeusystem() {
		Personalverwaltung pv = new Personalverwaltung();
		pv.basisdaten();
		
		List<String> personen = pv.erste(4);
		
		String ergebnis = ToStringBuilder.reflectionToString(personen.toArray(), ToStringStyle.JSON_STYLE);
		Approvals.verify(ergebnis);
	}
}
