/*
 * Codes and messages shared by the data layer: status values 1 to 3 match the reply's first digit,
 * and the validation codes start at 1003 so they never equal a status.
 */
package com.mirelia.lib.data;

public class ResponseConst
{
	// General
	public static final int RESPONSE_SUCCESS			= 1;
	public static final int RESPONSE_QUERY_FAILED		= 2;
	public static final int RESPONSE_CONNECTION_FAILED	= 3;

	// Data
	public static final int VALIDATION_SUCCESS			= 1003;
	public static final int VALIDATION_FAILED			= 1004;

	// Message
	public static final String MSG_RESPONSE_FAILED		= "Terjadi kesalahan pada koneksi!";
	public static final String MSG_QUERY_FAILED			= "Terjadi kesalahan pada query!";
}
