/*
 * Loads a bitmap from the app's assets by a path relative to the assets folder, such as "picture/"
 * plus an item's image name.
 */
package com.mirelia.lib.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

public class Imaging {
	/**
	 * Null when the asset can't be read.
	 */
	public static Bitmap getBitmapFromAsset(Context context, String filePath){
		Bitmap bitmap = null;
		try{
			// A failure only prints its stack trace, so callers have to check for null.
			bitmap = BitmapFactory.decodeStream(context.getAssets().open(filePath));
		}catch (IOException e){
			e.printStackTrace();
		}
		return bitmap;
	}
}
