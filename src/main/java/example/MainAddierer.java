/*
 * Posts a Wert as JSON to the addierer endpoint through Execute.executePost, prints the raw
 * replies, and maps the second reply into an Addierer with Gson.
 */
package example;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import entity.Addierer;
import entity.Wert;

import test.Execute;

public class MainAddierer {

	public static void main(String[] args) {
		try {
			Gson gson = new GsonBuilder().serializeNulls().create();
			Wert w = new Wert(42);
			System.out.println(gson.toJson(w));
			// The same body is posted twice, and only the second reply is parsed.
			String erg = Execute.executePost("addierer", gson.toJson(w));
			System.out.println(erg);
			String json = Execute.executePost("addierer", gson.toJson(w));
			System.out.println(json);
			Addierer a = gson.fromJson(json, Addierer.class);
			System.out.println(a);
		} catch (Exception e) { System.out.println("e: "+e.getMessage()); }
		
		// A separate try block means the body {"Wert":x}, whose value x is not valid JSON, is
		// still sent even if the first block failed; the error is printed, not thrown.
		try {
			System.out.println(Execute.executePost("addierer", "{\"Wert\":x}"));
		} catch (Exception e) { System.out.println("e: "+e.getMessage()); }
	}
	
}
