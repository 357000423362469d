/*
 * Each handler replies via antworte; teiler tests every i from 1 to n, so n of zero or below gives
 * an empty list, and addierer adds only the first "Wert" match to summe.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the outside Addierer/Teiler REST service that test.Execute calls
 * (example.MainAddierer, example.MainTeiler, test.SystemTest). Start: java stubs/RechenServer.java
 * (port 8090). GET teiler/n answers the divisors of n, POST addierer with {"Wert":n} adds n to a
 * running total kept while the server runs; bad input answers 400.
 */
public class RechenServer {

	private static final Pattern WERT = Pattern.compile("\"Wert\"\\s*:\\s*(-?\\d+)\\s*[,}]");
	private static int summe = 0;

	public static void main(String[] args) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(8090), 0);
		server.createContext("/teiler/", RechenServer::teiler);
		server.createContext("/addierer", RechenServer::addierer);
		server.start();
		System.out.println("RechenServer auf Port 8090");
	}

	private static void teiler(HttpExchange ex) throws IOException {
		int n;
		try {
			n = Integer.parseInt(ex.getRequestURI().getPath().substring("/teiler/".length()));
		} catch (NumberFormatException e) {
			antworte(ex, 400, "{\"Fehler\":\"keine Zahl\"}");
			return;
		}
		StringJoiner teiler = new StringJoiner(",", "[", "]");
		for (int i = 1; i <= n; i++) {
			if (n % i == 0) {
				teiler.add(String.valueOf(i));
			}
		}
		antworte(ex, 200, "{\"Wert\":" + n + ",\"Teiler\":" + teiler + "}");
	}

	private static void addierer(HttpExchange ex) throws IOException {
		Matcher m = WERT.matcher(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
		int hinzu;
		try {
			if (!m.find()) {
				throw new NumberFormatException();
			}
			hinzu = Integer.parseInt(m.group(1));
		} catch (NumberFormatException e) {
			antworte(ex, 400, "{\"Fehler\":\"Wert fehlt oder ist keine Zahl\"}");
			return;
		}
		summe += hinzu;
		antworte(ex, 200, "{\"Hinzu\":" + hinzu + ",\"Addierer\":" + summe + "}");
	}

	private static void antworte(HttpExchange ex, int status, String json) throws IOException {
		byte[] daten = json.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json");
		ex.sendResponseHeaders(status, daten.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(daten);
		}
	}
}
