/*
 * Web rule that passes the EditText's value to DataManager.CheckExist through a QueryBuilder and
 * returns the status code. It is marked not sync-capable, so only the async path can run it.
 */
package com.mirelia.lib.validation;

import android.annotation.SuppressLint;
import android.widget.EditText;

import com.mirelia.lib.classes.QueryBuilder;
import com.mirelia.lib.data.DataManager;

public class ExistValidation extends BaseWebValidation{

	private String mQuery, mTable, mColumn, mIdColumn, mIdValue;
	private EditText mTxt;
	private boolean isQuery = false;

	public ExistValidation(String query, EditText txt, String name) {
		super(formatMessage(name), false);
		mQuery = query;
		mTxt = txt;
		// Marks the query form; the other constructor leaves this false and fills the table fields
		// instead.
		isQuery = true;
	}

	public ExistValidation(String table, String column, String idColumn, String idValue, EditText txt, String name) {
		super(formatMessage(name), false);
		
		mTable = table;
		mColumn = column;
		mIdColumn = idColumn;
		if(idValue != null) mIdValue = idValue;
		mTxt = txt;
	}

	@Override
    public int webValidate() {
	    QueryBuilder q;
	    if(isQuery) q = new QueryBuilder(mQuery, mTxt.getText());
	    else{
	        // Matches rows where the column equals the entered text, excluding rows whose id
	        // column equals mIdValue.
	        q = new QueryBuilder("SELECT * FROM {0} WHERE {1} = '{2}' AND NOT {3} = '{4}'", mTable, mColumn, mTxt.getText().toString(), mIdColumn, mIdValue);
	    }
	    
	    return DataManager.CheckExist(q);
    }

	@SuppressLint("DefaultLocale")
    protected static String formatMessage(String name){
		return "Sudah ada " + name.toLowerCase() + " yang sama!";
	}
}
