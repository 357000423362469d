/*
 * Ersatz fuer lib/geckodriver.exe, lib/msedgedriver.exe und lib/chromedriver.exe:
 * Selenium startet dieses Programm wie den Treiber (mit --port=N). Es startet Debians chromedriver
 * und reicht alle WebDriver-Anfragen an ihn weiter; die Anfrage "neue Sitzung" wird dabei durch
 * eine fuer headless Chromium ersetzt. Eingerichtet durch stubs/browser-einrichten.sh, das ihn auch
 * als msedgedriver in den PATH legt, wo Selenium Manager ihn fuer new EdgeDriver() ohne Pfad findet.
 */
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.Executors;

public class BrowserErsatz {

	private static final String NEUE_SITZUNG = "{\"capabilities\":{\"alwaysMatch\":{\"browserName\":\"chrome\","
			+ "\"goog:chromeOptions\":{\"args\":[\"--headless\",\"--no-sandbox\",\"--disable-dev-shm-usage\"]}}}}";

	public static void main(String[] args) throws IOException, InterruptedException {
		if (args.length == 1 && args[0].equals("--version")) {
			// So fragt Selenium Manager den Treiber im PATH (msedgedriver) nach seiner Version.
			new ProcessBuilder("chromedriver", "--version").inheritIO().start().waitFor();
			return;
		}
		int port = 0;
		for (String a : args) {
			if (a.startsWith("--port=")) {
				port = Integer.parseInt(a.substring(7));
			}
		}
		int innen;
		try (ServerSocket s = new ServerSocket(0)) {
			innen = s.getLocalPort();
		}
		new ProcessBuilder("chromedriver", "--port=" + innen).redirectOutput(ProcessBuilder.Redirect.DISCARD)
				.redirectError(ProcessBuilder.Redirect.DISCARD).start();
		// Beim Beenden (auch wenn Seleniums Prozess endet) chromedriver und Chromium mitnehmen.
		Runtime.getRuntime().addShutdownHook(new Thread(() -> ProcessHandle.current().descendants().forEach(ProcessHandle::destroy)));
		ProcessHandle.current().parent().ifPresent(p -> p.onExit().thenRun(() -> System.exit(0)));

		HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", austausch -> {
			String methode = austausch.getRequestMethod();
			String pfad = austausch.getRequestURI().toString();
			byte[] rumpf = austausch.getRequestBody().readAllBytes();
			if (methode.equals("POST") && pfad.equals("/session")) {
				rumpf = NEUE_SITZUNG.getBytes();
			}
			byte[] antwort = new byte[0];
			int status = 500;
			try {
				HttpResponse<byte[]> r = client.send(HttpRequest.newBuilder(URI.create("http://localhost:" + innen + pfad))
						.header("Content-Type", "application/json; charset=utf-8")
						.method(methode, HttpRequest.BodyPublishers.ofByteArray(rumpf)).build(),
						HttpResponse.BodyHandlers.ofByteArray());
				status = r.statusCode();
				antwort = r.body();
			} catch (IOException | InterruptedException e) {
				// chromedriver laeuft noch nicht: Selenium fragt /status erneut
			}
			austausch.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			austausch.sendResponseHeaders(status, antwort.length == 0 ? -1 : antwort.length);
			austausch.getResponseBody().write(antwort);
			austausch.close();
		});
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
	}
}
