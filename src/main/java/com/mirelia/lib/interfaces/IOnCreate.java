/*
 * Single-method callback that receives a View in onCreate.
 */
package com.mirelia.lib.interfaces;

import android.view.View;

public interface IOnCreate{
	public void onCreate(View view);
}
