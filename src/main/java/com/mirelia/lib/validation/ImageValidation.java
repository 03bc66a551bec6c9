/*
 * Rule that passes when the ImageView shows a drawable other than the default_img resource; it may
 * run on the calling thread.
 */
package com.mirelia.lib.validation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import com.mirelia.lib.R;

public class ImageValidation extends BaseValidation{

	ImageView img;
	Context mContext;

	@SuppressLint("DefaultLocale")
    public ImageValidation(Context context, ImageView img, String name) {
		super(formatMessage(name), true);
		mContext = context;
		this.img = img;
	}

	public boolean validate() {
		// Drawables loaded from the same resource share one ConstantState, so an equal state means
		// the default image is still shown.
		return img.getDrawable() != null && 
			   img.getDrawable().getConstantState() != mContext.getResources().getDrawable(R.drawable.default_img).getConstantState();
	}

	@SuppressLint("DefaultLocale")
    protected static String formatMessage(String name){
		return "Pilih " + name.toLowerCase() + " terlebih dahulu!";
	}
}
