package metrics;

public class Vergleich {

    /**
     * True only when exactly two of the three values are equal; all equal or all different gives
     * false, e.g. (1,1,2) true, (1,1,1) false.
     */
    public boolean genauZweiGleiche(int a, int b,int c) {
        if (a == b) { // alle Beispiele, bei denen a = b

            if (a == c) return false;
            else return true;

        } else { // somit gilt im Folgenden immer a /= b

            if (a == c) { // alle Beispiele, bei denen a = c

                if (a == b) return false;
                else return true;

            } else { // somit gilt im Folgenden immer a /= c

                if (b == c) { // alle Beispiele, bei denen b = c

                    if (a == c) return false;
                    else return true;

                } else { // somit gilt im Folgenden immer b /= c

                    return false;

                }

            }

        }

    }

    public boolean ersteZweiGleichDritterNicht(int a, int b,int c) {

        if (a == b) {

            if (a == c) return false;
            else return true;

        } else return false;

    }

    /**
     * Tries each pair as the equal one, with the remaining value as third.
     */
    public boolean genauZweiGleicheVersion2(int a, int b,int c) {

        boolean ergebnis = ersteZweiGleichDritterNicht(a,b,c);
        ergebnis = ergebnis || ersteZweiGleichDritterNicht(a,c,b);
        ergebnis = ergebnis || ersteZweiGleichDritterNicht(b,c,a);

        return ergebnis;

    }

}
