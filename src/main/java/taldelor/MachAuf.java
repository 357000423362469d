/*
 * Reads a count and a name from standard input in a loop and opens that many files
 * ./bah/<name><i>.dof. It writes one character to each file and keeps every writer open in fwl.
 */
package taldelor;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class MachAuf {
	public List<FileWriter> fwl = new ArrayList<>();

	public void oeffnen(String name, int anzahl) throws IOException {
		for (int i = 0; i < anzahl; i++) {
			// FileWriter creates or truncates the file, and ./bah must exist. A count of 0 or less
			// opens nothing.
			FileWriter fw = new FileWriter(new File("./bah/" + name + i + ".dof"));
			fw.write(42);
			fwl.add(fw);
		}
	}

	public void steuern() throws IOException {
		Scanner sc = new Scanner(System.in);
		int anzahl = 0;
		// The condition is checked after oeffnen, so entering -1 still reads a name before the
		// loop stops.
		do {
			System.out.print("Anzahl: ");
			anzahl = sc.nextInt();
			System.out.print("Datei: ");
			oeffnen(sc.next(), anzahl);
		} while (anzahl != -1); // -1 hört auf

	}

	public static void main(String[] arg) throws IOException {
		MachAuf m = new MachAuf();
		m.steuern();
	}
}
