/*
 * Sends query strings to server scripts under one base address and turns their replies into arrays
 * for callers. SetBaseAddress must run first: it builds the endpoint URLs that DataSync reads and
 * sets the flag that the reading and writing methods check. The asynchronous methods show a
 * ProgressDialog and hand the query to DataAsync. In the response callback they dismiss the dialog
 * and route the reply to the listener's success or failure method. readSync, CheckLogin and
 * CheckExist call DataSync directly and return their result. Each reply is read as one status
 * digit followed by a payload, which the private helpers at the end take apart.
 */
package com.mirelia.lib.data;

import static com.mirelia.lib.data.ResponseConst.RESPONSE_CONNECTION_FAILED;
import static com.mirelia.lib.data.ResponseConst.RESPONSE_QUERY_FAILED;
import static com.mirelia.lib.data.ResponseConst.RESPONSE_SUCCESS;
import static com.mirelia.lib.data.ResponseConst.VALIDATION_FAILED;
import static com.mirelia.lib.data.ResponseConst.VALIDATION_SUCCESS;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;

import com.mirelia.lib.classes.MultiQueryBuilder;
import com.mirelia.lib.classes.QueryBuilder;
import com.mirelia.lib.interfaces.IReadDataCompleted;
import com.mirelia.lib.interfaces.IReadJaggedDataCompleted;
import com.mirelia.lib.interfaces.IResponseReceived;
import com.mirelia.lib.interfaces.IWriteDataCompleted;
import com.mirelia.lib.interfaces.IWriteOrUpdateHandler;
import com.mirelia.lib.interfaces.IWriteUploadDataCompleted;
import com.mirelia.lib.utility.Convert;

public class DataManager
{
	/**
	 * Set only by SetBaseAddress; while it is false, the methods that check it report "Base
	 * address not set!" instead of sending anything.
	 */
	private static boolean isInit = false;
	
	public static String BASE_ADDRESS;
	static String IMG_DIR;
	
	static String WRITE_URL;
	static String WRITE_OR_UPDATE_URL;
	static String READ_URL;
	static String UPLOAD_IMAGE_URL;
	static String WRITE_UPLOAD_URL;

	/**
	 * The base is joined with each path without adding a separator, so a base of "x" gives
	 * "x/read.php" and the image folder "x/pictures/".
	 */
	public static void SetBaseAddress(String baseAddress)
	{
		BASE_ADDRESS = baseAddress;
		IMG_DIR = baseAddress + "/pictures/";
		
		WRITE_URL			= BASE_ADDRESS + "/write.php";
		WRITE_OR_UPDATE_URL	= BASE_ADDRESS + "/write_or_update.php";
		READ_URL			= BASE_ADDRESS + "/read.php";
		UPLOAD_IMAGE_URL	= BASE_ADDRESS + "/upload_image.php";
		WRITE_UPLOAD_URL	= BASE_ADDRESS + "/write_upload.php";
		
		isInit = true;
	}
	
	public static String[][] readSync(QueryBuilder q)
	{
		return readSync(q.toString());
	}
	
	/**
	 * Returns null when the base address is not set or the status digit is not success; on success
	 * the payload is split into rows and cells by DataParser.
	 */
	public static String[][] readSync(String q)
	{
		String[][] ss = null;
		
		if (isInit)
		{
			String s = DataSync.read(q);
			
			if (isResponseSuccess(s)) ss = getResponseResultArray(s);
		}
		
		return ss;
	}
	
	/**
	 * The dialog is shown before the request and dismissed in the callback. If comp is null, the
	 * reply is dropped after the dismissal. On failure the listener gets the payload after the
	 * status digit as its message.
	 */
	public static void Read(Context context, QueryBuilder query, final IReadDataCompleted comp)
	{
		if (!isInit)
		{
			comp.onReadDataFailed("Base address not set!");
			
			return;
		}
		
		final ProgressDialog dialog = new ProgressDialog(context);
		
		dialog.setMessage("Reading data...");
		dialog.show();

		DataAsync.read(query.toString(), new IResponseReceived()
		{
			@Override
			public void onResponseReceived(String response)
			{
				dialog.dismiss();
				
				if (comp != null)
				{
					if (isResponseSuccess(response))
					{
						comp.onReadDataSuccess(getResponseResultArray(response));
					}
					else
					{
						comp.onReadDataFailed(getResponseResult(response));
					}
				}
			}
		});
	}
	
