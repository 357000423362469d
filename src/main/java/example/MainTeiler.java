/*
 * Fetches teiler/42 through Execute.executeGet and prints both the JSON and the Teiler that Gson
 * builds from it. It then requests teiler/42x, whose last path segment is not a number.
 */
package example;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import entity.Teiler;

import test.Execute;

public class MainTeiler {
	
	public static void main(String[] args) {
		try {
			String json = Execute.executeGet("teiler/42");
			System.out.println(json);
			Gson gson = new GsonBuilder().serializeNulls().create();
			Teiler t = gson.fromJson(json, Teiler.class);
			System.out.println(t);
		} catch (Exception e) { System.out.println("e: "+e.getMessage()); }
		
		// Its own try block lets this request run even when the first one fails; errors are
		// printed, not rethrown.
		try {
			System.out.println(Execute.executeGet("teiler/42x"));
		} catch (Exception e) { System.out.println("e: "+e.getMessage()); }

	}

}
