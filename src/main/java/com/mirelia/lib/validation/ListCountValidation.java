/*
 * Rule that passes when the list has at least one element at validation time; it may run on the
 * calling thread.
 */
package com.mirelia.lib.validation;

import android.annotation.SuppressLint;

import java.util.List;

public class ListCountValidation<E> extends BaseValidation{

	private List<E> list;

	public ListCountValidation(List<E> list, String message) {
		super(formatMessage(message), true);
		// Held by reference, so items added later still count.
		this.list = list;
	}

	public boolean validate() {
		return list.size() > 0;
	}

	@SuppressLint("DefaultLocale")
    protected static String formatMessage(String name){
		return "Minimal harus ada satu " + name.toLowerCase() + "!";
	}
}
