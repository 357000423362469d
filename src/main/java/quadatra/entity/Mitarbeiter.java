/*
 * JPA entity mapping an employee's first and last name under a Long primary key. Each field has a
 * getter and setter and no checks, so null or empty names are kept exactly as set.
 */
package quadatra.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

/**
 * The id is set by the caller; it is not generated.
 */
@Entity
public class Mitarbeiter {

    @Id
    private Long id;
    private String vorname;
    private String nachname;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVorname() {
        return vorname;
    }

    public void setVorname(String vorname) {
        this.vorname = vorname;
    }

    public String getNachname() {
        return nachname;
    }

    public void setNachname(String nachname) {
        this.nachname = nachname;
    }
}
