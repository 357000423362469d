/*
 * Reads element counts from the console, allocates a double array of each size and prints free and
 * total heap memory after each one, until -1 is entered.
 */
package system;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/** Das Programm demonstriert, wozu die GarbageCollection 
 * sinnvoll ist.
 */
public class Speichernutzung {

	public static void main(String[] args) {
		// Liste von Arrays
		List<double[]> doubles = new ArrayList<>();
		
		Runtime r = Runtime.getRuntime();
		System.out.println("maximaler Speicher:\t"+r.maxMemory());
		
		Scanner sc = new Scanner(System.in);
		int eingabe = 0;
		while(eingabe != -1) {
			System.out.print("Array mit wieviel Elementen: ");
			eingabe = sc.nextInt();
			
			// ein Array anlegen...
			if(eingabe != -1) {
			// The list keeps every array reachable, so none can be collected and free memory keeps
			// shrinking until total reaches the maximum; a negative count other than -1 throws
			// NegativeArraySizeException.
			doubles.add(new double[eingabe]);
			System.out.println("freier Speicher:\t"+r.freeMemory());
			System.out.println("gesamter Speicher:\t"+r.totalMemory());
		}
		}
		
		
		
	}

}
