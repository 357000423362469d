package systemIO;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/** einfache Einkaufsliste ueber die Konsole
 * @see systemIO.DialogTest
 */
public class Dialog {

	private List<String> einkaeufe = new ArrayList<>();

	/** ein Scanner je Eingabestrom: ein neuer wuerde die Zeilen verlieren, die der alte schon gepuffert hat */
	private Scanner scanner;
	private InputStream eingabestrom;

	/** String von System.in lesen
	 * @return den eingegebenen String, eventuell leer
	 */
	public String leseString() {
		try {
			if (eingabestrom != System.in) {
				eingabestrom = System.in;
				scanner = new Scanner(eingabestrom);
			}
			return scanner.nextLine();
	    }
		catch(Exception exc) {
		}
		// Reached only if reading throws, for example when System.in has no further line.
		return "";
	}
	/** lese einen Int von systemIO
	 * @return den eingelesenen Int, im Fehlerfall 0
	 * @see leseString()
	 */
	public int leseInt() {
		try {
		// Integer.decode also accepts forms such as "0x1F", and reads a leading zero as octal.
		// Empty or non-numeric input gives 0, which ends start().
		return Integer.decode(leseString());
		}catch(NumberFormatException exc) {
			
		}
		return 0;
	}

	/**
	 * läuft bis zur Eingabe 0
	 */
	public void start() {
		int eingabe = -1;
		// Programmlogik für ein Einkaufsliste
		// (Abstraktionsebene 2)
		while (eingabe != 0) {
			System.out.println("(0) beenden\n" + "(1) neuer Eintrag\n" + "(2) Liste anzeigen: ");
			eingabe = leseInt();
			// Numbers other than 1 and 2 match no case and just show the menu again.
			switch (eingabe) {
			case 1:
				neuerEintrag();
				break;
			case 2:
				ausgeben();
				break;
			}
		}
	}

	public void neuerEintrag() {
		System.out.print("auf Liste: ");
		String neu = leseString();
		einkaeufe.add(neu);
	}

	public void ausgeben() {
		System.out.println("auf der Liste: " + einkaeufe);
	}
    
	public static void main(String[] args) {
		// Abstraktionsebene 1
		new Dialog().start();
	}

}
