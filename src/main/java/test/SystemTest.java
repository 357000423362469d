/*
 * End-to-end tests of a running service through the Execute helper, which returns response bodies
 * as JSON strings. For rejected requests, the tests expect a RuntimeException whose message is the
 * status "400".
 */
package test;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import entity.Addierer;
import entity.Teiler;
import entity.Wert;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

public class SystemTest {
	private Gson gson = new GsonBuilder().serializeNulls().create();

	@Test
	public void testTeilerOk() throws Exception {
		String json = Execute.executeGet("teiler/42");
		Teiler t = gson.fromJson(json, Teiler.class);
		// The divisors of 42 are expected in ascending order.
		Assertions.assertIterableEquals(Arrays.asList(1, 2, 3, 6, 7, 14, 21, 42), t.getTeiler());
	}

	@Test
	public void testTeilerOkErgebnisLeer() throws Exception {
		String json = Execute.executeGet("teiler/0");
		Teiler t = gson.fromJson(json, Teiler.class);
		Assertions.assertIterableEquals(new ArrayList<>(), t.getTeiler());
	}

	@Test
	public void testTeilerNok() throws Exception {
		try {
			Execute.executeGet("teiler/lol");
			// fail throws an AssertionFailedError, which is an Error and not a RuntimeException,
			// so the catch below does not swallow it.
			Assertions.fail();
		} catch (RuntimeException e) {
			Assertions.assertEquals("400", e.getMessage());
		}
	}

	@Test
	public void testAddiererOk() throws Exception {
		// The addierer keeps a running total across calls. Adding 0 reads it unchanged, so 42
		// posted next must give start + 42, as long as no other client posts in between.
		Wert w = new Wert(0);
		String json = Execute.executePost("addierer", gson.toJson(w));
		Addierer a = gson.fromJson(json, Addierer.class);
		int start = a.getAddierer();
		json = Execute.executePost("addierer", gson.toJson(new Wert(42)));
		a = gson.fromJson(json, Addierer.class);
		Assertions.assertEquals(42, a.getHinzu());
		Assertions.assertEquals(start + 42, a.getAddierer());
	}

	@Test
	public void testAddiererNok() throws Exception {
		try {
			// This hand-written body, unlike the Gson-serialized Wert above, is expected to be
			// rejected with 400.
			Execute.executePost("addierer", "{\"wert\":42}");
			Assertions.fail();
		} catch (RuntimeException e) {
			Assertions.assertEquals("400", e.getMessage());
		}
	}
}
