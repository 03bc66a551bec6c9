/*
 * Each public method wraps one DataSync call in a new AsyncTask and returns at once:
 * doInBackground runs the blocking call on a worker thread, and Call.onPostExecute hands its
 * String to the receiver on the main thread.
 */
package com.mirelia.lib.data;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.mirelia.lib.interfaces.IResponseReceived;

/**
 * Runs DataSync's calls off the main thread and hands each answer to its receiver on the main
 * thread.
 */
class DataAsync
{
	/**
	 * Shared base of the four anonymous tasks below, which supply only doInBackground.
	 */
	private static abstract class Call extends AsyncTask<Void, Void, String>
	{
		IResponseReceived receiver;
		
		Call(IResponseReceived receiver)
		{
			this.receiver = receiver;
		}
		
		@Override
		protected void onPostExecute(String result)
		{
			receiver.onResponseReceived(result);
		}
	}
	
	/**
	 * Parameters are final so the anonymous task can capture them; a task is built per call, as an
	 * AsyncTask can be executed only once.
	 */
	public static void read(final String query, IResponseReceived receiver)
	{
		new Call(receiver)
		{
			@Override
			protected String doInBackground(Void... params)
			{
				return DataSync.read(query);
			}
		}.execute();
	}
	
	public static void write(final String query, IResponseReceived receiver)
	{
		new Call(receiver)
		{
			@Override
			protected String doInBackground(Void... params)
			{
				return DataSync.write(query);
			}
		}.execute();
	}
	
	public static void writeOrUpdate(final String input, final String value, final String queryTrue, final String queryFalse, IResponseReceived receiver)
	{
		new Call(receiver)
		{
			@Override
			protected String doInBackground(Void... params)
			{
				return DataSync.writeOrUpdate(input, value, queryTrue, queryFalse);
			}
		}.execute();
	}
	
	public static void writeUpload(final String query, final Bitmap image, final String imageName, IResponseReceived receiver)
	{
		new Call(receiver)
		{
			@Override
			protected String doInBackground(Void... params)
			{
				return DataSync.writeUpload(query, image, imageName);
			}
		}.execute();
	}
}
