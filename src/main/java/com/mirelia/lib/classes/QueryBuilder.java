/*
 * Builds query text from templates whose {n} placeholders are filled with the n-th parameter
 * encoded by DataEncoder.formatToDatabase.
 */
package com.mirelia.lib.classes;

import com.mirelia.lib.data.DataEncoder;

public class QueryBuilder {

	public QueryBuilder() {}
	public QueryBuilder(String s, CharSequence... params) {
		append(s, params);
	}
	
	private StringBuilder q = new StringBuilder();
	
	/**
	 * Example: "a={0} b={1}" with ("x", null) gives "a=" + enc("x") + " b=" + enc("") + " ", and
	 * null is written back into the caller's array as "".
	 */
	public void append(String s, CharSequence... params) {
		String res = s;
		int i = res.indexOf("{");
		
		while (i != -1) {
			q.append(res.substring(0, i));
			res = res.substring(i + 1);
			int j = res.indexOf("}");
			String num = res.substring(0, j);
			int iNum = Integer.parseInt(num);
			if (params[iNum] == null) {
				params[iNum] = "";
			}
			q.append(DataEncoder.formatToDatabase(params[iNum].toString()));
			res = res.substring(j + 1);
			
			i = res.indexOf("{");
		}
		
		q.append(res);
		q.append(" "); // spt aja ditambah
	}
	
	public String toString() {
		return q.toString();
	}
}
