/*
 * Plays the app's sound effects and its looping background music through static MediaPlayer
 * fields. Each effect method builds a new player from a raw resource, starts it and releases it
 * when it finishes. play starts the background player and sets kondisi, stop stops and releases it
 * and clears kondisi, and resume may restart it at a saved position. stop and resume use the
 * player that play made, so play must run first.
 */
package com.miratia.spell.classes;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

import com.miratia.spell.R;

public class MusicManager {
	
	/**
	 * Shared by play, stop and resume, while each effect field below is written by one method
	 * only.
	 */
	static MediaPlayer mpBackground;
	static MediaPlayer mpClick;
	static MediaPlayer mpBack;
	static MediaPlayer mpBenar;
	static MediaPlayer mpSalah;
	static MediaPlayer mpNo;
	static MediaPlayer mpWin;
	static MediaPlayer mpYes;
	static boolean paused = false;
	/**
	 * Position passed to seekTo when resume restarts the background music.
	 */
	static int length;
	/**
	 * True from play until stop.
	 */
	public static boolean kondisi;

	public static void playClick(Context context) {
		// A new player is made on each call, so one still sounding keeps playing and frees itself
		// on completion.
		mpClick = MediaPlayer.create(context, R.raw.click);

		mpClick.setOnCompletionListener(new OnCompletionListener() {

			public void onCompletion(MediaPlayer mp) {
				// Frees the player that finished, not a newer one the field may hold by now.
				mp.release();
			}
		});

		mpClick.start();
	}
	
	public static void playBack(Context context) {
		mpBack = MediaPlayer.create(context, R.raw.kembali);

		mpBack.setOnCompletionListener(new OnCompletionListener() {

			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});

		mpBack.start();
	}

	public static void playBenar(Context context) {
		mpBenar = MediaPlayer.create(context, R.raw.benar);

		mpBenar.setOnCompletionListener(new OnCompletionListener() {

			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});

		mpBenar.start();
	}
	
	public static void playSalah(Context context) {
		mpSalah = MediaPlayer.create(context, R.raw.salah);

		mpSalah.setOnCompletionListener(new OnCompletionListener() {

			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});

		mpSalah.start();
	}
	
	public static void playNo(Context context) {
		mpNo = MediaPlayer.create(context, R.raw.no);

		mpNo.setOnCompletionListener(new OnCompletionListener() {

			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});

		mpNo.start();
	}
	
	public static void playWin(Context context) {
		mpWin = MediaPlayer.create(context, R.raw.win);

		mpWin.setOnCompletionListener(new OnCompletionListener() {

			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});

		mpWin.start();
	}
	
	public static void playYes(Context context) {
		mpYes = MediaPlayer.create(context, R.raw.yes);

		mpYes.setOnCompletionListener(new OnCompletionListener() {

			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});

		mpYes.start();
	}

	public static void play(Context context) {
		mpBackground = MediaPlayer.create(context, R.raw.backgroud);
		mpBackground.start();
		kondisi = true;

		// loop the background music by restarting the finished player
		mpBackground.setOnCompletionListener(new OnCompletionListener() {

			public void onCompletion(MediaPlayer mp) {
				mp.start();
			}
		});
	}

	public static void stop() {
		// stop comes before release, and the released player must not be started again, so play
		// creates a new one.
		mpBackground.stop();
		mpBackground.release();
		kondisi = false;
	}

	public static void resume() {

		// Restarts from length only when paused is set, and the flag is cleared either way.
		if (paused) {
			mpBackground.seekTo(length);
			mpBackground.start();
		}
		paused = false;
	}
}
