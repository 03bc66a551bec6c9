package com.mirelia.lib.data;

import static com.mirelia.lib.data.ResponseConst.MSG_RESPONSE_FAILED;
import static com.mirelia.lib.data.ResponseConst.RESPONSE_CONNECTION_FAILED;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;

/**
 * Posts its parameters form-encoded to one URL and returns the body of the answer.
 */
public class WebClient
{
	private String url;
	private List<NameValuePair> params = new ArrayList<NameValuePair>();
	
	public WebClient(String url)
	{
		this.url = url;
	}
	
	public void addParam(NameValuePair param)
	{
		params.add(param);
	}
	
	/**
	 * When the server can't be reached, or no address is set, the answer is the connection
	 * failed status followed by its message.
	 */
	public String getResponse()
	{
		try
		{
			HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
			con.setDoOutput(true);
			con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			new UrlEncodedFormEntity(params, "UTF-8").writeTo(con.getOutputStream());
			
			Scanner sc = new Scanner(con.getInputStream(), "UTF-8").useDelimiter("\\A");
			String result = sc.hasNext() ? sc.next() : "";
			sc.close();
			
			return result;
		}
		catch (Exception e)
		{
			return RESPONSE_CONNECTION_FAILED + MSG_RESPONSE_FAILED;
		}
	}
}
