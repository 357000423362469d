package spy;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.MockitoAnnotations;
import org.mockito.Spy;

public class Mockannotationsspielerei {

	//Deklaration - macht aber ohne openmocks sinnmässig nichts
	@Mock
	private List<String> list1;
	
	@Mock
	private List<String> list2;
	
	// führt alle vorbereitenden Schritte zum Anzeigen von Dada durch
	@Test
	public void testAnnotations(){
		// openMocks fills the @Mock and @Spy fields; without it list1 is null and the next line
		// throws NullPointerException.
		MockitoAnnotations.openMocks(this);
		// und jetzt so tun, als ob hinter list1 ein Depp stand, der sagt: Wert ist 100
		Mockito.when(list1.size()).thenReturn(100);
		// aber wir haben ja nichts hinzugefügt
		list1.add("Hallo");
		
		// On a mock add stores nothing, so get(0) returns null; list2 is unstubbed and gives the
		// defaults 0 and null.
		System.out.println(list1.size() +
				" " +
				list1.get(0) +"  - " +
				list2.size() +" "+ list2.get(100));
		// list2 wurde nie erzeugt, deshalb liefert sie immer 0
		// und list2.get(100) ist null !!!!
		
		
	}
	
	///////////////////////////////////////////////////////////////
	
	// wichtig - Listen müssen vorbereitet werden,
	// sonst rufen die dann in Wirklichkeit die Methoden der Superklasse
	@Spy
	List<String> lists1 = new ArrayList<String>();
	
	@Spy
	List<String> lists2 = new ArrayList<String>();
	
	@Test
	public void testspy(){
		// Calls not stubbed on a spy run the real ArrayList methods, so add keeps its entry.
		MockitoAnnotations.openMocks(this);
		Mockito.when(lists1.size()).thenReturn(100);
		lists1.add("Hallo");
		lists2.add("Hallo2");
		
		System.out.println(lists1.size() +
				" " +
				lists1.get(0) +"  - " +
				lists2.size() +" "+ lists2.get(0));
		
		Mockito.when(lists2.size()).thenReturn(100);
		// Only size is stubbed; get(99) runs on the real one-element list and throws
		// IndexOutOfBoundsException.
		System.out.println(lists2.get(99));
		// gibt Fehler 
		// wie erwartet, weil es diesen Eintrag nicht gibt

	}
}
