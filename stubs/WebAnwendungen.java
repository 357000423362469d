/*
 * Ersatz fuer die Webanwendungen auf localhost:8080, gegen die beispiel.Analyse, beispiel.FirstScript
 * und obnolor.*Test laufen:
 *  /qsTarifrechnerWeb/ - web Tarifrechner, rechnet den Tarif von telnenia.GuiTarifrechner
 *  /ObnoLor            - ObnoLor, Geheimnisse unter zwei Codewoertern fuer eine Anzahl Lesungen
 * Start: java stubs/WebAnwendungen.java
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebAnwendungen {

	private static final String TARIFRECHNER = """
			<!DOCTYPE html>
			<html><head><meta charset="UTF-8"><title>Tarifrechner</title></head><body>
			<h1>Tarifrechner</h1>
			<form id="form" onsubmit="return false">
			Zonen: <input type="text" id="form:zonen" name="form:zonen" value="0" oninput="berechnen()"><br>
			Alter: <select id="form:alter" name="form:alter" onchange="berechnen()">
			<option value="13">unter 14</option><option value="65">über 64</option><option value="42">14-64</option></select><br>
			Uhrzeit: <input type="radio" id="form:billigUhr" name="form:uhr" value="10" onchange="berechnen()">9-14.59 Uhr
			<input type="radio" id="form:teuerUhr" name="form:uhr" value="6" checked onchange="berechnen()">sonstige Uhrzeit<br>
			<input type="checkbox" id="form:betriebszugehoerig" name="form:betriebszugehoerig" onchange="berechnen()">betriebszugehörig<br>
			Preis: <span id="form:ergebnis"></span>
			</form>
			<script>
			function berechnen() {
				var anfrage = new XMLHttpRequest();
				anfrage.open('POST', '/qsTarifrechnerWeb/preis', false);
				anfrage.send(new URLSearchParams(new FormData(document.getElementById('form'))));
				document.getElementById('form:ergebnis').textContent = anfrage.responseText;
			}
			berechnen();
			</script>
			</body></html>
			""";

	private static final String KOPF = "<!DOCTYPE html>\n<html><head><meta charset=\"UTF-8\"><title>Pssst - ObnoLor</title></head><body>\n";
	private static final String START = KOPF + """
			<h1>ObnoLor</h1>
			<p>Was wollen Sie machen?</p>
			<form id="j_idt8" method="post" action="/ObnoLor/">
			<input type="submit" name="j_idt8:j_idt10" value="Geheimnis hinterlegen">
			<input type="submit" name="j_idt8:j_idt12" value="Geheimnis lesen">
			</form>
			</body></html>
			""";
	private static final String LINK = "<br><a href=\"/ObnoLor/\">Zur Startseite</a>\n</body></html>\n";
	private static final String EINGABE = KOPF + """
			<form id="j_idt7" method="post" action="/ObnoLor/">
			Codewort 1: <input type="text" name="j_idt7:c1"><br>
			Codewort 2: <input type="text" name="j_idt7:c2"><br>
			Geheimnis: <input type="text" name="j_idt7:geheim"><br>
			Anzahl Lesungen: <input type="text" name="j_idt7:ab"><br>
			<input type="submit" name="j_idt7:j_idt16" value="Eintragen">
			</form>
			""" + LINK;
	private static final String AUSGABE = KOPF + """
			<form id="j_idt7" method="post" action="/ObnoLor/">
			Codewort 1: <input type="text" name="j_idt7:c1"><br>
			Codewort 2: <input type="text" name="j_idt7:c2"><br>
			<input type="submit" name="j_idt7:j_idt13" value="Lesen">
			</form>
			""" + LINK;

	/** Eintraege in der Reihenfolge des Eintragens: c1, c2, geheim und verbleibende Lesungen */
	private static final List<String[]> eintraege = new ArrayList<>();

	public static void main(String[] args) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(8080), 0);
		server.createContext("/qsTarifrechnerWeb", austausch -> {
			if (austausch.getRequestMethod().equals("POST")) {
				Map<String, String> p = parameter(austausch);
				int zonen;
				try {
					zonen = Integer.parseInt(p.get("form:zonen"));
				} catch (NumberFormatException e) {
					zonen = 1; // wie GuiTarifrechner bei einer Eingabe, die keine Ganzzahl ist
				}
				antworte(austausch, preis(zonen, Integer.parseInt(p.get("form:alter")), Integer.parseInt(p.get("form:uhr")),
						p.containsKey("form:betriebszugehoerig")) + " Cent");
			} else {
				antworte(austausch, TARIFRECHNER);
			}
		});
		server.createContext("/ObnoLor", austausch -> {
			Map<String, String> p = parameter(austausch);
			if (p.containsKey("j_idt8:j_idt10")) {
				antworte(austausch, EINGABE);
			} else if (p.containsKey("j_idt8:j_idt12")) {
				antworte(austausch, AUSGABE);
			} else if (p.containsKey("j_idt7:j_idt16")) {
				synchronized (eintraege) {
					eintraege.add(new String[] { p.get("j_idt7:c1"), p.get("j_idt7:c2"), p.get("j_idt7:geheim"), p.get("j_idt7:ab") });
				}
				antworte(austausch, KOPF + "<p>Eintrag erfolgreich</p>" + LINK);
			} else if (p.containsKey("j_idt7:j_idt13")) {
				antworte(austausch, KOPF + "<p>" + lesen(p.get("j_idt7:c1"), p.get("j_idt7:c2")) + "</p>" + LINK);
			} else {
				antworte(austausch, START);
			}
		});
		server.start();
	}

	/** wie telnenia.GuiTarifrechner.preisBerechnen, in Cent */
	static int preis(int zonen, int alter, int uhr, boolean betrieb) {
		int ergebnis = zonen * 130 - (14 <= alter && alter <= 64 ? 0 : 40);
		boolean billig = 9 <= uhr && uhr <= 15;
		if (betrieb) {
			ergebnis = billig && ergebnis / 2 < ergebnis - 150 ? ergebnis / 2 : ergebnis - 150;
		} else if (billig) {
			ergebnis = ergebnis / 2;
		}
		return Math.max(ergebnis, 30);
	}

	/** Der juengste Eintrag zu den Codewoertern, der noch gelesen werden darf, sonst die Tarnnachricht. */
	static String lesen(String c1, String c2) {
		synchronized (eintraege) {
			for (int i = eintraege.size() - 1; i >= 0; i--) {
				String[] e = eintraege.get(i);
				if (e[0].equals(c1) && e[1].equals(c2) && Integer.parseInt(e[3]) > 0) {
					e[3] = "" + (Integer.parseInt(e[3]) - 1);
					return e[2];
				}
			}
		}
		return "Treffen um 730 in KN2";
	}

	private static Map<String, String> parameter(HttpExchange austausch) throws IOException {
		Map<String, String> p = new HashMap<>();
		String rumpf = new String(austausch.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String paar : rumpf.split("&")) {
			if (!paar.isEmpty()) {
				String[] t = paar.split("=", 2);
				p.put(URLDecoder.decode(t[0], StandardCharsets.UTF_8), t.length > 1 ? URLDecoder.decode(t[1], StandardCharsets.UTF_8) : "");
			}
		}
		return p;
	}

	private static void antworte(HttpExchange austausch, String text) throws IOException {
		byte[] b = text.getBytes(StandardCharsets.UTF_8);
		austausch.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
		austausch.sendResponseHeaders(200, b.length);
		austausch.getResponseBody().write(b);
		austausch.close();
	}
}
