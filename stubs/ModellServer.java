import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the local language-model server (Ollama-style POST /api/generate on port 11434)
 * that test.KITest calls. It is NOT a language model and does not judge the prompt: every request
 * gets the same non-streaming reply {"response": "..."}, so KITest runs to its assertions.
 * Start: java stubs/ModellServer.java
 */
public class ModellServer {

	private static final String ANTWORT = "{\"response\":\"nicht beantwortbar - Platzhalter-Antwort:"
			+ " kein Sprachmodell angeschlossen, die Aussage wurde nicht geprueft.\",\"done\":true}";

	public static void main(String[] args) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(11434), 0);
		server.createContext("/api/generate", ModellServer::generate);
		server.start();
		System.out.println("ModellServer (Stand-in) auf Port 11434");
	}

	private static void generate(HttpExchange ex) throws IOException {
		ex.getRequestBody().readAllBytes();
		byte[] daten = ANTWORT.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json");
		ex.sendResponseHeaders(200, daten.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(daten);
		}
	}
}
