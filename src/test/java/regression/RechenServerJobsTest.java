package regression;

import static com.github.stefanbirkner.systemlambda.SystemLambda.tapSystemOut;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Braucht die laufenden Stand-ins: java stubs/RechenServer.java und java stubs/ModellServer.java */
class RechenServerJobsTest {

	@Test
	void mainTeiler() throws Exception {
		String aus = tapSystemOut(() -> example.MainTeiler.main(new String[0]));
		assertEquals("{\"Wert\":42,\"Teiler\":[1,2,3,6,7,14,21,42]}\n"
				+ "Teiler [Wert=42, Teiler=[1, 2, 3, 6, 7, 14, 21, 42]]\n" + "e: 400\n", aus.replace("\r", ""));
	}

	@Test
	void mainAddierer() throws Exception {
		String[] z = tapSystemOut(() -> example.MainAddierer.main(new String[0])).replace("\r", "").split("\n");
		int summe = Integer.parseInt(z[1].replaceAll(".*:|}", ""));
		assertEquals("{\"Wert\":42}", z[0]);
		assertEquals("{\"Hinzu\":42,\"Addierer\":" + summe + "}", z[1]);
		assertEquals("{\"Hinzu\":42,\"Addierer\":" + (summe + 42) + "}", z[2]);
		assertEquals("Addierer [Hinzu=42, Addierer=" + (summe + 42) + "]", z[3]);
		assertEquals("e: 400", z[4]);
		assertEquals(5, z.length);
	}
}
