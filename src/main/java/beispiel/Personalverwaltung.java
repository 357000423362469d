package beispiel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Stores staff names keyed by number in a HashMap. erste and ersteV0 both return the names with
 * the n lowest numbers, one through a stream and one through a loop.
 */
public class Personalverwaltung {

	private Map<Integer,String> personal 
		= new HashMap<Integer,String>();
	
	public void basisdaten() {
		personal.put(39,"Horst Dieter");
		personal.put(50,"Victoria");
		personal.put(48,"Friedel");
		personal.put(42,"Wolfgang");
		personal.put(66,"Cheryl");
		personal.put(45,"Ursula");
	}
	
	/**
	 * A number already present is rejected with false and keeps its old name.
	 */
	public boolean add( int nr,String name ) {
		if (personal.containsKey(nr)) {
			return false;
		}
		personal.put(nr, name);
		
		return true;
	}
	
	/**
	 * Sorting by key is needed because HashMap iteration order is unspecified; after basisdaten,
	 * erste(3) takes keys 39, 42 and 45. A negative n makes limit throw IllegalArgumentException.
	 */
	public List<String> erste( int n) {
		return 
			personal.entrySet()
			   .stream()
			   .sorted( Map.Entry.comparingByKey() )
			   .limit(n)
			   .map( Map.Entry::getValue)
			   .collect(Collectors.toList());
	}
	
	public List<String> ersteV0( int n) {
		List<Map.Entry<Integer,String>> entryList = new ArrayList<>(personal.entrySet());
		entryList.sort( Map.Entry.comparingByKey() );
	    List<String> resultList = new ArrayList<>();
	    // The size bound returns all names when n exceeds the map, and a negative n yields an
	    // empty list.
	    for (int i = 0; i < n && i < entryList.size(); i++) {
	        resultList.add(entryList.get(i).getValue());
	    }
	    return resultList;
	}
	
}
