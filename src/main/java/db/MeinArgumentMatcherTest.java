/*
 * Stubs a mocked Statement so that execute returns true only for strings that MeinStringMatcher
 * accepts. Any other string gets Mockito's default of false.
 */
package db;

import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.sql.SQLException;
import java.sql.Statement;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class MeinArgumentMatcherTest {

  private Statement stmt;
  
  @BeforeEach	
	public void setup() throws SQLException {
       stmt = mock(Statement.class);
		when(stmt.execute(argThat(new MeinStringMatcher()))).thenReturn(true);
	}
	
	@Test
	public void stubbingTest() throws SQLException {
		// Prints false for "SELECT *" and true for "INSERT". The matcher also prints each string
		// it checks.
		System.out.println(stmt.execute("SELECT *"));
    System.out.println(stmt.execute("INSERT"));
	}
}
