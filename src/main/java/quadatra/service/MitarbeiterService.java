/*
 * Manages employee records through MitarbeiterRepository and reports outcomes as booleans, arrays
 * or text instead of exceptions. Create rejects taken ids and short last names, lookup returns
 * null for unknown ids, the deletes return false when nothing exists, and update applies only the
 * fields given.
 */
package quadatra.service;

import java.util.List;
import java.util.Optional;

import quadatra.entity.Mitarbeiter;
import quadatra.repository.MitarbeiterRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class MitarbeiterService {

    @Autowired
    private MitarbeiterRepository mitarbeiterRepository;

    public boolean neuerMitarbeiter(long minr, String vorname, String nachname) {
        // The id check runs first, so a taken id returns false even when the name is also invalid.
        if (mitarbeiterRepository.existsById(minr)) {
            return false;
        }
        // A last name needs at least two characters; the first name is stored unchecked, null
        // included.
        if (nachname == null || nachname.length() < 2) {
            return false;
        }

        Mitarbeiter ma = new Mitarbeiter();
        ma.setId(minr);
        ma.setVorname(vorname);
        ma.setNachname(nachname);

        mitarbeiterRepository.save(ma);
        return true;
    }

    public String[] zeigeMitarbeiter(long minr) {
        Optional<Mitarbeiter> opt = mitarbeiterRepository.findById(minr);

        if (opt.isEmpty()) {
            return null;
        }

        Mitarbeiter ma = opt.get();

        // Index 0 holds the id as decimal text (id 1 gives "1"), 1 the first name and 2 the last
        // name; null names stay null.
        String result[] = new String[3];
        result[0] = String.valueOf(ma.getId());
        result[1] = ma.getVorname();
        result[2] = ma.getNachname();

        return result;
    }

    public boolean mitarbeiterLoeschen(long minr) {
        if (!mitarbeiterRepository.existsById(minr)) {
            return false;
        }

        mitarbeiterRepository.deleteById(minr);
        return true;
    }

    public String alle() {
        List<Mitarbeiter> mas = mitarbeiterRepository.findAll();

        StringBuilder sb = new StringBuilder();

        for (Mitarbeiter ma : mas) {
            // One line per record; ids 1 and 2 give " 1: Vor1 Nach1\n 2: Vor2 Nach2\n". Null names
            // print as null, and no records give "".
            sb.append(" ").append(ma.getId()).append(": ").append(ma.getVorname()).append(" ").append(ma.getNachname())
                    .append("\n");
        }

        return sb.toString();
    }

    /**
     * When called through the Spring proxy, count and deleteAll run in one transaction.
     */
    @Transactional
    public boolean allesLoeschen() {
        long count = mitarbeiterRepository.count();

        if (count == 0l) {
            return false;
        }

        mitarbeiterRepository.deleteAll();
        return true;
    }

    public boolean updateMitarbeiter(long minr, String vorname, String nachname) {
        Optional<Mitarbeiter> opt = mitarbeiterRepository.findById(minr);

        if (opt.isEmpty()) {
            return false;
        }

        Mitarbeiter ma = opt.get();
        boolean updated = false;

        // Null or empty keeps the old last name. A one-character name rejects the update before
        // the first name is touched, so "Neuv" with "A" changes nothing.
        if (nachname != null && !nachname.isEmpty()) {
            if (nachname.length() < 2) {
                return false;
            }
            ma.setNachname(nachname);
            updated = true;
        }

        if (vorname != null) {
            ma.setVorname(vorname);
            updated = true;
        }

        // Saves only when a field changed, yet returns true either way.
        if (updated) {
            mitarbeiterRepository.save(ma);
        }
        return true;
    }

}
