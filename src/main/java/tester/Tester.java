/*
 * Runs, by reflection, every declared method of a named class that carries the MeinTest
 * annotation, returns void and takes no parameters, all on one instance built with the class's
 * no-argument constructor. A null name, an unknown class or a missing no-argument constructor
 * becomes an IllegalArgumentException before any test runs. Each run method is mapped by name to
 * "ok", to a note that the thrown exception is listed in the annotation's erlaubt array, or to the
 * exception's simple name and message. Null is returned when no method qualifies.
 */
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

public class Tester {
    public static Map<String,String> testAusfuehren(String klassenname) {
        Class<?> clazz = null;
        Constructor<?> konstruktor = null;
        if(klassenname == null)
            throw new IllegalArgumentException("Existenz der Klasse null versucht zu pruefen");
        try {
            clazz = Class.forName(klassenname);
        } catch (ClassNotFoundException ex) { // try catch wegen forName
            throw new IllegalArgumentException("Klasse " + klassenname + " nicht gefunden");
        }
        
        try {
            konstruktor = clazz.getDeclaredConstructor();
        } catch (NoSuchMethodException ex1) {
            throw new IllegalArgumentException("Klasse muss parameterlosen Konstruktor haben");
        } catch (SecurityException ex2) {
            throw new IllegalArgumentException("kein ausfuehrbarer parameterloser Konstruktor gefunden");
        }
       
        List<Method> auszufuehren = new ArrayList<>();
        // getDeclaredMethods includes private methods but not inherited ones, which is why each
        // method is made accessible before it can be invoked.
        for(Method methode : clazz.getDeclaredMethods()){ // alle Methoden
            methode.setAccessible(true);
            for(Annotation anno : methode.getAnnotations()){ // einzelne Methode, alle Annotations
                if(anno.annotationType() == MeinTest.class){ // und Annotation mein Test vorholen
                    // Class.toString of void.class is just "void", so this branch catches every
                    // non-void return type.
                    if(!methode.getReturnType().toString().equals("void")) // Return-Type void?
                        System.out.println(" Methode " + methode.getName() + " ist kein Test, da Return-Typ nicht void");
                    else if(methode.getParameterCount() != 0) // leere Parameterliste?
                        System.out.println(" Methode " + methode.getName() + " ist kein Test, da Parameterliste nicht leer");
                    else
                        auszufuehren.add(methode); // auf alles geprueft: als Test hinzufuegen
                }
            }       
        }
        if(auszufuehren.isEmpty()){
            System.out.println("keinen Test gefunden");
            // Returns before the instance is created, so a class without a qualifying method is
            // never instantiated; callers must handle null.
            return null;
        }
        // ggf. Konstruktor private
        konstruktor.setAccessible(true);
        Object objekt = null; // erforderlich, damit Wert im try-catch genutzt werden kann
        try {
            // Every test method is invoked on this one object, so state left by one test is seen
            // by the next, and run order follows getDeclaredMethods, whose order is unspecified.
            objekt = konstruktor.newInstance();
        } catch (Exception ex) { // nicht genau die Fehler kennen
            throw new IllegalArgumentException("unerwarteter Fehler: " + ex);
        }
        // alle Methoden, die @Mein Test und parameterlos sind, ausfuehren
        Map<String,String> ergebnis = new HashMap<>();
        for(Method m: auszufuehren){
            Class<?>[] erlaubteException = m.getAnnotation(MeinTest.class).erlaubt();
            try {
                m.setAccessible(true);
                m.invoke(objekt);
                // Method names serve as keys; two parameterless methods of one class cannot share
                // a name, so no result overwrites another.
                ergebnis.put(m.getName(), "ok");
            } catch(InvocationTargetException e){
                // The match is by exact class: with erlaubt = {RuntimeException.class}, a thrown
                // IllegalStateException is not found in the list and goes to the else branch.
                if(Arrays.asList(erlaubteException).contains(e.getCause().getClass())) {
                    ergebnis.put(m.getName(), "erlaubte Exception " + e.getCause().getClass() + " gefunden");
                } else
                    ergebnis.put(m.getName(),e.getCause().getClass().getSimpleName() + " : " + e.getCause().getMessage());
            } catch (Exception e) {
                ergebnis.put(m.getName(), e.getClass().getSimpleName() + " : " + e.getCause().getMessage());
            }
            
        }
        return ergebnis;
    }

}
