/*
 * Write callback whose success delivers a result string, and failure a message.
 */
package com.mirelia.lib.interfaces;

public interface IWriteUploadDataCompleted{
	public void onWriteDataSuccess(String result);
	public void onWriteDataFailed(String message);
}
