package spy;

import java.util.LinkedList;
import java.util.List;

import org.mockito.Mockito;

public class Spying {

	public static void main(String[] args) {
		// sind 1
		List<Integer> list = new LinkedList<Integer>();
		list.add(1);
		
		// wir beobachten es jetzt
		List<Integer> spy = Mockito.spy(list);
		
		// Einer lügt - denn es steht oft weiterhin 1
		// und jetzt soll es für get(0) mal 42 sagen
		// Fun Tipp: den doReturn(42) mal durch doNothing() oder einen throw e ersetzen
		//    WTF?!
		Mockito.doReturn(42).when(spy).get(0);
		// Only get(0) is stubbed to 42; size() is not stubbed and runs the real LinkedList method.
		System.out.println(spy.get(0) +" :: " + spy.size());
		
		List<Integer> mock = Mockito.mock(List.class);
		mock.add(1);
		Mockito.doReturn(42).when(mock).get(0);
		// The mock's add stores nothing, so size() gives 0 while get(0) gives the stubbed 42.
		System.out.println(mock.get(0) +" :: " + mock.size());
		
		
	}
}
