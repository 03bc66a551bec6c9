/*
 * Read callback whose success delivers a three-level jagged string array.
 */
package com.mirelia.lib.interfaces;

public interface IReadJaggedDataCompleted{
	public void onReadDataSuccess(String[][][] result);
	public void onReadDataFailed(String message);
}
