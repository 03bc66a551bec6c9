package com.miratia.spell;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import com.miratia.spell.classes.MusicManager;

/**
 * Help on playing: how to pick a level and answer by speech.
 */
public class FrmHelpPlay extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lyt_help_play);
		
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
