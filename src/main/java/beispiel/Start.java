package beispiel;

/**
 * The static block runs once when the class loads and the constructor once per object, so this
 * prints Klasse once and Objekt twice.
 */
public class Start {

	
	static {
		System.out.println("Klasse");
	}
	
	public Start() {
		System.out.println("Objekt");
	}
	
	public static void main(String[] args) {
		new Start();
		new Start();
	}
}
