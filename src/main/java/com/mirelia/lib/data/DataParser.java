/*
 * Turns a reply payload into tables: rows are separated by "@" and cells by "#", and every cell is
 * decoded with DataEncoder.formatFromDatabase. parseJagged builds on parse and merges runs of
 * consecutive rows that share a first cell into one row whose columns are lists of values.
 */
package com.mirelia.lib.data;

import java.util.ArrayList;
import java.util.List;

public class DataParser
{
	public static String[][] parse(String data)
	{
		String[][] result;
		
		if (!data.equals(""))
		{
			String[] rows = data.split("@", -1);
			result = new String[rows.length][];
		
			for (int i = 0; i < result.length; i ++)
			{
				String[] cols = rows[i].split("#", -1);
			
				result[i] = new String[cols.length];
			
				for (int j = 0; j < cols.length; j ++)
				{
					result[i][j] = DataEncoder.formatFromDatabase(cols[j]);
				}
			}
		}
		else
		{
			result = new String[0][];
		}
		
		return result;
	}
	
	public static String[][][] parseJagged(String data)
	{
		String[][] s = parse(data);
		
		List<List<List<String>>> res = new ArrayList<List<List<String>>>();
		
		for (int i = 0; i < s.length; i ++)
		{
			String[] row = s[i];
			
			// Only adjacent rows merge: [1,a],[1,b],[2,c],[1,d] gives the groups [[1,1],[a,b]],
			// [[2],[c]] and [[1],[d]].
			if (i == 0 || (!res.get(res.size() - 1).get(0).get(0).equals(row[0])))
			{
				List<List<String>> lRow = new ArrayList<List<String>>();
				
				for (String col : row)
				{
					List<String> lCol = new ArrayList<String>();
					
					lCol.add(col);
					
					lRow.add(lCol);
				}
				
				res.add(lRow);
			}
			else
			{
				List<List<String>> lRow = res.get(res.size() - 1);
				
				// A merged row adds one value to each column of the group, and the group's first
				// row sets the number of columns.
				for (int j = 0; j < lRow.size(); j ++)
				{
					lRow.get(j).add(row[j]);
				}
			}
		}
		
		String[][][] result = new String[res.size()][][];
		
		try
		{
		
			for (int i = 0; i < result.length; i ++)
			{
				result[i] = new String[res.get(i).size()][];
				
				for (int j = 0; j < result[i].length; j ++)
				{
					result[i][j] = new String[res.get(i).get(j).size()];
					
					for (int k = 0; k < result[i][j].length; k ++)
					{
						result[i][j][k] = res.get(i).get(j).get(k);					
					}
				}
			}
			
		}
		catch (Exception e)
		{
			e.getMessage();
		}
		
		return result;
	}
}
