# language: de
@L3
Funktionalität: Fachgebiete bearbeiten

  Szenario: Fachgebiet hinzufügen
    Angenommen die folgenden Mitarbeiter mit folgenden Fachgebieten:
      | Vorname | Nachname | ANALYSE | DESIGN | JAVA | C | TEST |
      | Anna    | Meier    | X       |        | X    |   |      |
      | Ben     | Schulz   |         | X      |      |   |      |
    Wenn Ich das Fachgebiet TEST dem Mitarbeiter mit Namen Meier hinzufüge
    Dann Hat der Mitarbeiter seine alten Fachgebiete und zusätzlich das Fachgebiet TEST
