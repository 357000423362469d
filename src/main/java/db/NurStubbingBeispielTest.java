/*
 * Stubs a mocked Statement's execute for any string with an Answer. The Answer prints the call's
 * arguments, method and mock, then returns true only for strings longer than six characters.
 */
package db;

import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mockito.invocation.InvocationOnMock;
import org.mockito.stubbing.Answer;

public class NurStubbingBeispielTest {

	private Statement stmt;
	
	@BeforeEach	
	public void setup() throws SQLException {
		stmt = mock(Statement.class);
		// anyString matches any non-null String, so both execute calls in the test go through the
		// Answer.
		when(stmt.execute(anyString()))
        .thenAnswer(new Answer<Boolean>(){
          @Override
          public Boolean answer(InvocationOnMock inv) throws Throwable {
            System.out.println(Arrays.asList ( inv.getArguments() ));
            System.out.println(inv.getMethod());
            System.out.println(inv.getMock());
            String tmp = inv.getArgument(0);
            // Example: "SELECT *" has 8 characters, so execute returns true. "INSERT" has 6
            // characters, so it returns false.
            if (tmp.length()>6) return true;
            return false;
          }
        });
	}
	
	@Test
	public void stubbingTest() throws SQLException {
		System.out.println(stmt.execute("SELECT *"));
    System.out.println(stmt.execute("INSERT"));
	}

}
