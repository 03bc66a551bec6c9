/*
 * Base of each validation rule: it holds the failure message and whether the rule may run on the
 * calling thread. Subclasses supply validate, where true means the rule passed.
 */
package com.mirelia.lib.validation;

public abstract class BaseValidation {
	private String mMessage;
	private boolean isSupportSync = false;
	
	public BaseValidation(String message, boolean supportSync){
		mMessage = message;
		isSupportSync = supportSync;
	}
	
	public boolean getSupportSync(){
		return isSupportSync;
	}
	
	public void setMessage(String message){
		mMessage = message;
	}
	
	public String getMessage(){
		return mMessage;
	}
	
	public abstract boolean validate();
}
