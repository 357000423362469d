/*
 * Entry point that only constructs a Mitarbeiterverwaltung and keeps no reference to it.
 */
package verwaltung;

public class Main {
    public static void main(String[] args) {
        new Mitarbeiterverwaltung();
    }
}
