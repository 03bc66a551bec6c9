package com.miratia.spell;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import com.miratia.spell.classes.MusicManager;

/**
 * Help on learning: how to pick a group, an item and hear its word.
 */
public class FrmHelpLearning extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lyt_help_learnig);
		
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
