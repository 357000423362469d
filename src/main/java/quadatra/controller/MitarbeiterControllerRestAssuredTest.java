/*
 * Tests the employee endpoints end to end with RestAssured against the application, which Spring
 * Boot starts on a random port under the test profile. Before each test the table is emptied and
 * employee 42, Clint Eastwood, is inserted; after each test it is emptied again. Each test checks
 * status and raw body. The update tests then read 42 back to see which names changed.
 */
package quadatra.controller;

import static org.hamcrest.Matchers.emptyString;
import static org.hamcrest.Matchers.equalTo;

import io.restassured.RestAssured;
import io.restassured.http.ContentType;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.test.context.ActiveProfiles;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("test")
class MitarbeiterControllerRestAssuredTest {

    /**
     * Spring fills this with the port the embedded server actually bound to.
     */
    @LocalServerPort
    private int port;

    // -------------------------
    // Setup & Teardown
    // -------------------------
    @BeforeEach
    void setUp() {
        System.out.println("port: " + port);
        // RestAssured.port is static and must be set before any request; the host stays at
        // RestAssured's default localhost. The seed insert below checks no status, so a failed
        // seed only shows in tests that read 42.
        RestAssured.port = port;
        // Tabelle löschen 
        RestAssured.given()
                .delete("/mitarbeiter/all")
                .then()
                .statusCode(200);
        // Test-Datensatz
        RestAssured.given()
                .param("minr", 42)
                .param("vorname", "Clint")
                .param("nachname", "Eastwood")
                .post("/mitarbeiter");
    }

    @AfterEach
    public void tearDown() {
        // Emptying the table again leaves nothing behind for other test classes sharing the same
        // database.
        RestAssured.given()
                .delete("/mitarbeiter/all")
                .then()
                .statusCode(200);
    }

    // -------------------------
    // Mitarbeiter hinzufügen
    // -------------------------

    @Test
    void neuerMitarbeiterOK() {
        RestAssured.given()
                .param("minr", 1)
                .param("vorname", "TestVor")
                .param("nachname", "TestNach")
                .when()
                .post("/mitarbeiter")
                .then()
                .statusCode(200)
                .body(equalTo("true"));
    }

    @Test
    void neuerMitarbeiterDoppelt() {
        // 42 already exists from setUp, so the duplicate answers false with status 200.
        RestAssured.given()
                .param("minr", 42)
                .param("vorname", "Clint")
                .param("nachname", "Eastwood")
                .when()
                .post("/mitarbeiter")
                .then()
                .statusCode(200)
                .body(equalTo("false"));
    }

    @Test
    void neuerMitarbeiterNachnameNull() {
        // Without nachname, the controller's required parameter yields 400 before the service is
        // called.
        RestAssured.given()
                .param("minr", 2)
                .param("vorname", "GehtNicht")
                .when()
                .post("/mitarbeiter")
                .then()
                .statusCode(400);
    }

    @Test
    void neuerMitarbeiterNachnameZuKurz() {
        // A one-letter last name reaches the service and is refused there, shown as false.
        RestAssured.given()
                .param("minr", 3)
                .param("vorname", "GehtNicht")
                .param("nachname", "A")
                .when()
                .post("/mitarbeiter")
                .then()
                .statusCode(200)
                .body(equalTo("false"));
    }

    // -------------------------
    // Mitarbeiter anzeigen
    // -------------------------

    @Test
    void zeigeMitarbeiterDerNichtExistiert() {
        // 999 is never inserted, so the controller answers 404 rather than an empty array.
        RestAssured.given()
                .when()
                .get("/mitarbeiter/999")
                .then()
                .statusCode(404);
    }

    @Test
    void zeigeMitarbeiterOK() {
        // The path [0] addresses the first array element. The number comes back as the string
        // "42", followed by first and last name.
        RestAssured.given()
                .accept(ContentType.JSON)
                .when()
                .get("/mitarbeiter/42")
                .then()
                .statusCode(200)
                .body("[0]", equalTo("42"))
                .body("[1]", equalTo("Clint"))
                .body("[2]", equalTo("Eastwood"));
    }

    // -------------------------
    // Mitarbeiter löschen
    // -------------------------

    @Test
    void mitarbeiterLoeschenDerNichtExistiert() {
        // Deleting an unknown number is not an error status: 200 with false.
        RestAssured.given()
                .when()
                .delete("/mitarbeiter/999")
                .then()
                .statusCode(200)
                .body(equalTo("false"));
    }

