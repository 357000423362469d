/*
 * Console menu client for an employee REST service at a fixed local base URL. main loops reading a
 * choice and dispatches to one action per HTTP operation, catching any exception so that a failed
 * request only prints a message. The actions read input through the read helpers, build a URL with
 * encoded query parameters or a path segment, send it through request, and pass the status and
 * body to printResponse or the array printer. The shared Scanner is closed only when the user
 * enters 0.
 */
package bradedex;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Scanner;

public class MitarbeiterClient {

  /** Minimal HTTP response holder. */
  private static class HttpResponse {
    final int status;
    final String body;

    HttpResponse(int status, String body) {
      this.status = status;
      this.body = body;
    }
  }

  public static void main(String[] args) {

    // One Scanner serves every prompt, and each read uses nextLine, so no leftover newline is
    // carried between numeric and text input.
    Scanner sc = new Scanner(System.in, StandardCharsets.UTF_8);

    // Base URL without trailing slash
    String base = "http://localhost:1234/mitarbeiter";
    // Trailing slashes are removed so that appending "/" + minr never produces a double slash.
    final String baseUrl = normalizeBase(base);

    // Main loop
    while (true) {
      printMenu();
      System.out.print("Auswahl: ");
      // If standard input ends, nextLine throws outside the try block below, which ends main.
      String choice = sc.nextLine().trim();

      if (choice.equals("0")) {
        System.out.println("Beenden.");
        break;
      }

      // Any exception thrown by an action, such as a refused connection, a timeout or a malformed
      // body, is printed, and the menu is shown again.
      try {
        switch (choice) {
          case "1" -> neuerMitarbeiter(sc, baseUrl);
          case "2" -> zeigeMitarbeiter(sc, baseUrl);
          case "3" -> mitarbeiterLoeschen(sc, baseUrl);
          case "4" -> alleMitarbeiter(baseUrl);
          case "5" -> updateMitarbeiter(sc, baseUrl);
          case "6" -> allesLoeschen(sc, baseUrl);
          default  -> System.out.println("Ungültige Auswahl.");
        }
      } catch (Exception e) {
        System.out.println("Fehler: " + e.getMessage());
      }

      System.out.println(); // spacing
    }

    sc.close();
  }

  // ---------------- Menu actions ----------------

  private static void printMenu() {
    System.out.println("----- Menü -----");
    System.out.println("1 Neuer Mitarbeiter anlegen (POST /mitarbeiter)");
    System.out.println("2 Mitarbeiter anzeigen (GET /mitarbeiter/{minr})");
    System.out.println("3 Mitarbeiter löschen (DELETE /mitarbeiter/{minr})");
    System.out.println("4 Alle Mitarbeiter anzeigen (GET /mitarbeiter)");
    System.out.println("5 Mitarbeiter aktualisieren (PUT /mitarbeiter/{minr})");
    System.out.println("6 Alle Daten löschen (DELETE /mitarbeiter/all)");
    System.out.println("0  Beenden");
  }

  private static String normalizeBase(String base) {
    String b = base.trim();
    while (b.endsWith("/")) b = b.substring(0, b.length() - 1);
    return b;
  }

  // POST /mitarbeiter
  private static void neuerMitarbeiter(Scanner sc, String baseUrl) throws Exception {
    int minr = readInt(sc, "Mitarbeiternummer (minr): ");
    String vorname = readNonEmpty(sc, "Vorname: ");
    String nachname = readNonEmpty(sc, "Nachname: ");

    // POST /mitarbeiter with params
    String url = baseUrl + "?minr=" + urlEnc(String.valueOf(minr))
        + "&vorname=" + urlEnc(vorname)
        + "&nachname=" + urlEnc(nachname);

    HttpResponse resp = request("POST", url, /*contentType*/null, /*body*/null);
    printResponse(resp, "Boolean");
  }

