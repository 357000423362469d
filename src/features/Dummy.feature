# language: de
@L2
Funktionalität: Hooks und DocString

  @L5
  Szenario: Nichts passiert
    Wenn nichts passiert
    Dann passiert nichts

  @L4
  Szenario: Text mit Umbruch
    Wenn Ich folgenden Text habe:
      """
      erste Zeile
      zweite Zeile
      """
