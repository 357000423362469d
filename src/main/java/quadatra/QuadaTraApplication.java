/*
 * Starts Spring Boot, which scans quadatra and its subpackages for the controller and service.
 */
package quadatra;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class QuadaTraApplication {

    public static void main(String[] args) {
        SpringApplication.run(QuadaTraApplication.class, args);
    }
}
