/*
 * Builds a WebClient for one of the endpoint URLs held in DataManager, adds form parameters as
 * name-value pairs and returns the raw reply string, whose leading status digit DataManager
 * interprets. The URLs exist only after DataManager.SetBaseAddress has run.
 */
package com.mirelia.lib.data;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import org.apache.http.message.BasicNameValuePair;

class DataSync
{
	public static String read(String query)
	{
		WebClient client = new WebClient(DataManager.READ_URL);
		
		client.addParam(new BasicNameValuePair("query", query));
		
		return client.getResponse();
	}
	
	public static String write(String query)
	{
		WebClient client = new WebClient(DataManager.WRITE_URL);
		
		client.addParam(new BasicNameValuePair("query", query));
		
		return client.getResponse();
	}
	
	/**
	 * The parameter names input, value, query_true and query_false are sent exactly as written, so
	 * renaming them changes what the script receives.
	 */
	public static String writeOrUpdate(String input, String value, String queryTrue, String queryFalse)
	{
		WebClient client = new WebClient(DataManager.WRITE_OR_UPDATE_URL);
		
		client.addParam(new BasicNameValuePair("input", input));
		client.addParam(new BasicNameValuePair("value", value));
		client.addParam(new BasicNameValuePair("query_true", queryTrue));
		client.addParam(new BasicNameValuePair("query_false", queryFalse));
		
		return client.getResponse();
	}
	
	public static String uploadImage(Bitmap image, String name)
	{
		WebClient client = new WebClient(DataManager.UPLOAD_IMAGE_URL);
		
		addImage(client, image, name);
		
		return client.getResponse();
	}
	
	/**
	 * The query and the image travel in the same request, so the write and the upload reach the
	 * script together.
	 */
	public static String writeUpload(String query, Bitmap image, String name)
	{
		WebClient client = new WebClient(DataManager.WRITE_UPLOAD_URL);
		
		client.addParam(new BasicNameValuePair("query", query));
		addImage(client, image, name);
		
		return client.getResponse();
	}
	
	/**
	 * Compresses the bitmap to JPEG at quality 100 and sends it as Base64 text in "image", with
	 * the file name in "name". Base64.DEFAULT wraps the encoded text with line breaks.
	 */
	private static void addImage(WebClient client, Bitmap image, String name)
	{
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
		String encodedImage = Base64.encodeToString(outStream.toByteArray(), Base64.DEFAULT);
		
		client.addParam(new BasicNameValuePair("image", encodedImage));
		client.addParam(new BasicNameValuePair("name", name));
	}
}
