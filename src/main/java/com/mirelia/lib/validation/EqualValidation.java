/*
 * Rule that passes when two EditTexts hold exactly the same text, case-sensitive; it may run on
 * the calling thread.
 */
package com.mirelia.lib.validation;

import android.annotation.SuppressLint;
import android.widget.EditText;

public class EqualValidation extends BaseValidation{

	EditText txt1, txt2;

	public EqualValidation(EditText txt1, EditText txt2, String name1, String name2) {
		super(formatMessage(name1, name2), true);
		this.txt1 = txt1;
		this.txt2 = txt2;
	}

	public boolean validate() {
		String s1 = txt1.getText().toString(), s2 = txt2.getText().toString();
		return s1.equals(s2);
	}

	@SuppressLint("DefaultLocale")
    protected static String formatMessage(String name1, String name2){
		// The first name is capitalized and the second lowercased, so "PASSWORD" and "Confirm"
		// become "Password" and "confirm"; name1 must be non-empty.
		String s1 = name1.substring(0, 1).toUpperCase() + name1.substring(1).toLowerCase();
		String s2 = name2.toLowerCase();
		return s1 + " dan " + s2 + " harus sama!";
	}
}
