/*
 * Unit tests for MitarbeiterService with a Mockito mock in place of MitarbeiterRepository, so no
 * database is involved. Each test stubs only the repository calls on the path it expects, calls
 * one service method and checks the return value and which repository writes happened or never
 * happened. For updates it also checks the fields of the entity that the stubbed findById handed
 * out. The service edits that instance in place, so its fields after the call show exactly what
 * was changed, even when save never ran.
 */
package quadatra.service;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import quadatra.entity.Mitarbeiter;
import quadatra.repository.MitarbeiterRepository;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.junit.jupiter.MockitoExtension;

/**
 * Strict stubbing fails a test whose stubs go unused, so each test stubs only what its path
 * reaches. The existing-id test, for example, stubs only existsById, because the service returns
 * right after that call.
 */
@ExtendWith(MockitoExtension.class)
class MitarbeiterServiceTest {

    @Mock
    private MitarbeiterRepository mitarbeiterRepository;

    /**
     * A real service whose repository field is filled with the mock declared above.
     */
    @InjectMocks
    private MitarbeiterService mitarbeiterService;

    @Test
    void neuerMitarbeiterWobeiMitarbeiterExistiert() {
        long minr = 1;

        // Setup Mocks
        Mockito.when(mitarbeiterRepository.existsById(minr)).thenReturn(true);

        // Test ausführen
        boolean result = mitarbeiterService.neuerMitarbeiter(minr, "Vorname", "Nachname");

        Assertions.assertFalse(result);
        // never() with any() proves that no entity at all was saved, not just one with these
        // values.
        Mockito.verify(mitarbeiterRepository, Mockito.never()).save(Mockito.any());
    }

    @Test
    void neuerMitarbeiterNachnameNullNichtOK() {
        // existsById is stubbed to false so the call gets past the id check and fails on the null
        // last name instead.
        long minr = 1;

        // Setup Mocks
        Mockito.when(mitarbeiterRepository.existsById(minr)).thenReturn(false);

        // Test ausführen
        boolean result = mitarbeiterService.neuerMitarbeiter(minr, "Vorname", null);

        Assertions.assertFalse(result);
        Mockito.verify(mitarbeiterRepository, Mockito.never()).save(Mockito.any());
    }

    @Test
    void neuerMitarbeiterNachnameZuKurz() {
        // "A" has length 1, below the two-character minimum, so creation fails even though the id
        // is free.
        long minr = 1;

        // Setup Mocks
        Mockito.when(mitarbeiterRepository.existsById(minr)).thenReturn(false);

        // Test ausführen
        boolean result = mitarbeiterService.neuerMitarbeiter(minr, "Vorname", "A");

        Assertions.assertFalse(result);
        Mockito.verify(mitarbeiterRepository, Mockito.never()).save(Mockito.any());
    }

    @Test
    void neuerMitarbeiterOK() {
        long minr = 1;

        // Setup Mocks
        Mockito.when(mitarbeiterRepository.existsById(minr)).thenReturn(false);

        // Test ausführen
        boolean result = mitarbeiterService.neuerMitarbeiter(minr, "Vorname", "Nachname");

        Assertions.assertTrue(result);
        // The service builds the entity itself, so argThat inspects the saved object's id and both
        // names instead of comparing it to a known instance.
        Mockito.verify(mitarbeiterRepository).save(
            Mockito.argThat((Mitarbeiter ma) ->
                ma.getId() == minr && "Vorname".equals(ma.getVorname()) && "Nachname".equals(ma.getNachname())));
    }

    @Test
    void zeigeMitarbeiterExistiertNicht() {
        long minr = 1;

        // Setup Mocks
        Mockito.when(mitarbeiterRepository.findById(minr)).thenReturn(Optional.empty());

        // Test ausführen
        String[] result = mitarbeiterService.zeigeMitarbeiter(minr);

        Assertions.assertNull(result);
    }

    @Test
    void zeigeMitarbeiterOk() {
        long minr = 1;
        Mitarbeiter ma = new Mitarbeiter();
        ma.setId(minr);
        ma.setVorname("Vorname");
        ma.setNachname("Nachname");

        // Setup Mocks
        Mockito.when(mitarbeiterRepository.findById(minr)).thenReturn(Optional.of(ma));

        // Test ausführen
        String[] result = mitarbeiterService.zeigeMitarbeiter(minr);

        // Id 1 must appear as the text "1" at index 0, followed by the first name and the last
        // name.
        Assertions.assertArrayEquals(new String[]{"1", "Vorname", "Nachname"}, result);
    }

