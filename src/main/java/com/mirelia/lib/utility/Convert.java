/*
 * Static helpers that parse strings to numbers, format numbers as text and build image URIs under
 * DataManager's image directory. The parsers return zero instead of throwing on null or malformed
 * input.
 */
package com.mirelia.lib.utility;

import android.net.Uri;

import com.mirelia.lib.data.DataManager;

import java.text.DecimalFormat;

public class Convert {
	public static Uri getImgUri(String uri){
		// Spaces become %20 before parsing, so "a b.jpg" is appended as "a%20b.jpg".
		return Uri.parse(DataManager.getImgDir() + uri.replace(" ", "%20"));
	}

	public static double getDouble(String d){
		double result = 0;
		try{
			result = Double.parseDouble(d);
		}catch (Exception e){}
		return result;
	}

	public static float getFloat(String f){
		float result = 0;
		try{
			result = Float.parseFloat(f);
		}catch (Exception e){}
		return result;
	}

	public static int getInt(String i){
		int result = 0;
		try{
			result = Integer.parseInt(i);
		}catch (Exception e){}
		return result;
	}

	public static String toStringTwoDecimal(double d){
		// Gives at most two decimals and drops trailing zeros, so 2.0 gives "2" and 2.5 gives
		// "2.5".
		DecimalFormat df = new DecimalFormat("#.##");
		return df.format(d);
	}

	public static String toDuit(int duit){
		return toDuit("" + duit);
	}

	public static String toDuit(String duit){
		String res = "";
		int count = 0;
		for(int i = duit.length() - 1; i >= 0; i--){
			String c = "" + duit.charAt(i);
			res = c + res;
			count++;
			// Digits are grouped in threes from the right with "." but get no dot right after a
			// leading '-': "-1234567" gives "Rp -1.234.567", and "-123" gives "Rp -123".
			if(count % 3 == 0) if(i > 0 && duit.charAt(i - 1) != '-') res = "." + res;
		}
		return "Rp " + res;
	}
}
