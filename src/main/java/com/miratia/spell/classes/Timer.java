package com.miratia.spell.classes;

import android.os.Handler;

public class Timer implements Runnable {
	private int interval;
	private Handler h;
	private OnTick onTick;
	private int t;

	public Timer(int interval, OnTick onTick) {
		this.interval = interval;
		h = new Handler();
		this.onTick = onTick;
	}
	
	/**
	 * For example, start(3): onTick(2), onTick(1), then onFinish, one interval apart. A countdown
	 * still pending is dropped first, so only one runs.
	 */
	public void start(int t) {
		this.t = t;
		h.removeCallbacks(this);
		h.postDelayed(this, interval);
	}
	
	public void stop() {
		h.removeCallbacks(this);
	}

	@Override
	public void run() {
		t--;
		if (t > 0) {
			// Posted before the callback so a stop() inside onTick removes it.
			h.postDelayed(this, interval);
			if (onTick != null)
				onTick.onTick(t);
		}
		else {
			if (onTick != null)
				onTick.onFinish();
		}
	}

	public interface OnTick {
		void onTick(int t);
		void onFinish();
	}
}