	/**
	 * Same as the three-argument Read, except that the dialog is shown and dismissed only when
	 * showDialog is true; it is constructed either way.
	 */
	public static void Read(Context context, QueryBuilder query, final IReadDataCompleted comp, final boolean showDialog)
	{
		if (!isInit)
		{
			comp.onReadDataFailed("Base address not set!");
			
			return;
		}
		
		final ProgressDialog dialog = new ProgressDialog(context);
		
		dialog.setMessage("Reading data...");
		if (showDialog) dialog.show();

		DataAsync.read(query.toString(), new IResponseReceived()
		{
			@Override
			public void onResponseReceived(String response)
			{
				if (showDialog) dialog.dismiss();
				
				if (comp != null)
				{
					if (isResponseSuccess(response))
					{
						comp.onReadDataSuccess(getResponseResultArray(response));
					}
					else
					{
						comp.onReadDataFailed(getResponseResult(response));
					}
				}
			}
		});
	}
	
	/**
	 * Like Read, but the success rows go through DataParser.parseJagged, so consecutive rows that
	 * share their first cell arrive as one entry.
	 */
	public static void ReadJagged(Context context, QueryBuilder query, final IReadJaggedDataCompleted comp)
	{
		if (!isInit)
		{
			comp.onReadDataFailed("Base address not set!");
			
			return;
		}
		
		final ProgressDialog dialog = new ProgressDialog(context);
		
		dialog.setMessage("Reading data...");
		dialog.show();
		
		DataAsync.read(query.toString(), new IResponseReceived()
		{
			@Override
			public void onResponseReceived(String response)
			{
				dialog.dismiss();
				
				if (comp != null)
				{
					if (isResponseSuccess(response))
					{
						comp.onReadDataSuccess(getResponseResultJaggedArray(response));
					}
					else
					{
						comp.onReadDataFailed(getResponseResult(response));
					}
				}
			}
		});
	}
	
	/**
	 * On success the reply payload is not passed on; only the failure path hands it to the
	 * listener.
	 */
	public static void Write(Context context, QueryBuilder query, final IWriteDataCompleted comp)
	{
		if (!isInit)
		{
			comp.onWriteDataFailed("Base address not set!");
			
			return;
		}
		
		final ProgressDialog dialog = new ProgressDialog(context);
		
		dialog.setMessage("Writing data...");
		dialog.show();

		DataAsync.write(query.toString(), new IResponseReceived()
		{
			@Override
			public void onResponseReceived(String response)
			{
				dialog.dismiss();
				
				if (comp != null)
				{
					if (isResponseSuccess(response))
					{
						comp.onWriteDataSuccess();
					}
					else
					{
						comp.onWriteDataFailed(getResponseResult(response));
					}
				}
			}
		});
	}
	
	public static void Write(Context context, MultiQueryBuilder query, final IWriteDataCompleted comp)
	{
		if (!isInit)
		{
			comp.onWriteDataFailed("Base address not set!");
			
			return;
		}
		
		final ProgressDialog dialog = new ProgressDialog(context);
		
		dialog.setMessage("Writing data...");
		dialog.show();
		
		// Joins the queries with "#" between them and none at the end: three queries give
		// "q0#q1#q2", which is sent as a single query string.
		StringBuilder q = new StringBuilder();
		for (int i = 0; i < query.size(); i ++)
		{
			q.append(query.get(i).toString());
			
			if (i < query.size() - 1)
			{
				q.append("#");
			}
		}
		
		DataAsync.write(q.toString(), new IResponseReceived()
		{
			@Override
			public void onResponseReceived(String response)
			{
				dialog.dismiss();
				
				if (comp != null)
				{
					if (isResponseSuccess(response))
					{
						comp.onWriteDataSuccess();
					}
					else
					{
						comp.onWriteDataFailed(getResponseResult(response));
					}
				}
			}
		});
	}
	
	/**
	 * Sends the input query, the value and two alternative queries in one request. On success the
	 * payload is converted by Convert.getInt and passed on as the reply type.
	 */
	public static void WriteOrUpdate(Context context, QueryBuilder input, String value, QueryBuilder queryTrue, QueryBuilder queryFalse, final IWriteOrUpdateHandler comp)
	{
		if (!isInit)
		{
			comp.onWriteDataFailed("Base address not set!");
			
			return;
		}
		
		final ProgressDialog dialog = new ProgressDialog(context);
		
		dialog.setMessage("Writing data...");
		dialog.show();
		
		DataAsync.writeOrUpdate(input.toString(), value, queryTrue.toString(), queryFalse.toString(), new IResponseReceived()
		{
			@Override
			public void onResponseReceived(String response)
			{
				dialog.dismiss();
				
				if (comp != null)
				{
					if (isResponseSuccess(response))
					{
						comp.onWriteDataSuccess(getResponseType(response));
					}
					else
					{
						comp.onWriteDataFailed(getResponseResult(response));
					}
				}
			}
		});
	}
	
