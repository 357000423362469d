/*
 * Sends each statement to a local text-generation endpoint as a JSON POST, made of a fixed
 * instruction prompt followed by the statement. The test then checks that the generated answer
 * starts with the expected verdict. Each of the three rows from datenmethode gives one run, with
 * its own connection.
 */
package test;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import org.json.JSONObject;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

public class KITest {
	// verwendetes KI-Modell
	private String modelName = "gpt-oss:20b";
	/**
	 * Each run needs a server answering here; otherwise opening the output stream throws an
	 * IOException and the test errors.
	 */
	private String url = "http://localhost:11434/api/generate";
	/**
	 * The prompt sent is this text, a newline, then the statement.
	 */
	private String basisprompt = "Prüfe die nachfolgende Aussage und beantworte\n" + //
			"die Korrektheit mit einem der drei Werte korrekt,\n" + //
			"nicht korrekt, nicht beantwortbar. Beginne die\n" + //
			"Antwort mit einem der drei Werte und ergänze dann\n" + //
			"eine kurze Begründung:\n";
	/**
	 * Each row holds a statement and its expected verdict. The verdict must spell one of the three
	 * values in basisprompt exactly, because the check is a prefix match.
	 */
	private static String[][] prompts = { { "Zu einer systematischen Software-Entwicklung gehören Zweigüberdeckungstests.", "korrekt" }, //
			{ "Gute Software-Entwickler brauchen keine Tests zu schreiben.", "nicht korrekt" }, //
			{ "Ich behaupte, ich lüge immer", "nicht beantwortbar" } };

	public static String[][] datenmethode() {
		return prompts;
	}

	@ParameterizedTest
	@MethodSource("datenmethode")
	public void einfacherAntworttest(String prompt, String ergebnis) throws URISyntaxException, IOException {
		System.out.println("\n" + prompt + ": " + ergebnis);
		URL obj = new URI(url).toURL();
		HttpURLConnection con = (HttpURLConnection) obj.openConnection();
		con.setRequestMethod("POST");
		con.setRequestProperty("Content-Type", "application/json");
		con.setDoOutput(true);
		JSONObject requestBody = new JSONObject();
		requestBody.put("model", modelName);
		requestBody.put("prompt", basisprompt + "\n" + prompt);
		// With stream set to false, the whole answer arrives in one body, which the code below
		// parses as a single JSON object.
		requestBody.put("stream", false);

		// Closing the stream here finishes the request body before getResponseCode sends it and
		// waits for the answer.
		try (OutputStream os = con.getOutputStream()) {
			byte[] input = requestBody.toString().getBytes("utf-8");
			os.write(input, 0, input.length);
		}

		int responseCode = con.getResponseCode();
		// Any status other than 200 fails here, with the status and message, before the body is
		// read.
		Assertions.assertEquals(responseCode, 200, "Fehler: " + responseCode + " " + con.getResponseMessage());

		try (BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()))) {
			StringBuilder response = new StringBuilder();
			String inputLine;
			// Lines are joined again with newlines, which the JSON parser treats as whitespace.
			while ((inputLine = in.readLine()) != null) {
				response.append(inputLine + "\n");
			}

			JSONObject responseJson = new JSONObject(response.toString());
			// The reply must begin with the value and may add a reason after it; a substring match would
			// also accept "nicht korrekt" for "korrekt".
			Assertions.assertTrue(responseJson.getString("response").strip().startsWith(ergebnis));
			System.out.println("response: " + responseJson.getString("response"));
		}
	}
}