  // GET /mitarbeiter/{minr}
  private static void zeigeMitarbeiter(Scanner sc, String baseUrl) throws Exception {
    int minr = readInt(sc, "Mitarbeiternummer (minr): ");
    String url = baseUrl + "/" + minr;

    HttpResponse resp = request("GET", url, null, null);
    // 404 is checked before the success range so it gets its own message instead of the raw status
    // output.
    if (resp.status == 404) {
      System.out.println("Nicht gefunden (404).");
      return;
    }

    if (resp.status >= 200 && resp.status < 300) {
      // Elements keep any JSON quotes, because the parser only strips the brackets and splits on
      // commas.
      String[] arr = parseJsonStringArray(resp.body);
      System.out.println("Antwort (String[]):");
      printArray(arr);
    } else {
      printRaw(resp);
    }
  }

  // DELETE /mitarbeiter/{minr}
  private static void mitarbeiterLoeschen(Scanner sc, String baseUrl) throws Exception {
    int minr = readInt(sc, "Mitarbeiternummer (minr) zum Löschen: ");
    String url = baseUrl + "/" + minr;

    HttpResponse resp = request("DELETE", url, null, null);
    printResponse(resp, "Boolean");
  }

  // GET /mitarbeiter
  private static void alleMitarbeiter(String baseUrl) throws Exception {
    HttpResponse resp = request("GET", baseUrl, null, null);
    printResponse(resp, "String");
  }

  // DELETE /mitarbeiter/all
  private static void allesLoeschen(Scanner sc, String baseUrl) throws Exception {
    System.out.print("Wirklich ALLE Daten löschen? (ja/nein): ");
    // Only "ja", in any letter case and with surrounding spaces ignored, confirms; anything else,
    // including an empty line, cancels before any request is sent.
    String answer = sc.nextLine().trim().toLowerCase();
    if (!answer.equals("ja")) {
      System.out.println("Abgebrochen.");
      return;
    }

    String url = baseUrl + "/all";
    HttpResponse resp = request("DELETE", url, null, null);
    printResponse(resp, "Boolean");
  }

  // PUT /mitarbeiter/{minr}
  private static void updateMitarbeiter(Scanner sc, String baseUrl) throws Exception {
    int minr = readInt(sc, "Mitarbeiternummer (minr): ");
    System.out.print("Neuer Vorname (leer lassen um unverändert): ");
    String vorname = sc.nextLine().trim();
    System.out.print("Neuer Nachname (leer lassen um unverändert): ");
    String nachname = sc.nextLine().trim();

    // Build optional query params; send none if left blank
    StringBuilder params = new StringBuilder();
    boolean hasParams = false;
    if (!vorname.isEmpty()) {
      params.append("?vorname=").append(urlEnc(vorname));
      hasParams = true;
    }
    if (!nachname.isEmpty()) {
      // Whichever parameter comes first takes "?", and the second takes "&".
      if (hasParams) params.append("&"); else params.append("?");
      params.append("nachname=").append(urlEnc(nachname));
    }

    String url = baseUrl + "/" + minr + params.toString();
    HttpResponse resp = request("PUT", url, null, null);
    printResponse(resp, "Boolean");
  }

  // ---------------- Helpers ----------------

  private static int readInt(Scanner sc, String prompt) {
    while (true) {
      System.out.print(prompt);
      String s = sc.nextLine().trim();
      try {
        // Asks again until the input parses. Out-of-range values such as "3000000000" are also
        // rejected, because parseInt throws for them.
        return Integer.parseInt(s);
      } catch (NumberFormatException e) {
        System.out.println("Bitte eine ganze Zahl eingeben.");
      }
    }
  }

  private static String readNonEmpty(Scanner sc, String prompt) {
    while (true) {
      System.out.print(prompt);
      String s = sc.nextLine().trim();
      // Because the input is trimmed first, whitespace-only input counts as empty.
      if (!s.isEmpty()) return s;
      System.out.println("Eingabe darf nicht leer sein.");
    }
  }

  private static String urlEnc(String s) {
    try {
      // Form encoding turns spaces into "+". If encoding throws, the raw string is returned
      // unencoded.
      return URLEncoder.encode(s, "UTF-8");
    } catch (Exception e) {
      return s;
    }
  }

  private static void printArray(String[] arr) {
    if (arr == null) {
      System.out.println("(null)");
      return;
    }
    if (arr.length == 0) {
      System.out.println("(leer)");
      return;
    }
    for (int i = 0; i < arr.length; i++) {
      System.out.println("[" + i + "]: " + arr[i]);
    }
  }

