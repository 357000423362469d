/*
 * Checks two example programs and test.KITest against HTTP services. The MainTeiler and
 * MainAddierer tests capture standard output with tapSystemOut and strip \r, so line ends compare
 * the same on any platform. The KITest test starts its own HttpServer on a free port with a fixed
 * model reply. It then sets the object's private url field by reflection to point at that server.
 */
package regression;

import static com.github.stefanbirkner.systemlambda.SystemLambda.tapSystemOut;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.opentest4j.AssertionFailedError;

import com.sun.net.httpserver.HttpServer;

/** Braucht die laufenden Stand-ins: java stubs/RechenServer.java und java stubs/ModellServer.java */
class RechenServerTest {

	@Test
	void mainTeiler() throws Exception {
		String aus = tapSystemOut(() -> example.MainTeiler.main(new String[0]));
		assertEquals("{\"Wert\":42,\"Teiler\":[1,2,3,6,7,14,21,42]}\n"
				+ "Teiler [Wert=42, Teiler=[1, 2, 3, 6, 7, 14, 21, 42]]\n" + "e: 400\n", aus.replace("\r", ""));
	}

	@Test
	void mainAddierer() throws Exception {
		String[] z = tapSystemOut(() -> example.MainAddierer.main(new String[0])).replace("\r", "").split("\n");
		// The server's running total differs between runs, so it is read back from the second
		// line. The greedy regex removes everything up to the last colon plus the closing brace,
		// so {"Hinzu":42,"Addierer":84} gives 84.
		int summe = Integer.parseInt(z[1].replaceAll(".*:|}", ""));
		assertEquals("{\"Wert\":42}", z[0]);
		assertEquals("{\"Hinzu\":42,\"Addierer\":" + summe + "}", z[1]);
		// The third line must show the total grown by exactly 42, which proves each POST adds to
		// the previous sum.
		assertEquals("{\"Hinzu\":42,\"Addierer\":" + (summe + 42) + "}", z[2]);
		assertEquals("Addierer [Hinzu=42, Addierer=" + (summe + 42) + "]", z[3]);
		assertEquals("e: 400", z[4]);
		// Exactly five lines are allowed, so no extra output can slip through unnoticed.
		assertEquals(5, z.length);
	}

	/** Ein Modell, das "nicht korrekt" antwortet, besteht die Zeile mit "korrekt" nicht. */
	@Test
	void kiTestVerneinteAntwortIstFalsch() throws Exception {
		// Port 0 lets the system pick a free port, which is read back later through
		// getAddress().getPort().
		HttpServer modell = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		modell.createContext("/api/generate", ex -> {
			byte[] antwort = "{\"response\":\"nicht korrekt, Tests sind Pflicht.\"}".getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(200, antwort.length);
			ex.getResponseBody().write(antwort);
			ex.close();
		});
		modell.start();
		try {
			test.KITest ki = new test.KITest();
			java.lang.reflect.Field url = test.KITest.class.getDeclaredField("url");
			url.setAccessible(true);
			url.set(ki, "http://localhost:" + modell.getAddress().getPort() + "/api/generate");
			ki.einfacherAntworttest("Gute Software-Entwickler brauchen keine Tests zu schreiben.", "nicht korrekt");
			// The same fixed reply passes when "nicht korrekt" is expected but must fail when only
			// "korrekt" is expected.
			assertThrows(AssertionFailedError.class, () -> ki.einfacherAntworttest("Tests sind Pflicht.", "korrekt"));
		} finally {
			// stop(0) in finally frees the port even when an assertion fails.
			modell.stop(0);
		}
	}
}
