/*
 * Lets the user view and change the base address: the field is prefilled from the stored "base"
 * value, and OK applies the text through DataManager and saves it back under that name.
 */
package com.mirelia.lib.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.mirelia.lib.R;
import com.mirelia.lib.data.AssetReader;
import com.mirelia.lib.data.DataManager;

public class ActivitySetBaseAddress extends Activity {

	EditText txtBaseAddress;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_get_base_address);
		
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		txtBaseAddress = (EditText) findViewById(R.id.txtBaseAddress);
		
		String s = AssetReader.ReadFiles(this, "base");
		// With nothing stored, the field keeps the layout's default text.
		if (s != null) {
			txtBaseAddress.setText(s);
		}
	}

	public void clickOK(View v) {
		DataManager.SetBaseAddress(txtBaseAddress.getText().toString());
		AssetReader.WriteFiles(this, "base", txtBaseAddress.getText().toString());
		finish();
	}
	
	public void clickCancel(View v) {
		finish();
	}
}
