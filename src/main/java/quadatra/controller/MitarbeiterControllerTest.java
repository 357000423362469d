/*
 * Unit tests for MitarbeiterController that run without a Spring context. MockitoExtension builds
 * a mock MitarbeiterService and injects it into a real controller. Each test stubs one service
 * method, calls the matching controller method directly and checks the status and body of the
 * returned ResponseEntity. Several tests also verify the exact arguments forwarded to the service,
 * so a controller that reorders or drops parameters fails. The cases cover one success per
 * operation, a missing record mapped to NOT_FOUND, and updates with a null first or last name.
 */
package quadatra.controller;

import quadatra.service.MitarbeiterService;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.junit.jupiter.MockitoExtension;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * MockitoExtension uses strict stubs by default, so a when(...) that the controller never triggers
 * fails the test as unnecessary stubbing. Every stub here must therefore match a call the
 * controller really makes.
 */
@ExtendWith(MockitoExtension.class)
public class MitarbeiterControllerTest {

    @Mock
    private MitarbeiterService service;

    @InjectMocks
    private MitarbeiterController controller;

    @Test
    void neuerMitarbeiterOk() {
        // The stub below widens this int to the long 1, so the controller must pass the service
        // that same number for the stub to match.
        int minr = 1;

        // Setup Mocks
        Mockito.when(service.neuerMitarbeiter(minr, "Vorname", "Nachname")).thenReturn(true);

        // Test ausführen
        ResponseEntity<Boolean> response = controller.neuerMitarbeiter(minr, "Vorname", "Nachname");

        // Assertions
        Assertions.assertEquals(HttpStatus.OK, response.getStatusCode());
        // Expects the service's true to come back as the body.
        Assertions.assertTrue(response.getBody());
        // Confirms that id, first name and last name reached the service in this order, not just
        // that some call happened.
        Mockito.verify(service).neuerMitarbeiter(minr, "Vorname", "Nachname");
    }

    @Test
    void zeigeMitarbeiterExistiertNicht() {
        int minr = 1;

        // Setup Mocks
        Mockito.when(service.zeigeMitarbeiter(minr)).thenReturn(null);

        // Test ausführen
        ResponseEntity<String[]> response = controller.zeigeMitarbeiter(minr);

        // Assertions
        Assertions.assertEquals(HttpStatus.NOT_FOUND, response.getStatusCode());
        // A null array from the service must map to NOT_FOUND with no body, not to OK with a null
        // body.
        Assertions.assertNull(response.getBody());
    }

    @Test
    void zeigeMitarbeiterOk() {
        int minr = 1;
        // Same three-element shape the service builds: id as text, first name, last name.
        String[] expected = new String[]{"1", "Vorname", "Nachname"};

        // Setup Mocks
        Mockito.when(service.zeigeMitarbeiter(minr)).thenReturn(expected);

        // Test ausführen
        ResponseEntity<String[]> response = controller.zeigeMitarbeiter(minr);

        // Assertions
        Assertions.assertEquals(HttpStatus.OK, response.getStatusCode());
        // assertArrayEquals compares element by element, so a copy with equal contents also
        // passes.
        Assertions.assertArrayEquals(expected, response.getBody());
    }

    @Test
    void mitarbeiterLoeschenOk() {
        int minr = 1;

        // Setup Mocks
        Mockito.when(service.mitarbeiterLoeschen(minr)).thenReturn(true);

        // Test ausführen
        ResponseEntity<Boolean> response = controller.mitarbeiterLoeschen(minr);

        // Assertions
        Assertions.assertEquals(HttpStatus.OK, response.getStatusCode());
        Assertions.assertTrue(response.getBody());
        // Checks that the same id reached the service's delete method.
        Mockito.verify(service).mitarbeiterLoeschen(minr);
    }

    @Test
    void alleOk() {
        String expected = "Some string";

        // Setup Mocks
        Mockito.when(service.alle()).thenReturn(expected);

        // Test ausführen
        ResponseEntity<String> response = controller.alle();

        // Assertions
        Assertions.assertEquals(HttpStatus.OK, response.getStatusCode());
        // The listing string is expected verbatim, so any text the controller added would fail
        // here.
        Assertions.assertEquals(expected, response.getBody());
    }

    @Test
    void allesLoeschenOk() {
        // Setup Mocks
        Mockito.when(service.allesLoeschen()).thenReturn(true);

        // Test ausführen
        ResponseEntity<Boolean> response = controller.allesLoeschen();

        // Assertions
        Assertions.assertEquals(HttpStatus.OK, response.getStatusCode());
        // There is no verify here, but under strict stubs an unused allesLoeschen stub would
        // already fail the test.
        Assertions.assertTrue(response.getBody());
    }

    @Test
    void updateMitarbeiterOk() {
        int minr = 1;

        // Setup Mocks
        Mockito.when(service.updateMitarbeiter(minr, "Vorname", "Nachname")).thenReturn(true);

        // Test ausführen
        ResponseEntity<Boolean> response = controller.updateMitarbeiter(minr, "Vorname", "Nachname");

        // Assertions
        Assertions.assertEquals(HttpStatus.OK, response.getStatusCode());
        Assertions.assertTrue(response.getBody());
        Mockito.verify(service).updateMitarbeiter(minr, "Vorname", "Nachname");
    }

    @Test
    void updateMitarbeiterOhneVornameOk() {
        // A null first name must reach the service unchanged; the controller is expected neither
        // to reject nor to replace it.
        int minr = 1;

        // Setup Mocks
        Mockito.when(service.updateMitarbeiter(minr, null, "Nachname")).thenReturn(true);

        // Test ausführen
        ResponseEntity<Boolean> response = controller.updateMitarbeiter(minr, null, "Nachname");

        // Assertions
        Assertions.assertEquals(HttpStatus.OK, response.getStatusCode());
        Assertions.assertTrue(response.getBody());
        Mockito.verify(service).updateMitarbeiter(minr, null, "Nachname");
    }

    @Test
    void updateMitarbeiterOhneNachname() {
        // The service stub reports failure for a missing last name.
        int minr = 1;

        // Setup Mocks
        Mockito.when(service.updateMitarbeiter(minr, "Vorname", null)).thenReturn(false);

        // Test ausführen
        ResponseEntity<Boolean> response = controller.updateMitarbeiter(minr, "Vorname", null);

        // Assertions
        Assertions.assertEquals(HttpStatus.OK, response.getStatusCode());
        // Failure still comes back with status OK and only the body carries false, so callers must
        // read the body, not the status.
        Assertions.assertFalse(response.getBody());
        Mockito.verify(service).updateMitarbeiter(minr, "Vorname", null);
    }
}
