package test;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import junitparams.JUnitParamsRunner;
import junitparams.Parameters;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

// Einige Test-Beispiele mit dem Data-Driven-Testing
// erforderliches Plug-In: junitparams

@RunWith(JUnitParamsRunner.class)
public class JUnitParamsBeispieleTest {
	@Before
	public void setUp() {
		System.out.println("before");
	}

	@Test
	@Parameters({ "IA,42", "AO,73" })
	public void testDirektAnnotiert(String s, int z) {
		System.out.println(s + " " + z);
	}

	private String[][] daten0 = { { "Hai", "wo", "da" }, { "Um", "Lei", "Tung" } };

	public Object datenmethode1() {
		return daten0;
	}

	@Test
	@Parameters(method = "datenmethode1")
	public void test1(String s1, String s2, String s3) {
		System.out.println("t1: " + s1 + s2 + s3);
	}

	// Die Test-Daten können ein Object[][] sein.
	private Object[][] daten1 = { { "IA", 42, Instant.MIN }, { "AO", 73, new Date().toInstant() } };

	public Object datenmethode2() {
		return daten1;
	}

	/**
	 * Each list element must be a whole Object[] row, which gives the same two rows as
	 * datenmethode2.
	 */
	public List<Object> datenmethode3() {
		List<Object> tmp = new ArrayList<>();
		for (Object[] d : daten1) {
			tmp.add(d);
		}
		return tmp;
	}

	public Iterator<Object[]> datenmethode4() {
		return Arrays.asList(daten1).iterator();
	}

	// Hier sind alle Varianten, um die Test-Daten zu ermitteln, zu sehen.
	// Dieser Test wird dann also 6 mal ausgeführt.
	@Test
	@Parameters(method = "datenmethode2, datenmethode3, datenmethode4")
	public void test2(String s1, int s2, Instant s3) {
		System.out.println("t2: " + s1 + " " + s2 + " " + s3);
	}

}
