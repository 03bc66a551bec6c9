/*
 * Counts rapid taps: a finger lift within 100 ms of the previous one raises the count, a slower
 * lift resets it to one, and the callback fires only when the count reaches exactly seven.
 */
package com.mirelia.lib.classes;

import android.view.MotionEvent;

import com.mirelia.lib.interfaces.IMultiTap;

public class MultiTap {
	private int tapCount = 0;
	private int TAP_DURATION = 100;
	IMultiTap callback;
	
	public MultiTap(IMultiTap multiTapHandler) {
		callback = multiTapHandler;
		
		lastTime = System.currentTimeMillis();
	}
	
	private long lastTime;
	
	public void touch(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			if (System.currentTimeMillis() - lastTime <= TAP_DURATION) {
				tapCount++;
			} else {
				tapCount = 1;
			}
			
			lastTime = System.currentTimeMillis();
			
			if (tapCount == 7) {
				callback.onMultiTap();
			}
		}
	}
}