    @Test
    void mitarbeiterLoeschenDerNichtExistiert() {
        long minr = 1;

        // Setup Mocks
        Mockito.when(mitarbeiterRepository.existsById(minr)).thenReturn(false);

        // Test ausführen
        boolean result = mitarbeiterService.mitarbeiterLoeschen(minr);

        Assertions.assertFalse(result);
        // anyLong matches every id, so any deletion at all fails this check.
        Mockito.verify(mitarbeiterRepository, Mockito.never()).deleteById(Mockito.anyLong());
    }

    @Test
    void mitarbeiterLoeschenOk() {
        long minr = 1;

        // Setup Mocks
        Mockito.when(mitarbeiterRepository.existsById(minr)).thenReturn(true);

        // Test ausführen
        boolean result = mitarbeiterService.mitarbeiterLoeschen(minr);

        Assertions.assertTrue(result);
        Mockito.verify(mitarbeiterRepository).deleteById(minr);
    }

    @Test
    void alleLiefertLeereListe() {
        // Setup Mocks
        Mockito.when(mitarbeiterRepository.findAll()).thenReturn(List.of());

        // Test ausführen
        String result = mitarbeiterService.alle();

        // An empty repository result gives an empty string, not null.
        Assertions.assertEquals("", result);
    }

    @Test
    void alleMitErgebnis() {
        Mitarbeiter ma1 = new Mitarbeiter();
        ma1.setId(1L);
        ma1.setVorname("Vor1");
        ma1.setNachname("Nach1");
        Mitarbeiter ma2 = new Mitarbeiter();
        ma2.setId(2L);
        ma2.setVorname("Vor2");
        ma2.setNachname("Nach2");

        // Setup Mocks
        Mockito.when(mitarbeiterRepository.findAll()).thenReturn(Arrays.asList(ma1, ma2));

        // Test ausführen
        String result = mitarbeiterService.alle();

        // Trace: each record adds a space, its id, ": ", the first name, a space, the last name
        // and a newline, in findAll order.
        Assertions.assertEquals(" 1: Vor1 Nach1\n 2: Vor2 Nach2\n", result);
    }

    @Test
    void allesLoeschenOhneMitarbeiter() {
        // Setup Mocks
        Mockito.when(mitarbeiterRepository.count()).thenReturn(0L);

        // Test ausführen
        boolean result = mitarbeiterService.allesLoeschen();

        // A count of zero is the single false path, and deleteAll must not run.
        Assertions.assertFalse(result);
        Mockito.verify(mitarbeiterRepository, Mockito.never()).deleteAll();
    }

    @Test
    void allesLoeschenBeiEinemMitarbeiter() {
        // Setup Mocks
        Mockito.when(mitarbeiterRepository.count()).thenReturn(1L);

        // Test ausführen
        boolean result = mitarbeiterService.allesLoeschen();

        // A count of 1 stands for any non-zero count: the service deletes everything and returns
        // true.
        Assertions.assertTrue(result);
        Mockito.verify(mitarbeiterRepository).deleteAll();
    }

    @Test
    void updateMitarbeiterNichtExistierendenMitarbeiter() {
        long minr = 1;

        // Setup Mocks
        Mockito.when(mitarbeiterRepository.findById(minr)).thenReturn(Optional.empty());

        // Test ausführen
        boolean result = mitarbeiterService.updateMitarbeiter(minr, "Vorname", "Nachname");

        Assertions.assertFalse(result);
        // An unknown id fails before any field is touched or any save happens.
        Mockito.verify(mitarbeiterRepository, Mockito.never()).save(Mockito.any());
    }

    @Test
    void updateMitarbeiterOKOhneAenderungen() {
        long minr = 1;
        Mitarbeiter ma = new Mitarbeiter();
        ma.setId(minr);
        ma.setVorname("Altv");
        ma.setNachname("Altn");

        // Setup Mocks
        Mockito.when(mitarbeiterRepository.findById(minr)).thenReturn(Optional.of(ma));

        // Test ausführen
        boolean result = mitarbeiterService.updateMitarbeiter(minr, null, null);

        // Two nulls mean there is nothing to change: the call still succeeds, skips save and
        // leaves the old names in place.
        Assertions.assertTrue(result);
        Mockito.verify(mitarbeiterRepository, Mockito.never()).save(Mockito.any());
        Assertions.assertEquals("Altv", ma.getVorname());
        Assertions.assertEquals("Altn", ma.getNachname());
    }

