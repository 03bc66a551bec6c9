/*
 * Write callback whose success reports INSERT or UPDATE as its type code.
 */
package com.mirelia.lib.interfaces;

public interface IWriteOrUpdateHandler{
	public static final int INSERT = 5, UPDATE = 6;
	
	public void onWriteDataSuccess(int type);
	public void onWriteDataFailed(String message);
}
