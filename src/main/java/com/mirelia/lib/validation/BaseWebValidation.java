package com.mirelia.lib.validation;

public abstract class BaseWebValidation extends BaseValidation{
	
	protected int state;

	public BaseWebValidation(String message, boolean supportSync) {
		super(message, supportSync);
	}

	@Override
	public boolean validate() {
	    state = webValidate();
	    return state == 1003;
	}
	
	@Override
	public String getMessage(){
	    if(state == 3) return "Terjadi kesalahan pada koneksi!";
	    else if(state == 2) return "Terjadi kesalahan pada query!";
	    else return super.getMessage();
	}
	
	protected abstract int webValidate();
}
