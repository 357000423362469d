/*
 * Runs melden once from main; it clears the bool field and prints its value, so the guarded
 * message never appears.
 */
package warnings;

public class Beispiel {

    private static int klassenvar = 1;

    private boolean bool = true;
    
    private String meldung = "bool ist false"; 

    public static int getKlassenvar() {
	return klassenvar;
    }

    public boolean getBool() {
	return bool;
    }

    public void melden(int wert) {
	bool = false;
	// Bedingung ist hier nie erfuellt
	if (bool != false) {
	    System.out.println(meldung);
	}
	// Prints false, the value just assigned above.
	System.out.println("bool: " + bool);
    }

    public static void main(String[] s) {
	new Beispiel().melden(42);
    }
}
