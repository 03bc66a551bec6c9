/*
 * Turns a JSON array of objects into a string table with one row per object, taken either from
 * named keys or from all values, and counts the array's elements. JSON errors are printed, and the
 * result becomes null, an empty table or zero.
 */
package com.mirelia.lib.utility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser{

	public static String[][] getStringArray(String s, String... params){
		String[][] res;
		try{
			JSONArray jA = new JSONArray(s);
			res = new String[jA.length()][];
			for(int i = 0; i < jA.length(); i++){
				JSONObject jO = jA.getJSONObject(i);
				res[i] = new String[params.length];
				for(int j = 0; j < params.length; j++){
					// getString throws for a missing key, so one absent parameter in any object
					// makes the whole call return null.
					res[i][j] = jO.getString(params[j]);
				}
			}
			return res;
		}catch(JSONException e){
			res = null;
			e.printStackTrace();
		}
		return res;
	} 

	public static String[][] getStringArray(String s){
		String[][] res = null;
		try{
			JSONArray jA = new JSONArray(s);
			res = new String[jA.length()][];
			for(int i = 0; i < jA.length(); i++){
				JSONObject jO = jA.getJSONObject(i);
				List<String> ls = new ArrayList<>();
				Iterator<String> keys = jO.keys();
				while(keys.hasNext()){
					String key = keys.next();
					ls.add(jO.getString(key));
				}
				String[] sRow = new String[ls.size()];
				for(int j = 0; j < sRow.length; j++){
					// Values are stored in reverse of keys() order: keys yielding a, b, c give the
					// row [c, b, a].
					sRow[j] = ls.get(sRow.length - j - 1);
				}
				res[i] = sRow;
			}
		}catch(JSONException e){
			e.printStackTrace();
		}
		// res is only still null when the input did not parse as an array, so callers get zero
		// rows instead of null.
		if(res == null) res = new String[0][];
		return res;
	} 

	public static int getLength(String s){
		int length = 0;
		try{
			JSONArray jA = new JSONArray(s);
			length = jA.length();
		}catch(JSONException e){
			e.printStackTrace();
		}
		return length;
	}
}
