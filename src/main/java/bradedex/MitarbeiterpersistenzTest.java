/*
 * Integration test of the employee REST endpoints against a server that is already running,
 * reached with plain HttpURLConnection. All tests share one server-side table. setUpClass empties
 * it and seeds numbers 0 to 2, and afterClass empties it again. Each insert or update test creates
 * its own number and deletes it at the end. Helpers build query-string URLs for POST and PUT, and
 * request sends them and returns status plus body. parseJsonStringArray splits a GET result into
 * number, first name and last name.
 */
package bradedex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class MitarbeiterpersistenzTest {
    /**
     * Root URL of the employee resource. It comes from the system property baseUrl, defaulting to
     * local port 1234, and is set once before any helper reads it.
     */
    private static String BASE;

    @BeforeAll
    public static void setUpClass() throws Exception {
        BASE = System.getProperty("baseUrl", "http://localhost:1234/mitarbeiter");
        // Clearing first stops records left from an earlier run from making the seed inserts
        // answer false; number 2 seeded below is the duplicate used by
        // testDoppeltenMitarbeiterEinfuegen.
        request("DELETE", BASE + "/all", null);
        postNeuerMitarbeiter(0, "A0", "B0");
        postNeuerMitarbeiter(1, "A1", "B1");
        postNeuerMitarbeiter(2, "A2", "B2");
    }

    @AfterAll
    public static void afterClass() throws Exception {
        request("DELETE", BASE + "/all", null);
    }

    @Test
    public void testMitarbeiterEinfuegen() throws Exception {
        HttpResponse create = postNeuerMitarbeiter(42, "Anna", "Otto");
        assertEquals(200, create.status());
        assertTrue(Boolean.parseBoolean(create.body().trim()));

        HttpResponse show = request("GET", BASE + "/42", null);
        assertEquals(200, show.status());
        // The GET body is a JSON array of three strings with the number first, so daten[0] is
        // "42", not a number.
        String[] daten = parseJsonStringArray(show.body());
        assertEquals("42", daten[0]);
        assertEquals("Anna", daten[1]);
        assertEquals("Otto", daten[2]);

        // Deleting 42 keeps the test repeatable, because a second run would otherwise hit a
        // duplicate.
        HttpResponse del = request("DELETE", BASE + "/42", null);
        assertEquals(200, del.status());
        assertTrue(Boolean.parseBoolean(del.body().trim()));
    }

    @Test
    public void testDoppeltenMitarbeiterEinfuegen() throws Exception {
        HttpResponse create = postNeuerMitarbeiter(2, "Anna", "Otto");
        assertEquals(200, create.status());
        // Number 2 already exists, so the server answers status 200 with body false, not an error
        // status.
        assertFalse(Boolean.parseBoolean(create.body().trim()));
    }

    @Test
    public void testMitarbeiterOhneNachnamenEinfuegen() throws Exception {
        // POST /mitarbeiter? (ohne nachname)
        String url = BASE + "?minr=" + enc("43") + "&vorname=" + enc("Anna");
        // The URL is built by hand because postNeuerMitarbeiter always sends all three parameters.
        // With nachname absent, the controller rejects the request with 400.
        HttpResponse resp = request("POST", url, null);
        assertEquals(400, resp.status(), "Fehlender Nachname sollte 400 Bad Request ergeben");
    }

    @Test
    public void testUpdateNichtVorhanden() throws Exception {
        // Number 999 is never created, so the update reports false, still with status 200.
        HttpResponse update = putUpdateMitarbeiter(999, "Gibs", "Nich");
        assertEquals(200, update.status());
        assertFalse(Boolean.parseBoolean(safeBody(update)));
    }

    @Test
    public void testUpdateNurVorname() throws Exception {
        postNeuerMitarbeiter(50, "Altv", "Altn");
        // Null omits the parameter entirely, so only vorname is sent and the last name must stay
        // Altn.
        HttpResponse update = putUpdateMitarbeiter(50, "Neuv", null);
        assertEquals(200, update.status());
        assertTrue(Boolean.parseBoolean(safeBody(update)));

        HttpResponse show = request("GET", BASE + "/50", null);
        assertEquals(200, show.status());
        String[] daten = parseJsonStringArray(show.body());
        assertEquals("50", daten[0]);
        assertEquals("Neuv", daten[1]);
        assertEquals("Altn", daten[2]);

        // Cleanup
        request("DELETE", BASE + "/50", null);
    }

    @Test
    public void testUpdateNurGueltigerNachname() throws Exception {
        postNeuerMitarbeiter(51, "Vor", "Altn");
        HttpResponse update = putUpdateMitarbeiter(51, null, "Neun");
        assertEquals(200, update.status());
        assertTrue(Boolean.parseBoolean(safeBody(update)));

        HttpResponse show = request("GET", BASE + "/51", null);
        assertEquals(200, show.status());
        String[] daten = parseJsonStringArray(show.body());
        assertEquals("51", daten[0]);
        assertEquals("Vor", daten[1]);
        assertEquals("Neun", daten[2]);

        // Cleanup
        request("DELETE", BASE + "/51", null);
    }

    @Test
    public void testUpdateNachnameNichtOK() throws Exception {
        postNeuerMitarbeiter(52, "Vor", "Altn");
        // A one-letter last name is refused: the update answers false, and the GET confirms Altn
        // is still stored.
        HttpResponse update = putUpdateMitarbeiter(52, null, "A");
        assertEquals(200, update.status());
        assertFalse(Boolean.parseBoolean(safeBody(update)));

        HttpResponse show = request("GET", BASE + "/52", null);
        assertEquals(200, show.status());
        String[] daten = parseJsonStringArray(show.body());
        assertEquals("52", daten[0]);
        assertEquals("Vor", daten[1]);
        assertEquals("Altn", daten[2]);

        // Cleanup
        request("DELETE", BASE + "/52", null);
    }

    @Test
    public void testUpdateVorUndNachnameOK() throws Exception {
        postNeuerMitarbeiter(53, "Altv", "Altn");
        HttpResponse update = putUpdateMitarbeiter(53, "Neuv", "Neun");
        assertEquals(200, update.status());
        assertTrue(Boolean.parseBoolean(safeBody(update)));

        HttpResponse show = request("GET", BASE + "/53", null);
        assertEquals(200, show.status());
        String[] daten = parseJsonStringArray(show.body());
        assertEquals("53", daten[0]);
        assertEquals("Neuv", daten[1]);
        assertEquals("Neun", daten[2]);

        // Cleanup
        request("DELETE", BASE + "/53", null);
    }

    @Test
    public void testUpdateLeerVorUndNachname() throws Exception {
        // Anlegen
        postNeuerMitarbeiter(55, "Vor", "Altn");
        // Aktualisieren mit leerem Nachnamen ...
        HttpResponse update = putUpdateMitarbeiter(55, null, "");
        assertEquals(200, update.status());
        // An empty last name is still sent, as nachname= with no value. The server answers true,
        // yet the GET below shows the old name kept.
        assertTrue(Boolean.parseBoolean(safeBody(update)));

        // Überprüfen
        HttpResponse show = request("GET", BASE + "/55", null);
        assertEquals(200, show.status());
        String[] daten = parseJsonStringArray(show.body());
        assertEquals("55", daten[0]);
        assertEquals("Vor", daten[1]);
        assertEquals("Altn", daten[2]);

        // Cleanup
        request("DELETE", BASE + "/55", null);
    }

    @Test
    public void testUpdateNoParams() throws Exception {
        // Anlegen
        postNeuerMitarbeiter(56, "Vor", "Nach");
        // Aktualisieren ohne Parameter ...
        HttpResponse update = putUpdateMitarbeiter(56, null, null);
        assertEquals(200, update.status());
        // With both names null the URL has no query string; the server answers true and both names
        // stay as created.
        assertTrue(Boolean.parseBoolean(safeBody(update)));

        // Überprüfen
        HttpResponse show = request("GET", BASE + "/56", null);
        assertEquals(200, show.status());
        String[] daten = parseJsonStringArray(show.body());
        assertEquals("56", daten[0]);
        assertEquals("Vor", daten[1]);
        assertEquals("Nach", daten[2]);

        // Cleanup
        request("DELETE", BASE + "/56", null);
    }

    // --- Hilfsfunktionen ---
    private static HttpResponse postNeuerMitarbeiter(int minr, String vorname, String nachname) throws Exception {
        // All three parameters are always appended, so both names must be non-null for enc.
        String url = BASE + "?minr=" + enc(String.valueOf(minr)) +
                     "&vorname=" + enc(vorname) +
                     "&nachname=" + enc(nachname);
        return request("POST", url, null);
    }

    /**
     * Only non-null names are added, with first choosing ? or &. For example, (50, "Neuv", null)
     * gives BASE/50?vorname=Neuv, and (51, "a", "b") gives BASE/51?vorname=a&nachname=b.
     */
    private static HttpResponse putUpdateMitarbeiter(int minr, String vorname, String nachname) throws Exception {
        StringBuilder url = new StringBuilder(BASE + "/" + minr);
        boolean first = true;
        if (vorname != null) {
            url.append(first ? "?" : "&").append("vorname=").append(enc(vorname)); first = false;
        }
        if (nachname != null) {
            url.append(first ? "?" : "&").append("nachname=").append(enc(nachname)); first = false;
        }
        return request("PUT", url.toString(), null);
    }

    private static String enc(String s) throws Exception {
        // Encodes for a query string using UTF-8, so a space becomes + and an umlaut becomes a
        // two-byte percent escape.
        return URLEncoder.encode(s, "UTF-8");
    }

    private static String safeBody(HttpResponse r) {
        // A null body becomes the empty string, which Boolean.parseBoolean reads as false.
        return r.body() == null ? "" : r.body().trim();
    }

    // --- Low-level HTTP mit HttpURLConnection ---
    private static HttpResponse request(String method, String url, String body) throws Exception {
        URL u = URI.create(url).toURL();
        HttpURLConnection conn = (HttpURLConnection) u.openConnection();
        conn.setRequestMethod(method);
        // Timeouts are in milliseconds: 10 s to connect and 20 s to read, so a server that is down
        // fails the test instead of hanging it.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(20000);
        conn.setRequestProperty("Accept", "application/json, text/plain;q=0.9, */*;q=0.8");

        // A body is written only when non-empty. Every call in this class passes null, so all
        // parameters travel in the URL.
        if (body != null && !body.isEmpty()) {
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            byte[] data = body.getBytes(StandardCharsets.UTF_8);
            try (OutputStream os = conn.getOutputStream()) {
                os.write(data);
            }
        }

        int status = conn.getResponseCode();
        // For statuses of 400 and above, getInputStream throws, so the error stream is read
        // instead. It can be null when there is no body, which readAll turns into "".
        InputStream is = (status >= 400) ? conn.getErrorStream() : conn.getInputStream();
        String respBody = readAll(is);
        conn.disconnect();
        return new HttpResponse(status, respBody);
    }

    /**
     * Copies the stream into memory in 4 KB chunks and decodes it as UTF-8. try-with-resources
     * closes the stream even when reading fails.
     */
    private static String readAll(InputStream is) throws Exception {
        if (is == null) return "";
        try (InputStream in = is; ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
            byte[] buf = new byte[4096];
            int r;
            while ((r = in.read(buf)) != -1) bos.write(buf, 0, r);
            return bos.toString(StandardCharsets.UTF_8.name());
        }
    }

    // --- Minimaler Json-Parser für String-Arrays wie ["42","Clint","Eastwood"] ---
    private static String[] parseJsonStringArray(String json) {
        // Expects a bracketed list of double-quoted strings containing no commas.
        // ["42","Anna","Otto"] loses its brackets, splits into "42", "Anna" and "Otto", and each
        // part loses its outer characters, giving 42, Anna and Otto.
        String s = json.trim();

        // Entferne [ ]
        s = s.substring(1, s.length() - 1).trim();

        // Splitte anhand Kommas
        String[] tmp = s.split(",");

        // Entferne Anführungszeichen um jeden String
        for (int i = 0; i < tmp.length; i++) {
            // Cuts one character from each end, which in compact output are the quotes; the trim
            // then removes spaces that were inside them.
            tmp[i] = tmp[i].substring(1, tmp[i].length() - 1).trim();
        }

        return tmp;
    }
}