    @Test
    void updateMitarbeiterVornameAktualisieren() {
        long minr = 1;
        Mitarbeiter ma = new Mitarbeiter();
        ma.setId(minr);
        ma.setVorname("Altv");
        ma.setNachname("Altn");

        // Setup Mocks
        Mockito.when(mitarbeiterRepository.findById(minr)).thenReturn(Optional.of(ma));

        // Test ausführen
        boolean result = mitarbeiterService.updateMitarbeiter(minr, "Neuv", null);

        Assertions.assertTrue(result);
        // save receives the same instance that findById returned, now carrying the new first name.
        Mockito.verify(mitarbeiterRepository).save(ma);
        Assertions.assertEquals("Neuv", ma.getVorname());
        Assertions.assertEquals("Altn", ma.getNachname());
    }

    @Test
    void updateMitarbeiterNachNameOk() {
        long minr = 1;
        Mitarbeiter ma = new Mitarbeiter();
        ma.setId(minr);
        ma.setVorname("Altv");
        ma.setNachname("Altn");

        // Setup Mocks
        Mockito.when(mitarbeiterRepository.findById(minr)).thenReturn(Optional.of(ma));

        // Test ausführen
        boolean result = mitarbeiterService.updateMitarbeiter(minr, null, "Neun");

        Assertions.assertTrue(result);
        // Only the last name changes, and a single save of the same instance is expected.
        Mockito.verify(mitarbeiterRepository).save(ma);
        Assertions.assertEquals("Altv", ma.getVorname());
        Assertions.assertEquals("Neun", ma.getNachname());
    }

    @Test
    void updateMitarbeiterNachnameLeer() {
        long minr = 1;
        Mitarbeiter ma = new Mitarbeiter();
        ma.setId(minr);
        ma.setVorname("Altv");
        ma.setNachname("Altn");

        // Setup Mocks
        Mockito.when(mitarbeiterRepository.findById(minr)).thenReturn(Optional.of(ma));

        // Test ausführen
        boolean result = mitarbeiterService.updateMitarbeiter(minr, null, "");

        // An empty last name is treated like null: the call succeeds, nothing is saved and the old
        // names are kept.
        Assertions.assertTrue(result);
        Mockito.verify(mitarbeiterRepository, Mockito.never()).save(Mockito.any());
        Assertions.assertEquals("Altv", ma.getVorname());
        Assertions.assertEquals("Altn", ma.getNachname());
    }

    @Test
    void updateMitarbeiterNachnameZukurz() {
        long minr = 1;
        Mitarbeiter ma = new Mitarbeiter();
        ma.setId(minr);
        ma.setVorname("Altv");
        ma.setNachname("Altn");

        // Setup Mocks
        Mockito.when(mitarbeiterRepository.findById(minr)).thenReturn(Optional.of(ma));

        // Test ausführen
        boolean result = mitarbeiterService.updateMitarbeiter(minr, null, "A");

        // A one-character last name fails the update, and nothing is saved.
        Assertions.assertFalse(result);
        Mockito.verify(mitarbeiterRepository, Mockito.never()).save(Mockito.any());
        Assertions.assertEquals("Altv", ma.getVorname());
        Assertions.assertEquals("Altn", ma.getNachname());
    }

    @Test
    void updateMitarbeiterVorUndNachname() {
        long minr = 1;
        Mitarbeiter ma = new Mitarbeiter();
        ma.setId(minr);
        ma.setVorname("Altv");
        ma.setNachname("Altn");

        // Setup Mocks
        Mockito.when(mitarbeiterRepository.findById(minr)).thenReturn(Optional.of(ma));

        // Test ausführen
        boolean result = mitarbeiterService.updateMitarbeiter(minr, "Neuv", "Neun");

        Assertions.assertTrue(result);
        // Both fields change in one call, with a single save.
        Mockito.verify(mitarbeiterRepository).save(ma);
        Assertions.assertEquals("Neuv", ma.getVorname());
        Assertions.assertEquals("Neun", ma.getNachname());
    }

    @Test
    void updateMitarbeiterNurVornameOk() {
        long minr = 1;
        Mitarbeiter ma = new Mitarbeiter();
        ma.setId(minr);
        ma.setVorname("Altv");
        ma.setNachname("Altn");

        // Setup Mocks
        Mockito.when(mitarbeiterRepository.findById(minr)).thenReturn(Optional.of(ma));

        // Test ausführen
        boolean result = mitarbeiterService.updateMitarbeiter(minr, "Neuv", "A");

        // The first name is valid, but the short last name makes the whole update fail. The
        // assertions below show the first name is unchanged too, because the last name is checked
        // before it.
        Assertions.assertFalse(result);
        Mockito.verify(mitarbeiterRepository, Mockito.never()).save(Mockito.any());
        Assertions.assertEquals("Altv", ma.getVorname());
        Assertions.assertEquals("Altn", ma.getNachname());
    }
}
