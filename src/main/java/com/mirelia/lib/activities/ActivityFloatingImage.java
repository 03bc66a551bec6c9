/*
 * Shows one image from the app's private files with zoom support, loading it by the file name in
 * the intent extra "image"; a touch that reaches the activity rather than the image closes it.
 */
package com.mirelia.lib.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.mirelia.lib.R;

import java.io.FileInputStream;
import java.io.IOException;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ActivityFloatingImage extends Activity {

	ImageView imgView;
	PhotoViewAttacher attacher;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_floating_image);
		
		imgView = (ImageView) findViewById(R.id.imgBig);
		// Each touch on the image refreshes the attacher and is consumed, so it does not fall
		// through to onTouchEvent.
		imgView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			@SuppressLint("ClickableViewAccessibility")
			public boolean onTouch(View v, MotionEvent event) {
				attacher.update();
				return true;
			}
		});
		attacher = new PhotoViewAttacher(imgView);
		
		String img = getIntent().getStringExtra("image");
		
		try {
			// A missing file throws an IOException here, which is only logged and leaves the image
			// view empty.
			FileInputStream in = openFileInput(img);
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			imgView.setImageBitmap(bitmap);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		finish();
		return true;
	}
}
