/*
 * Single-method callback fired for a multi-tap event.
 */
package com.mirelia.lib.interfaces;

public interface IMultiTap{
	public void onMultiTap();
}
