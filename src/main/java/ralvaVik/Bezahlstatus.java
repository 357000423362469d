/*
 * Payment states: GEPRUEFT accepts any sum, KRITISCH none, STANDARD only below 500.
 */
package ralvaVik;

public enum Bezahlstatus {STANDARD, GEPRUEFT, KRITISCH}
