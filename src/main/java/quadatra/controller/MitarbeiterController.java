/*
 * Maps the /mitarbeiter endpoints onto MitarbeiterService, one handler per operation, passing path
 * and parameter values straight through. Every result is returned with status 200, as a boolean
 * or, for the list, as text. The only exception is the single-record read, which turns a null
 * result into 404.
 */
package quadatra.controller;

import quadatra.service.MitarbeiterService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mitarbeiter")
public class MitarbeiterController {

    @Autowired
    private MitarbeiterService service;

    /**
     * All three parameters are required, so a request missing one, or with a non-numeric minr,
     * gets 400 before this method runs.
     */
    @PostMapping("")
    public ResponseEntity<Boolean> neuerMitarbeiter(@RequestParam("minr") int minr,
                                                    @RequestParam("vorname") String vorname,
                                                    @RequestParam("nachname") String nachname) {
        return ResponseEntity.ok(service.neuerMitarbeiter(minr, vorname, nachname));
    }

    @GetMapping("/{minr}")
    public ResponseEntity<String[]> zeigeMitarbeiter(@PathVariable("minr") int minr) {
        String[] result = service.zeigeMitarbeiter(minr);
        // Null means there is no such employee. A non-null array is written as a JSON array of
        // strings.
        if (result == null) {
            return ResponseEntity.notFound().build();
        }
        return ResponseEntity.ok(result);
    }

    @DeleteMapping("/{minr}")
    public ResponseEntity<Boolean> mitarbeiterLoeschen(@PathVariable("minr") int minr) {
        return ResponseEntity.ok(service.mitarbeiterLoeschen(minr));
    }

    @GetMapping("")
    public ResponseEntity<String> alle() {
        return ResponseEntity.ok(service.alle());
    }

    /**
     * The literal /all is more specific than /{minr}, so DELETE /mitarbeiter/all reaches this
     * method, not mitarbeiterLoeschen.
     */
    @DeleteMapping("/all")
    public ResponseEntity<Boolean> allesLoeschen() {
        return ResponseEntity.ok(service.allesLoeschen());
    }

    /**
     * Both names are optional and arrive as null when absent. The service decides what null or an
     * empty string changes.
     */
    @PutMapping("/{minr}")
    public ResponseEntity<Boolean> updateMitarbeiter(@PathVariable("minr") int minr,
                                                     @RequestParam(value = "vorname", required = false) String vorname,
                                                     @RequestParam(value = "nachname", required = false) String nachname) {
        return ResponseEntity.ok(service.updateMitarbeiter(minr, vorname, nachname));
    }
}
