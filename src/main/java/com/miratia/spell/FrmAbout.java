package com.miratia.spell;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import com.miratia.spell.classes.MusicManager;

/**
 * About screen: says what the app is. The help screens are the same screen with their own text.
 */
public class FrmAbout extends Activity {

	int layout = R.layout.lyt_about;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layout);
		
		//button action bar
		getActionBar().setDisplayHomeAsUpEnabled(true);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId() == android.R.id.home){
		finish();
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		MusicManager.playBack(this);
	}
}
