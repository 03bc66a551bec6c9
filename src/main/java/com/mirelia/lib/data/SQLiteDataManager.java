/*
 * Reads and writes the bundled SQLite database through QueryBuilder statements; each call opens a
 * helper, runs one statement and closes the database before it returns, so nothing stays open
 * between calls.
 */
package com.mirelia.lib.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mirelia.lib.classes.QueryBuilder;

import java.io.IOException;
import java.util.Scanner;

/**
 * The app's own database. It is made on first use from the SQL script in the assets, whose
 * statements end with ';'.
 */
public class SQLiteDataManager
{
	static final String DB_NAME = "database.db";
	static final String SCRIPT = "database.sql";
	
	private static class Helper extends SQLiteOpenHelper
	{
		Context context;
		
		public Helper(Context context)
		{
			// Version 1 with an empty onUpgrade means the script runs only when the database file
			// does not exist yet.
			super(context, DB_NAME, null, 1);
			this.context = context;
		}

		@Override
		public void onCreate(SQLiteDatabase db)
		{
			try
			{
				Scanner sc = new Scanner(context.getAssets().open(SCRIPT)).useDelimiter(";");
				
				while (sc.hasNext())
				{
					String sql = sc.next().trim();
					
					// Trimming and skipping empty pieces drops the blank text after the final ';',
					// so no empty statement reaches execSQL.
					if (sql.length() > 0) db.execSQL(sql);
				}
				
				sc.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
	}
	
	/**
	 * Each cell is decoded as DataParser does, since QueryBuilder encodes what it stores.
	 */
	public static String[][] read(Context context, QueryBuilder q)
	{
		SQLiteDatabase db = new Helper(context).getReadableDatabase();
		Cursor c = db.rawQuery(q.toString(), null);
		// Sized from the cursor before the loop, so a query with no rows returns a zero-length
		// array.
		String[][] result = new String[c.getCount()][c.getColumnCount()];
		
		// The cursor starts before the first row, so each moveToNext lines up with row i.
		for (int i = 0; c.moveToNext(); i ++)
		{
			for (int j = 0; j < result[i].length; j ++)
			{
				result[i][j] = DataEncoder.formatFromDatabase(c.getString(j));
			}
		}
		
		c.close();
		db.close();
		
		return result;
	}
	
	public static void write(Context context, QueryBuilder q)
	{
		SQLiteDatabase db = new Helper(context).getWritableDatabase();
		db.execSQL(q.toString());
		db.close();
	}
}
