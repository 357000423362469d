/*
 * Spring Data JPA access to Mitarbeiter records by Long id, with inherited CRUD and count
 * operations.
 */
package quadatra.repository;

import quadatra.entity.Mitarbeiter;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MitarbeiterRepository extends JpaRepository<Mitarbeiter, Long> {
}
