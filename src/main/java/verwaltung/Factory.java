package verwaltung;

public class Factory {
    private int x;
    
    /**
     * Leaves x at 0; mach sets it afterwards.
     */
    private Factory(){  // auch für Singleton
    }
    
    // oeffentlicher Konstruktor mit Startwert
    public Factory(int x){
        this.x = x;
    }
    
    /**
     * w must not be null, because unboxing it into the int field throws NullPointerException.
     */
    public static Factory mach(Integer w){
        // Factory hat ggf. komplizierteres Konstruktionsverhalten, Konstruktoren 
        // verdecken ggf. die Idee/ die Denkweise, die Implementierung von der Schnittstelle
        // lokal, d.h. innerhalb Klasse kann man ruhig private aufrufen
        Factory erg = new Factory();
        erg.x = w;
        return(erg);
    }

    @Override
    public String toString() {
        return "Factory{" + "x=" + x + '}';
    }
    
    
}