  private static void printResponse(HttpResponse resp, String expectedType) {
    if (resp == null) {
      System.out.println("Keine Antwort.");
      return;
    }
    // Boolean.parseBoolean never throws and yields false for anything except "true" in any case,
    // so only the "Integer" branch can reach the raw fallback.
    if (resp.status >= 200 && resp.status < 300) {
      String body = resp.body != null ? resp.body.trim() : "";
      try {
        switch (expectedType) {
          case "Boolean" -> {
            boolean b = Boolean.parseBoolean(body);
            System.out.println("Erfolg: " + b);
          }
          case "Integer" -> {
            int n = Integer.parseInt(body);
            System.out.println("Wert: " + n);
          }
          case "String" -> {
            System.out.println("Antwort: " + body);
          }
          default -> System.out.println("Antwort: " + body);
        }
      } catch (Exception e) {
        System.out.println("Antwort (Rohdaten): " + body);
      }
    } else if (resp.status == 404) {
      System.out.println("Nicht gefunden (404).");
    } else {
      // Statuses outside 2xx other than 404 print the status code and body unparsed.
      printRaw(resp);
    }
  }

  private static void printRaw(HttpResponse resp) {
    // Expects a non-null resp; callers reach this only after request has returned an object.
    System.out.println("HTTP-Status: " + resp.status);
    System.out.println("Antworttext: " + (resp.body == null ? "" : resp.body));
  }

  /** Generic HTTP request using HttpURLConnection. */
  private static HttpResponse request(String method, String url, String contentType, String body) throws Exception {
    URL u = URI.create(url).toURL();
    HttpURLConnection conn = (HttpURLConnection) u.openConnection();
    conn.setRequestMethod(method);
    // A connect over 10 s or a read over 20 s throws, and main catches it.
    conn.setConnectTimeout(10_000);
    conn.setReadTimeout(20_000);
    conn.setRequestProperty("Accept", "application/json, text/plain;q=0.9, */*;q=0.8");

    // Optional body
    if (body != null && !body.isEmpty()) {
      conn.setDoOutput(true);
      conn.setRequestProperty("Content-Type", contentType != null ? contentType : "application/x-www-form-urlencoded; charset=UTF-8");
      byte[] data = body.getBytes(StandardCharsets.UTF_8);
      conn.setRequestProperty("Content-Length", String.valueOf(data.length));
      try (OutputStream os = conn.getOutputStream()) {
        os.write(data);
      }
    }

    int status = conn.getResponseCode();
    // For status 400 and above the error stream is read, and it may be null; readAll turns null
    // into "".
    InputStream is = (status >= 400) ? conn.getErrorStream() : conn.getInputStream();
    String respBody = readAll(is);
    // Called only after readAll has consumed and closed the body.
    conn.disconnect();
    return new HttpResponse(status, respBody);
  }

  private static String readAll(InputStream is) throws Exception {
    if (is == null) return "";
    // try-with-resources closes the stream that was passed in, as well as the buffer.
    try (InputStream in = is; ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
      byte[] buf = new byte[4096];
      int n;
      while ((n = in.read(buf)) != -1) {
        bos.write(buf, 0, n);
      }
      // The body is decoded as UTF-8 whatever charset the server declares.
      return bos.toString(StandardCharsets.UTF_8.name());
    }
  }

  /** Very small parser for JSON arrays: strips the brackets and splits by comma. */
  private static String[] parseJsonStringArray(String json) {
    // "[1,2,3]" becomes "1,2,3" and then ["1","2","3"]. "[]" yields one empty element, not an
    // empty array. A body shorter than two characters throws, and main catches that.
    String s = json.trim();
    // Remove surrounding brackets
    s = s.substring(1, s.length() - 1).trim();
    return s.split(",");
  }

  public static void main0(String[] s) {
    // Standalone check of the parser that prints [1, 2, 3].
    String in = "[1,2,3]";
    System.out.println(Arrays.asList(parseJsonStringArray(in)));
  }
}
