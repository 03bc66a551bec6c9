/*
 * Keeps the best score per level in the SQLite table score. getScore reads the stored value and
 * returns 0 when no row or column comes back, and setScore writes only a higher one.
 */
package com.miratia.spell.classes;

import android.content.Context;

import com.mirelia.lib.classes.QueryBuilder;
import com.mirelia.lib.data.SQLiteDataManager;
import com.mirelia.lib.utility.Convert;

public class Score {
	
	public static void setScore(Context c, int level, int score) {
		// For example, a stored 5 and a score of 7 updates the row to 7, while a score of 5 writes
		// nothing.
		if (getScore(c, level) < score) {
			QueryBuilder q = new QueryBuilder();
			q.append("UPDATE score SET nilai = '{0}' WHERE level = '{1}'", score + "", level + "");
			SQLiteDataManager.write(c, q);
		}
	}
	
	public static int getScore(Context c, int level) {
		QueryBuilder q = new QueryBuilder();
		q.append("SELECT nilai FROM score WHERE level = '{0}'", level + "");
		String[][] res = SQLiteDataManager.read(c, q);
		if (res.length > 0 && res[0].length > 0) {		
			return Convert.getInt(res[0][0]);
		}
		return 0;
	}
}