    @Test
    void mitarbeiterLoeschenOK() {
        RestAssured.given()
                .when()
                .delete("/mitarbeiter/42")
                .then()
                .statusCode(200)
                .body(equalTo("true"));
    }

    // -------------------------
    // Alle Mitarbeiter
    // -------------------------

    @Test
    void alleLesenBeiLeererTabelle() {
        // Removes the record seeded in setUp. An empty table lists as an empty body, not an empty
        // JSON array.
        RestAssured.given()
                .delete("/mitarbeiter/all");
        RestAssured.given()
                .when()
                .get("/mitarbeiter")
                .then()
                .statusCode(200)
                .body(emptyString());
    }

    @Test
    void alleLesenOK() {
        RestAssured.given()
                .param("minr", 43)
                .param("vorname", "Leonard")
                .param("nachname", "Nimoy")
                .post("/mitarbeiter");
        // The list is plain text, one line per employee, each a space, the number, a colon and
        // both names, ended by \n. Here 42 comes before 43.
        RestAssured.given()
                .when()
                .get("/mitarbeiter")
                .then()
                .statusCode(200)
                .body(equalTo(" 42: Clint Eastwood\n 43: Leonard Nimoy\n"));
    }

    // -------------------------
    // Alle löschen
    // -------------------------

    @Test
    void allesLoeschenOKundDannBeiLeererTabelle() {
        RestAssured.given()
                .when()
                .delete("/mitarbeiter/all")
                .then()
                .statusCode(200)
                .body(equalTo("true"));

        // The first delete-all removed 42 and answered true, so this one finds an empty table and
        // answers false.
        RestAssured.given()
                .when()
                .delete("/mitarbeiter/all")
                .then()
                .statusCode(200)
                .body(equalTo("false"));
    }

    // -------------------------
    // Mitarbeiter aktualisieren
    // -------------------------

    @Test
    void updateMitarbeiterDerNichtExistiert() {
        // 999 does not exist, so the update answers false even with two valid names.
        RestAssured.given()
                .param("vorname", "Neuv")
                .param("nachname", "Neun")
                .when()
                .put("/mitarbeiter/999")
                .then()
                .statusCode(200)
                .body(equalTo("false"));
    }

    @Test
    void updateMitarbeiterOhneAenderungen() {
        // A PUT without parameters still answers true for an existing employee and leaves both
        // names unchanged.
        RestAssured.given()
                .when()
                .put("/mitarbeiter/42")
                .then()
                .statusCode(200)
                .body(equalTo("true"));
        RestAssured.given()
                .get("/mitarbeiter/42")
                .then()
                .body("[1]", equalTo("Clint"))
                .body("[2]", equalTo("Eastwood"));
    }

    @Test
    void updateMitarbeiterNeuerVorname() {
        // Only vorname is sent, so the last name must stay Eastwood.
        RestAssured.given()
                .param("vorname", "Scott")
                .when()
                .put("/mitarbeiter/42")
                .then()
                .statusCode(200)
                .body(equalTo("true"));
        RestAssured.given()
                .get("/mitarbeiter/42")
                .then()
                .body("[1]", equalTo("Scott"))
                .body("[2]", equalTo("Eastwood"));
    }

    @Test
    void updateMitarbeiterNeuernachname() {
        RestAssured.given()
                .param("nachname", "Smith")
                .when()
                .put("/mitarbeiter/42")
                .then()
                .statusCode(200)
                .body(equalTo("true"));
        RestAssured.given()
                .get("/mitarbeiter/42")
                .then()
                .body("[1]", equalTo("Clint"))
                .body("[2]", equalTo("Smith"));
    }

    @Test
    void updateMitarbeiterNachnameZuKurz() {
        // An empty last name is not stored, yet the update answers true, unlike the one-letter
        // name refused on insert.
        RestAssured.given()
                .param("nachname", "")
                .when()
                .put("/mitarbeiter/42")
                .then()
                .statusCode(200)
                .body(equalTo("true"));
        RestAssured.given()
                .get("/mitarbeiter/42")
                .then()
                .body("[2]", equalTo("Eastwood"));
    }

    @Test
    void updateMitarbeiterVorUndNachname() {
        RestAssured.given()
                .param("vorname", "Leonard")
                .param("nachname", "Nimoy")
                .when()
                .put("/mitarbeiter/42")
                .then()
                .statusCode(200)
                .body(equalTo("true"));
        RestAssured.given()
                .get("/mitarbeiter/42")
                .then()
                .body("[1]", equalTo("Leonard"))
                .body("[2]", equalTo("Nimoy"));
    }
}
