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
   // Zufällige minr generieren
   .exec(session -> {
     // minr lies in 0 to 999. With 3000 users, values repeat across users.
     int randomMinr = (int) (Math.random() * 1000);
     // Stored as a string so the #{minr} expressions below can put it into query and path.
     return session.set("minr", String.valueOf(randomMinr));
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
