package com.mirelia.lib.classes;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds several QueryBuilder statements in order so they can be handled together; getList returns
 * the live list, not a copy.
 */
public class MultiQueryBuilder {
	private List<QueryBuilder> qs = new ArrayList<QueryBuilder>();
	
	public void add(QueryBuilder q) {
		qs.add(q);
	}
	
	public void add(String s, CharSequence... params) {
		qs.add(new QueryBuilder(s, params));
	}
	
	public QueryBuilder get(int i) {
		return qs.get(i);
	}
	
	public int size() {
		return qs.size();
	}
	
	public List<QueryBuilder> getList() {
		return qs;
	}
}
