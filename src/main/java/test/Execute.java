package test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;

/**
 * REST client for the Addierer/Teiler server. The base URL comes from the system property
 * execute.url, by default http://localhost:8090/. An HTTP error status throws a RuntimeException
 * whose message is the status code, e.g. "400".
 */
public class Execute {

	private static String basis = System.getProperty("execute.url", "http://localhost:8090/");

	public static String executeGet(String pfad) throws IOException, URISyntaxException {
		return execute("GET", pfad, null);
	}

	public static String executePost(String pfad, String json) throws IOException, URISyntaxException {
		return execute("POST", pfad, json);
	}

	private static String execute(String methode, String pfad, String json) throws IOException, URISyntaxException {
		HttpURLConnection con = (HttpURLConnection) new URI(basis + pfad).toURL().openConnection();
		con.setRequestMethod(methode);
		if (json != null) {
			con.setRequestProperty("Content-Type", "application/json");
			con.setDoOutput(true);
			try (OutputStream os = con.getOutputStream()) {
				os.write(json.getBytes(StandardCharsets.UTF_8));
			}
		}
		int status = con.getResponseCode();
		if (status >= 400)
			throw new RuntimeException(String.valueOf(status));
		try (InputStream in = con.getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

}
