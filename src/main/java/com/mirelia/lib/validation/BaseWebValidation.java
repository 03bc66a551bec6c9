/*
 * Validation whose check returns a status code from webValidate, and only VALIDATION_SUCCESS
 * passes. The code is kept so that getMessage reports connection or query failures with fixed
 * messages instead of the rule's own.
 */
package com.mirelia.lib.validation;

import static com.mirelia.lib.data.ResponseConst.MSG_QUERY_FAILED;
import static com.mirelia.lib.data.ResponseConst.MSG_RESPONSE_FAILED;
import static com.mirelia.lib.data.ResponseConst.RESPONSE_CONNECTION_FAILED;
import static com.mirelia.lib.data.ResponseConst.RESPONSE_QUERY_FAILED;
import static com.mirelia.lib.data.ResponseConst.VALIDATION_SUCCESS;

public abstract class BaseWebValidation extends BaseValidation{
	
	/**
	 * Set by each validate call and read by getMessage, so validate must run first.
	 */
	protected int state;

	public BaseWebValidation(String message, boolean supportSync) {
		super(message, supportSync);
	}

	@Override
	public boolean validate() {
	    state = webValidate();
	    return state == VALIDATION_SUCCESS;
	}
	
	@Override
	public String getMessage(){
	    if(state == RESPONSE_CONNECTION_FAILED) return MSG_RESPONSE_FAILED;
	    else if(state == RESPONSE_QUERY_FAILED) return MSG_QUERY_FAILED;
	    else return super.getMessage();
	}
	
	protected abstract int webValidate();
}
