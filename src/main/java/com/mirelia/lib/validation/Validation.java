/*
 * Collects rules in order and runs them until the first failure, which reports its message.
 * validate runs them on an AsyncTask and answers the handler on the UI thread. validateSync runs
 * on the caller and returns the message, or null on success. A progress dialog covers both.
 */
package com.mirelia.lib.validation;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.mirelia.lib.interfaces.IValidationHandler;

import java.util.ArrayList;
import java.util.List;

public class Validation {

	List<BaseValidation> vals;
	Context mContext;

	public Validation(Context context){
		vals = new ArrayList<BaseValidation>();
		mContext = context;
	}

	public void add(BaseValidation val){
		vals.add(val);
	}

	public void validate(final IValidationHandler handler){
		final ProgressDialog prog = new ProgressDialog(mContext);
		prog.setMessage("Validating...");
		prog.show();

		new AsyncTask<Void, Void, String>(){
			@Override
			protected String doInBackground(Void... params) {
				String message = null;
				for(BaseValidation v : vals){
					if(!v.validate()){
						message = v.getMessage();
						break;
					}
				}
				// null means every rule passed; onPostExecute turns it into onValidationSuccess.
				return message;
			}

			@Override
			protected void onPostExecute(String result) {
				prog.dismiss();
				if(result == null) handler.onValidationSuccess();
				else handler.onValidationFailed(result);
			}
		}.execute();
	}

	public String validateSync(){
		final ProgressDialog prog = new ProgressDialog(mContext);
		prog.setMessage("Validating...");
		prog.show();

		for(BaseValidation v : vals){
			// Rules run in order, so sync rules before a non-sync one are still checked first.
			if(!v.getSupportSync()){
				prog.dismiss();
				return "Some of validations require async operation!";
			}
		    if(v.getSupportSync() && !v.validate()){
			    prog.dismiss();
			    // A failing rule with no message still yields "", so null keeps meaning success.
			    return v.getMessage() == null ? "" : v.getMessage();
		    }
		}
		prog.dismiss();

		return null;
	}
}
