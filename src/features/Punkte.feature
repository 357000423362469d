# language: de
@L2
Funktionalität: Punkte

  Szenario: Gerade parallel zur Y-Achse
    Wenn der erster Punkt (3,7) ist
    Und der zweite Punkt (3,9) ist
    Dann liegt die Gerade parallel zur Y-Achse

  Szenario: Gerade nicht parallel zur Y-Achse
    Wenn der erster Punkt (3,7) ist
    Und der zweite Punkt (4,7) ist
    Dann liegt die Gerade nicht parallel zur Y-Achse
