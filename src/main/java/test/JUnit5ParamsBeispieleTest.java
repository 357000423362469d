package test;

import java.time.Instant;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.MethodSource;

// Einige Test-Beispiele mit dem Data-Driven-Testing
// erforderliches Plug-In: junit-jupiter-params

public class JUnit5ParamsBeispieleTest {
	@BeforeEach
	public void setUp() {
		System.out.println("before");
	}

	/**
	 * Each string is split at the comma, and "42" is converted to the int z.
	 */
	@ParameterizedTest
	@CsvSource({ "IA,42", "AO,73" })
	public void testDirektAnnotiert(String s, int z) {
		System.out.println(s + " " + z);
	}

	/**
	 * Each inner array is one run; its three strings fill s1, s2 and s3 in order, so test1 runs
	 * twice.
	 */
	private static String[][] daten0 = { { "Hai", "wo", "da" }, { "Um", "Lei", "Tung" } };

	public static String[][] datenmethode1() {
		return daten0;
	}

	// Anmerkung: Methode muss "statisch" sein
	@ParameterizedTest
	@MethodSource("datenmethode1")
	public void test1(String s1, String s2, String s3) {
		System.out.println("t1: " + s1 + s2 + s3);
	}

	// Diese Methode muss "statisch" sein.
	//
	// Die Test-Daten können ein Object[][] sein.
	//
	// Ansonsten sind auch List<Arguments> oder Stream<Arguments> möglich.
	private static Object[][] daten1 = { { "IA", 42, Instant.MIN }, { "AO", 73, new Date().toInstant() } };

	public static Object[][] datenmethode2() {
		return daten1;
	}

	/**
	 * Each Object[] in the list is one row, the same rows that datenmethode2 returns.
	 */
	public static List<Object[]> datenmethode3() {
		return Arrays.asList(daten1);
	}

	public static Iterator<Object[]> datenmethode4() {
		return Arrays.asList(daten1).iterator();
	}

	// Hier sind alle Varianten, um die Test-Daten zu ermitteln, zu sehen.
	// Dieser Test wird dann also 6 mal ausgeführt.
	@ParameterizedTest
	@MethodSource({ "datenmethode2", "datenmethode3", "datenmethode4" })
	public void test2(String s1, int s2, Instant s3) {
		// Each row must match the parameter order String, int, Instant, or the run fails on
		// conversion.
		System.out.println("t2: " + s1 + " " + s2 + " " + s3);
	}

}
