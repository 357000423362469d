/*
 * Returns b3's result for (6, 9) minus those of b2 and b1.
 */
package nutzer;

import interfaces.BspInterface;

public class BspNutzer {

	public int nutzen(BspInterface b1, BspInterface b2, BspInterface b3) {
		return b3.mach(6, 9)-b2.mach(6, 9)-b1.mach(6, 9);
	}

}
