package com.mirelia.lib.validation;

import android.widget.EditText;

import com.mirelia.lib.data.DataManager;

public class LoginValidation extends BaseWebValidation{

	private String table;
	private String clmUser, clmPass;
	private EditText txtUsername, txtPassword;

	public LoginValidation(EditText txtUsername, EditText txtPassword, String clmUser, String clmPass, String table, String message) {
		super(message, false);
		this.txtUsername = txtUsername;
		this.txtPassword = txtPassword;
		this.clmUser = clmUser;
		this.clmPass = clmPass;
		this.table = table;
	}

	@Override
    public int webValidate() {
		String query = "SELECT username, password FROM " + table + " WHERE " +
					   clmUser + " = '" + txtUsername.getText() + "' " +
					   "AND " +
					   clmPass + " = '" + txtPassword.getText() + "'";

		return DataManager.CheckLogin(query);
    }
}
