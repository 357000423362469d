/*
 * Runs a console menu on System.in that adds and deletes employees, adds or removes their areas,
 * and lists the experts for an area or all employees. Every action is delegated to
 * Mitarbeiterpersistenz. The constructor does all the work: it creates the persistence object,
 * runs the loop until 0 is entered, then calls trennen. Areas are chosen by their index in the
 * array that the persistence layer returns.
 */
package verwaltung;

import datenbank.Mitarbeiterpersistenz;

import java.util.Scanner;

public class Mitarbeiterverwaltung {

    private Mitarbeiterpersistenz mngt;

    private Scanner sc;

    {
        // The instance initializer runs before the constructor body, so the scanner already exists
        // when the constructor calls dialog().
        sc = new Scanner(System.in);
    }

    public Mitarbeiterverwaltung() {

        mngt = new Mitarbeiterpersistenz("MO1");

        try {
            dialog();
        } finally {
            // also when dialog() ends with an exception, e.g. on non-numeric input
            mngt.trennen();
        }
    }

    public void dialog() {

        // Starting at -1, which is not the exit value 0, makes the loop show the menu at least
        // once.
        int auswahl = -1;

        while (auswahl != 0) {
            System.out.println(
                    "Auswahl:\n(0) Programm beenden\n(1) Mitarbeiter hinzufuegen\n(2) Mitarbeiter loeschen\n"
                            + "(3) Fachgebiet ergaenzen\n(4) Fachgebiet loeschen\n(5) Mitarbeit zu Fachgebiet suchen\n"
                            + "(6) alle Mitarbeiter zeigen");

            // Non-numeric input makes nextInt throw InputMismatchException, which leaves the loop
            // and the constructor after disconnecting.
            auswahl = sc.nextInt();

            // Numbers without a case, such as 7 or -3, match nothing and only bring the menu back.
            switch (auswahl) {
                case 1:
                    // neuer Mitarbeiter
                    System.out.print("Mitarbeiternummer: ");
                    int minr = sc.nextInt();
                    System.out.print("Vorname: ");
                    String vorname = sc.next();
                    System.out.print("Nachname: ");
                    String nachname = sc.next();

                    // The persistence call reports success as a boolean, and only that value
                    // decides which message is printed.
                    if (mngt.neuerMitarbeiter(minr, vorname, nachname)) {
                        System.out.println("angelegt");
                    } else {
                        System.out.println("fehlgeschlagen");
                    }
                    break;

                case 2:
                    // mitarbeiter loeschen
                    System.out.print("Mitarbeiternummer: ");
                    // minr is declared in case 1 but stays in scope for the whole switch; each
                    // case assigns it before use, and gebiet is handled the same way.
                    minr = sc.nextInt();

                    if (mngt.mitarbeiterLoeschen(minr)) {
                        System.out.println("geloescht");
                    } else {
                        System.out.println("fehlgeschlagen");
                    }
                    break;

                case 3:
                    // Neues Fachgebiet
                    System.out.print("Mitarbeiternummer: ");
                    minr = sc.nextInt();

                    // gebiet is a position in the array from mngt.fachgebiete(), not an area name.
                    int gebiet = gebietWaehlen();

                    if (mngt.mitarbeiterNeuesFachgebiet(minr, gebiet)) {
                        System.out.println("hinzugefuegt");
                    } else {
                        System.out.println("fehlgeschlagen");
                    }
                    break;

                case 4:
                    // Mitarbeiter von Fachgebiet loesen
                    System.out.print("Mitarbeiternummer: ");
                    minr = sc.nextInt();

                    gebiet = gebietWaehlen();

                    if (mngt.mitarbeiterFachgebietLoeschen(minr, gebiet)) {
                        System.out.println("geloescht");
                    } else {
                        System.out.println("fehlgeschlagen");
                    }
                    break;

                case 5:
                    // Fachgebiet suchen
                    gebiet = gebietWaehlen();

                    // The persistence layer builds the listing, and here it is only printed.
                    System.out.println(mngt.fachleuteZeigen(gebiet));
                    break;

                case 6:
                    System.out.println(mngt.alle());
                    break;
            }
        }
    }

    private int gebietWaehlen() {

        System.out.println("Welches Fachgebiet?");
        String[] gebiete = mngt.fachgebiete();

        int auswahl = -1;

        // Repeats the listing until the input is a valid index. For example, with three areas,
        // inputs 5 and -1 show the list again, while 2 is returned.
        while (auswahl < 0 || auswahl >= gebiete.length) {

            for (int i = 0; i < gebiete.length; i++) {
                System.out.println("(" + i + ") " + gebiete[i]);
            }

            auswahl = sc.nextInt();
        }
        // auswahl i. O.

        return auswahl;
    }
}
