# language: de
@L1
Funktionalität: Mitarbeiterverwaltung

  Szenario: Mitarbeiter anlegen
    Wenn Ich als Vorname "Anna" und als Nachname "Meier" eingebe
    Dann erhalte ich einen Mitarbeiter mit Mitarbeiternummer
    Und dem Vornamen "Anna"
    Und dem Nachnamen "Meier"
    Und mit 0 Fachgebieten

  Szenario: Mitarbeiter ohne Vornamen
    Wenn Ich den Vornamen weglasse und als Nachname "Meier" eingebe
    Dann erhalte ich einen Mitarbeiter mit Mitarbeiternummer
    Und ohne Vornamen
    Und dem Nachnamen "Meier"

  Szenario: Nachname fehlt
    Wenn Ich als Vorname "Anna" und keinen Nachnamen eingebe
    Dann erhalte ich einen Fehler

  Szenario: Nachname zu kurz
    Wenn Ich als Vorname "Anna" und als zu kurzen Nachname "M" eingebe
    Dann erhalte ich einen Fehler

  Szenario: Gleiche Namen, unterschiedliche Nummern
    Wenn Ich als Vorname "Anna" und als Nachname "Meier" eingebe
    Und Ich als zweites Vorname "Anna" und als Nachname "Meier" eingebe
    Dann erhalte ich Mitarbeiter mit unterschiedlichen Nummern
