# language: de
@L3
Funktionalität: Tabellen

  Szenario: Drei Arten, eine Tabelle zu übergeben
    Angenommen TabelleA
      | Name | Wert |
      | a    | 1    |
      | b    | 2    |
    Und TabelleB
      | 1 | 2 |
      | 3 | 4 |
    Und TabelleC
      | X | Y |
      | 3 | 7 |
      | 1 | 2 |
