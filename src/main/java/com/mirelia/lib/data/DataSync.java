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
	
	public static String uploadImage(Bitmap image, String name)
	{
		WebClient client = new WebClient(DataManager.UPLOAD_IMAGE_URL);
		
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
		String encodedImage = Base64.encodeToString(outStream.toByteArray(), Base64.DEFAULT);
		
		client.addParam(new BasicNameValuePair("image", encodedImage));
		client.addParam(new BasicNameValuePair("name", name));
		
		return client.getResponse();
	}
}
