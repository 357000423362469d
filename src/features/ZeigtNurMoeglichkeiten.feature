# language: de
@L3
Funktionalität: Schritte als Satz

  Szenario: Zwei Zahlen addieren
    Wenn man Zahlen 2
    * und 3
    * addiert
    * bekommt man
    * als Ergebnis
    * den Wert 5
