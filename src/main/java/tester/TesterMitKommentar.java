package tester;

import annotation.MeinTest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Same procedure as Tester: collects the MeinTest methods and runs them on a single instance.
 */
public class TesterMitKommentar {
    /**
     * Test-Methoden ausfuehren
     * @param klassenname Klasse, deren Test-Methoden ausgefuehrt werden sollen
     * @return Map mit Methodennamen und Ergebnis<br>
     * - wenn kein Test gefunden wird, wird null zurueckgegeben<br>
     * - ansonsten ist eine Map mit dem Testnamen (Methodenname) und Testergebnis(Zeichenkette) vermerkt
     */
    public static Map<String,String> testAusfuehren(String klassenname) {
        // Suchen nach der angegebenen Klassen ueber den Namen und Hinterlegen im clazz
        Class<?> clazz = null; 
        Constructor<?> konstruktor = null;
        // Checked first, so a null name gives an IllegalArgumentException like the other lookup
        // failures.
        if(klassenname == null)
            throw new IllegalArgumentException("Existenz der Klasse null versucht zu pruefen");
        try {
            // Loading the class runs its static initializers.
            clazz = Class.forName(klassenname);
        } catch (ClassNotFoundException ex) { // Klasse nicht gefunden
            throw new IllegalArgumentException("Klasse " + klassenname + " nicht gefunden");
        }
        // parameterlosen Konstruktor der Klasse ermitteln und im konstruktor speichern
        try {
            // Only a constructor without parameters qualifies; its visibility does not matter
            // because it is made accessible later.
            konstruktor = clazz.getDeclaredConstructor();
        } catch (NoSuchMethodException ex1) { // Konstruktor nicht gefunden
            throw new IllegalArgumentException("Klasse muss parameterlosen Konstruktor haben");
        } catch (SecurityException ex2) { // Zugriff auf Konstruktor nicht erlaubt
            throw new IllegalArgumentException("kein ausfuehrbarer parameterloser Konstruktor gefunden");
        }
       
        // alle Testmethoden in einer List<Method> zusammenstellen
        List<Method> auszufuehren = new ArrayList<>();
        // alle Methoden der Klasse durchgehen
        for(Method methode : clazz.getDeclaredMethods()){ 
            // ggf. Methode private => Zugriff ermoeglichen
            methode.setAccessible(true);
            // alle Annotations der betrachteten Methode durchlaufen
            for(Annotation anno : methode.getAnnotations()){
                // und Annotation MeinTest vorholen (Klasse!)
                if(anno.annotationType() == MeinTest.class){ 
                    // Return-Type void?
                    if(!methode.getReturnType().toString().equals("void"))
                        System.out.println(" Methode " + methode.getName() + " ist kein Test, da Return-Typ nicht void");
                    // leere Parameterliste?
                    else if(methode.getParameterCount() != 0)
                        System.out.println(" Methode " + methode.getName() + " ist kein Test, da Parameterliste nicht leer");
                    else
                        // auf alles geprueft: als Test hinzufuegen
                        auszufuehren.add(methode); 
                }
            }       
        }
        // keinen Test gefunden?
        if(auszufuehren.isEmpty()){
            System.out.println("keinen Test gefunden");
            // Null, not an empty map, signals that no test was found, so callers must check for
            // it.
            return null;
        }
        // ggf. Konstruktor private
        konstruktor.setAccessible(true);
        // ueber Konstruktor Objekt instanzieren
        // lokale Variable muss mit Wert vor der Verwendung gefuellt, d.h. init. werden
        Object objekt = null; 
        try {
            // Any constructor failure, including an exception thrown inside the constructor,
            // becomes an IllegalArgumentException, and no test runs.
            objekt = konstruktor.newInstance();
        } catch (Exception ex) { // nicht genau die Fehler kennen
            throw new IllegalArgumentException("unerwarteter Fehler: " + ex);
        }
        // alle Methoden, die @Mein Test und parameterlos sind, ausfuehren
        Map<String,String> ergebnis = new HashMap<>();
        // Abarbeitung aller Methoden, bei denen eine Annotation @MeinTest festgestellt wurde
        for(Method m: auszufuehren){ 
            // alle als Array uebergebenen in die Ausnahmenliste aufnehmen
            Class<?>[] erlaubteException = m.getAnnotation(MeinTest.class).erlaubt();
            // One shared instance: fields changed by one test stay changed for later tests, and
            // the method order is unspecified.
            try {
                // auf Methode und dortige Verwendung von Daten, auch private, zugreifen
                m.setAccessible(true);
                // Testmethode am Objekt aufrufen
                m.invoke(objekt);
                // Ok wird bei erfolg hinterlegt
                ergebnis.put(m.getName(), "ok");
            } catch(InvocationTargetException e){ // umschliessende Exception bei Methodenaufruf
                // erlaubte Exception?
                if(Arrays.asList(erlaubteException).contains(e.getCause().getClass())) {
                    // Only the exact classes listed in erlaubt count; subclasses fall through to
                    // the failure branch.
                    ergebnis.put(m.getName(), "erlaubte Exception " + e.getCause().getClass() + " gefunden");
                } else
                    // alle anderen Exceptions werden notiert
                    ergebnis.put(m.getName(),e.getCause().getClass().getSimpleName() + " : " + e.getCause().getMessage());
            } catch (Exception e) { // alle anderen Exceptions 
                ergebnis.put(m.getName(), e.getClass().getSimpleName() + " : " + e.getCause().getMessage());
            }
            
        }
        // Keys are method names, and HashMap keeps them in no particular order.
        return ergebnis;
    }

}
