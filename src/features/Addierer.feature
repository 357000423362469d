# language: de
@L1
Funktionalität: Addierer

  Szenario: Zahlen aufsummieren
    Wenn ich mit der Zahl 2 starte
    Und ich die Zahl 3 hinzufüge
    Und ich die Zahl 4 hinzufüge
    Dann ist die Summe 9
