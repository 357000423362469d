package spy;

/**
 * Ein zu testendes Programm
 */
public class ZuTestendesProgramm {

    /**
     * Only prints a fixed line; there is no input or return value to check.
     */
    public static void main(final String[] args)  {
		System.out.println("erster Text und dann blubb");
	}
}
