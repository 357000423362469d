/*
 * Gatling load test that sends GET /mitarbeiter to a local server on port 1234 and checks each
 * response for status 200.
 */
package last;

import io.gatling.javaapi.core.CoreDsl;
import io.gatling.javaapi.core.ScenarioBuilder;
import io.gatling.javaapi.core.Simulation;
import io.gatling.javaapi.http.HttpDsl;
import io.gatling.javaapi.http.HttpProtocolBuilder;

public class MitarbeiterAlleAnfragenSimulation extends Simulation {
 
 HttpProtocolBuilder httpProtocol = HttpDsl.http.baseUrl("http://localhost:1234");
 
 ScenarioBuilder scn = CoreDsl.scenario("Get All Mitarbeiter")
     .exec(HttpDsl.http("Get All")
         .get("/mitarbeiter")
         .check(HttpDsl.status().is(200)));
 
 // Simulation konfigurieren
 {
   // Open injection starts new users at 10 per second whatever the response times, so 60 seconds
   // yields 600 users, each sending one request.
   setUp(
     // 10 Benutzer pro Sekunde für 60 Sekunden
     scn.injectOpen(CoreDsl.constantUsersPerSec(10).during(60))
   ).protocols(httpProtocol);
 }
}
