/*
 * Round-trips a Person through Gson, then parses a hand-written JSON string into another Person,
 * printing each result.
 */
package example;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import entity.Firma;
import entity.Person;

public class MainJSonSelvavia {

	public static void main(String[] args) {
		Person p = new Person("X", 52, new Firma("HS", "OS"), null);
		
		// serializeNulls keeps the null fourth constructor argument in the JSON as a null entry
		// instead of dropping it.
		Gson gson = new GsonBuilder().serializeNulls().create();
		String json = gson.toJson(p);
		System.out.println(json);
		
		Person p2 = gson.fromJson(json, Person.class);
		// p==p2 prints false because fromJson returns a newly built object; the equals result
		// rests on Person's equals.
		System.out.println(p2+"\n"
				+(p==p2)+"\n"
				+p.equals(p2));
		
		// The freunde array mixes strings with the number 42; how Gson maps it depends on that
		// field's type in Person.
		String daten ="{ \"name\": \"Tony Stark\",  \"alter\": 42, \"firma\": { \"name\": \"Stark Industries\", \"ort\": \"New York, N.Y\"}"
				+",\"freunde\":[\"Steve Rogers\", \"Bruce Banner\", 42]"
				+"}";
		
		Person p3 = gson.fromJson(daten, Person.class);
		System.out.println(p3);

	}

}
