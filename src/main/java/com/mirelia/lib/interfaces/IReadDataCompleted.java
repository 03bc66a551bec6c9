/*
 * Read callback: success delivers a two-dimensional string table, and failure delivers a message.
 */
package com.mirelia.lib.interfaces;

public interface IReadDataCompleted{
	public void onReadDataSuccess(String[][] result);
	public void onReadDataFailed(String message);
}
