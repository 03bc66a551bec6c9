/*
 * Reads text for the app from two places: bundled assets through Read, which fills numbered @n@
 * placeholders from its varargs via ReplaceParam, and app-private files through ReadFiles and
 * WriteFiles. Both readers return only the first line of their source and give null on failure
 * after printing the stack trace, so callers must check for null.
 */
package com.mirelia.lib.data;

import android.content.Context;
import android.content.res.AssetManager;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetReader
{
	public static String Read(Context context, String fileName, String... param)
	{
		String result = null;

		AssetManager am = context.getAssets();
		
		try
		{
			// A missing asset makes open() throw, which leaves result null
			InputStream is = am.open(fileName);	
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader br = new BufferedReader(isr);
			
			String text = br.readLine();
			br.close();
			result = ReplaceParam(text, param);
			
			if (result == null)
			{
				Toast.makeText(context, "Gagal membaca data!", Toast.LENGTH_SHORT).show();
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		
		return result;
	}

	public static String ReadFiles(Context context, String fileName)
	{
		String result = null;
		
		try
		{
			InputStream is = context.openFileInput(fileName);	
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader br = new BufferedReader(isr);
	
			result = br.readLine();
			
			br.close();
			isr.close();
			is.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		
		return result;
	}
	
	/**
	 * MODE_PRIVATE replaces any earlier content, and ReadFiles reads back only up to the first
	 * line break.
	 */
	public static void WriteFiles(Context context, String fileName, String text)
	{
		try
		{
			FileOutputStream fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
			fos.write(text.getBytes());
			fos.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	private static String ReplaceParam(String text, String[] param)
	{
		String result = null;
		
		try
		{
			StringBuilder sb = new StringBuilder();
			
			while (true)
			{
				// Replaces each @n@ placeholder with param[n]
				int left = text.indexOf("@");
				
				if (left == -1) break;
				
				// Text before each placeholder is copied as it is; the loop ends once no "@"
				// remains.
				sb.append(text.substring(0, left));
				text = text.substring(left + 1);
				
				int right = text.indexOf("@");
				
				int i = Integer.parseInt(text.substring(0, right));
				text = text.substring(right + 1);
				
				sb.append(param[i]);
			}
			
			// the text after the last placeholder
			sb.append(text);
			result = sb.toString();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return result;
	}
}
