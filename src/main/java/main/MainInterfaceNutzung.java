package main;

import renriNia.Plus;

import interfaces.BspInterface;

import nutzer.BspNutzer;

public class MainInterfaceNutzung {

  public static void main(String[] args) {
    BspInterface klassisch = new Plus();
    int erg = klassisch.mach (6, 9);
    System.out.println ("Klassisch: " + erg);
    
    /**
     * Objekt wurde direkt generiert. Mit Lambda wäre die Struktur die gleiche,
     * nur in einer "halbierten" Schreibweise, die sehr verdeutlicht, was eigentlich
     * gemeint ist..
     */
    BspInterface direktesObjekt = new BspInterface() {
      /**
       * Prints "minus" and returns x minus y, so mach(6, 9) gives -3.
       */
      public int mach (int x, int y) {
        System.out.println ("minus");
        return x - y;
      }
    };
    erg = direktesObjekt.mach (6, 9);
    System.out.println ("direktes Objekt: " + erg);
    
    /**
     * anonymes Objekt wird nur einmal benutzt..
     * Normal: Deklaration - Referenz, dann die Nutzung../
     * Anonym: Deklaration, Einsatz, alles in einem Bauch..
     */
    System.out.println ("anonymes Objekt: " + new BspInterface() {
      /**
       * Prints "mal" and returns the product, so mach(6, 9) gives 54.
       */
      public int mach (int x, int y) {
        System.out.println ("mal");
        return x * y;
      }
    }.mach(6, 9));
    
    /**
     * Ein anonymes Objekt als Implementierung eines Interfaces, das direkt nur das Interface
     * implementiert, das als Name des Objektes zurückgegeben wird.
     * 
     * Struktur: Interface neu (Eigenschaften des interfaces);
     * 
     */
    BspInterface direktesObjektMitLambda = (x,y) -> {
      System.out.println ("oder");
      // Bitwise or: 6 | 9 = 0110 | 1001 = 1111 = 15.
      return x | y;
    };
    
    erg = direktesObjektMitLambda.mach (6, 9);
    System.out.println ("direktes Objekt mit Lambda: " + erg);
    
    // Bitwise and: 6 & 9 = 0110 & 1001 = 0000 = 0.
    BspInterface direktesObjektMitLambda2 = (x, y) -> x & y;
    erg = direktesObjektMitLambda2.mach (6, 9);
    System.out.println ("direktes Objekt mit Lambda: " + erg);
    
    BspNutzer nutzer = new BspNutzer();
    System.out.println (nutzer.nutzen (klassisch, (x,y) -> {
      System.out.println ("minus");
      return x - y;
      }, 
    (x,y)->x*y));
    nutzer =  new BspNutzer();
    // Plain int arithmetic wraps around on overflow without an error.
    System.out.println (nutzer.nutzen((x,y)->{System.out.println ("selvavia");
      return 2*y +4*x;
    }, 
      (x,y)-> Math.addExact (x,y), Math::addExact));
    
  }
}
