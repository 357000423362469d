package last;

import io.gatling.javaapi.core.CoreDsl;
import io.gatling.javaapi.core.ScenarioBuilder;
import io.gatling.javaapi.core.Simulation;
import io.gatling.javaapi.http.HttpDsl;
import io.gatling.javaapi.http.HttpProtocolBuilder;

public class Mitarbeiterlastsimulation extends Simulation {

 // Basis URL konfigurieren
 HttpProtocolBuilder httpProtocol = HttpDsl.http.baseUrl("http://localhost:1234");
 
 // Szenario definieren
 ScenarioBuilder scn = CoreDsl.scenario("Kette: Create, Read, Delete")
   // eigene minr je Benutzer: eine zufaellige aus 0 bis 999 teilten sich gleichzeitige Benutzer,
   // dann loeschte einer den Datensatz, den ein anderer gerade lesen wollte
   .exec(session -> {
     long minr = session.userId();
     // Stored as a string so the #{minr} expressions below can put it into query and path.
     return session.set("minr", String.valueOf(minr));
   })
   // POST Request mit der generierten minr
   .exec(HttpDsl.http("Post")
     .post("/mitarbeiter")
     .queryParam("minr", "#{minr}")
	 .queryParam("vorname", "Bianca")
	 .queryParam("nachname", "Claudia")
  )
   // GET Request, um den gerade erstellten Mitarbeiter zu lesen
   .exec(HttpDsl.http("Get")
     .get("/mitarbeiter/#{minr}"))
   // DELETE Request, um den gerade erstellten Mitarbeiter zu löschen
   .exec(HttpDsl.http("Delete")
     .delete("/mitarbeiter/#{minr}"));
 
 {
   // Users start evenly over 10 s, about 300 per second. Each one runs POST, GET and DELETE once,
   // in that order.
   setUp(
     // 3000 virtuelle Benutzer verteilt über 10s
     scn.injectOpen(CoreDsl.rampUsers(3000).during(10))
   ).protocols(httpProtocol);
 }
}
