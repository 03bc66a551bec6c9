/*
 * Rule that passes when an EditText holds any text, whitespace included; it may run on the calling
 * thread.
 */
package com.mirelia.lib.validation;

import android.annotation.SuppressLint;
import android.widget.EditText;

public class EmptyValidation extends BaseValidation{

	EditText txt;

	@SuppressLint("DefaultLocale")
    public EmptyValidation(EditText txt, String name) {
		super(formatMessage(name), true);
		this.txt = txt;
	}

	public boolean validate() {
		return txt.getText().length() != 0;
	}

	@SuppressLint("DefaultLocale")
    protected static String formatMessage(String name){
		// name must be non-empty, and "uSER name" becomes "User name".
		String s = name.substring(0, 1).toUpperCase() + name.substring(1).toLowerCase();
		return s + " tidak boleh kosong!";
	}
}
