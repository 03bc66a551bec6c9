/*
 * Web rule that builds a select on the user and password columns from both EditTexts and returns
 * DataManager.CheckLogin's status code for that query string.
 */
package com.mirelia.lib.validation;

import android.widget.EditText;

import com.mirelia.lib.classes.QueryBuilder;
import com.mirelia.lib.data.DataManager;

public class LoginValidation extends BaseWebValidation{

	private String table;
	private String clmUser, clmPass;
	private EditText txtUsername, txtPassword;

	public LoginValidation(EditText txtUsername, EditText txtPassword, String clmUser, String clmPass, String table, String message) {
		// The message is used unformatted, and the rule is not sync-capable, so validateSync
		// rejects it.
		super(message, false);
		this.txtUsername = txtUsername;
		this.txtPassword = txtPassword;
		this.clmUser = clmUser;
		this.clmPass = clmPass;
		this.table = table;
	}

	@Override
    public int webValidate() {
		QueryBuilder query = new QueryBuilder("SELECT {1}, {3} FROM {0} WHERE {1} = '{2}' AND {3} = '{4}'",
				table, clmUser, txtUsername.getText(), clmPass, txtPassword.getText());

		return DataManager.CheckLogin(query.toString());
    }
}
