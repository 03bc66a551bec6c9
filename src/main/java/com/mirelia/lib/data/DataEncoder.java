/*
 * Escapes ten special characters into "$"-prefixed two-digit codes before text goes to the
 * database, and reverses this for text read back. DataParser applies the reverse to every cell
 * after splitting on its "#" and "@" delimiters.
 */
package com.mirelia.lib.data;

public class DataEncoder
{
	private static class Pair
	{
		public String toReplace;
		public String replacer;
		
		public Pair(String toReplace, String replacer)
		{
			this.toReplace = toReplace;
			this.replacer = replacer;
		}
	}
	
	/*
	 * Order:
	 * 07, 00, 01, 02, 03, 04, 05, 06, 08, 09
	 */
	private static Pair[] pairs = new Pair[] {
		new Pair("$", "$07"),
		new Pair("'", "$00"),
		new Pair("#", "$01"),
		new Pair("@", "$02"),
		new Pair("{", "$03"),
		new Pair("}", "$04"),
		new Pair("[", "$05"),
		new Pair("]", "$06"),
		new Pair("(", "$08"),
		new Pair(")", "$09")
	};
	
	/**
	 * "$" is encoded first so that the "$" of later codes is not escaped again: "a'$" becomes
	 * "a'$07", then "a$00$07".
	 */
	public static String formatToDatabase(String query)
	{
		String result = query;
		
		for (int i = 0; i < pairs.length; i ++)
		{
			if (result.contains(pairs[i].toReplace))
			{
				result = result.replace(pairs[i].toReplace, pairs[i].replacer);
			}
		}
		
		return result;
	}
	
	public static String formatFromDatabase(String data)
	{
		String result = data;
		
		// in reverse, so that "$07" turns back into "$" only once no other code can take its digits
		for (int i = pairs.length - 1; i >= 0; i --)
		{
			if (result.contains(pairs[i].replacer))
			{
				result = result.replace(pairs[i].replacer, pairs[i].toReplace);
			}
		}
		
		return result;
	}
}