	/**
	 * On both success and failure the listener receives the payload after the status digit.
	 */
	public static void WriteAndUpload(Context context, final MultiQueryBuilder query, Bitmap image, String imageName, final IWriteUploadDataCompleted comp)
	{
		if (!isInit)
		{
			comp.onWriteDataFailed("Base address not set!");
			
			return;
		}
		
		final ProgressDialog dialog = new ProgressDialog(context);
		
		dialog.setMessage("Writing data...");
		dialog.show();
		
		// Same "#" joining as the multi-query Write.
		StringBuilder q = new StringBuilder();
		for (int i = 0; i < query.size(); i ++)
		{
			q.append(query.get(i).toString());
			
			if (i < query.size() - 1)
			{
				q.append("#");
			}
		}
		
		DataAsync.writeUpload(q.toString(), image, imageName, new IResponseReceived()
		{
			@Override
			public void onResponseReceived(String response)
			{
				dialog.dismiss();
				
				if (comp != null)
				{
					if (isResponseSuccess(response))
					{
						comp.onWriteDataSuccess(getResponseResult(response));
					}
					else
					{
						comp.onWriteDataFailed(getResponseResult(response));
					}
				}
			}
		});
	}
	
	public static void WriteAndUpload(Context context, final QueryBuilder query, Bitmap image, String imageName, final IWriteUploadDataCompleted comp)
	{
		if (!isInit)
		{
			comp.onWriteDataFailed("Base address not set!");
			
			return;
		}
		
		final ProgressDialog dialog = new ProgressDialog(context);
		
		dialog.setMessage("Writing data...");
		dialog.show();

		DataAsync.writeUpload(query.toString(), image, imageName, new IResponseReceived()
		{
			@Override
			public void onResponseReceived(String response)
			{
				dialog.dismiss();
				
				if (comp != null)
				{
					if (isResponseSuccess(response))
					{
						comp.onWriteDataSuccess(getResponseResult(response));
					}
					else
					{
						comp.onWriteDataFailed(getResponseResult(response));
					}
				}
			}
		});
	}
	
	/**
	 * With a success status, one or more result rows give VALIDATION_SUCCESS, and an empty payload
	 * (zero rows from DataParser) gives VALIDATION_FAILED. Otherwise the status value itself (2, 3
	 * or 0) is returned, which can never equal 1003 or 1004.
	 */
	public static int CheckLogin(String query)
	{
		String res = DataSync.read(query);
		
		int i;
		
		if (getResponseStatus(res) == RESPONSE_SUCCESS)
		{
			String[][] s = getResponseResultArray(res);
			
			i = (s.length > 0) ?
					VALIDATION_SUCCESS : VALIDATION_FAILED;
		}
		else
		{
			i = getResponseStatus(res);
		}
		
		return i;
	}
	
	/**
	 * This is the reverse of CheckLogin: VALIDATION_SUCCESS means nothing was found, that is, an
	 * empty payload or an empty first cell. For example, payload "5" parses to [["5"]] and gives
	 * VALIDATION_FAILED.
	 */
	public static int CheckExist(QueryBuilder query)
	{
		String res = DataSync.read(query.toString());
		
		int i;
		
		if (isResponseSuccess(res))
		{
			String[][] s = getResponseResultArray(res);
			
			i = ((s.length > 0) && !s[0][0].equals("")) ? 
					VALIDATION_FAILED : VALIDATION_SUCCESS;
		}
		else
		{
			i = getResponseStatus(res);
		}
		
		return i;
	}
	
	private static boolean isResponseSuccess(String response)
	{
		return getResponseStatus(response) == RESPONSE_SUCCESS;
	}
	
	/**
	 * Maps the reply's first character: "1" is success, "2" is query failed, "3" is connection
	 * failed, and anything else is 0, which isResponseSuccess treats as failure. The reply needs
	 * at least one character, because substring(0, 1) throws on an empty string.
	 */
	private static int getResponseStatus(String response)
	{
		String status = response.substring(0, 1);
		
		return status.equals("1") ? RESPONSE_SUCCESS :
			status.equals("2") ? RESPONSE_QUERY_FAILED :
				status.equals("3") ? RESPONSE_CONNECTION_FAILED : 0;
	}
	
	private static int getResponseType(String response)
	{
		return Convert.getInt(response.substring(1));
	}
	
	/**
	 * Everything after the status digit; for example, "2error text" gives "error text".
	 */
	private static String getResponseResult(String response)
	{
		return response.substring(1);
	}
	
	/**
	 * For example, "1a#b@c#d" has the payload "a#b@c#d", which becomes [["a","b"],["c","d"]].
	 */
	private static String[][] getResponseResultArray(String response)
	{
		return DataParser.parse(getResponseResult(response));
	}
	
	private static String[][][] getResponseResultJaggedArray(String response)
	{
		return DataParser.parseJagged(getResponseResult(response));
	}
	
	/**
	 * Null until SetBaseAddress has run.
	 */
	public static String getImgDir()
	{
		return IMG_DIR;
	}
}
