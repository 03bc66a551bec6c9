/*
 * Help menu with two images that open FrmHelpLearning or FrmHelpPlay after a click sound. The
 * action bar's up arrow finishes the screen, and onDestroy calls MusicManager.playBack.
 */
package com.miratia.spell;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.miratia.spell.classes.MusicManager;

public class FrmMenuHelp extends Activity implements View.OnClickListener{

	
	ImageView imgHelpLearning, imgHelpPlay;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lyt_menu_help);

		imgHelpLearning = (ImageView) findViewById(R.id.imgHelpLearning);
		imgHelpPlay = (ImageView) findViewById(R.id.imgHelpPlay);
		imgHelpLearning.setOnClickListener(this);
		imgHelpPlay.setOnClickListener(this);
		
		//button action bar
		getActionBar().setDisplayHomeAsUpEnabled(true);
	}
	
	@Override
	public void onClick(View v) {
		if (v == imgHelpLearning) {
			Intent i = new Intent(this, FrmHelpLearning.class);
			MusicManager.playClick(this);
			startActivity(i);
		} else if (v == imgHelpPlay) {
			Intent i = new Intent(this, FrmHelpPlay.class);
			MusicManager.playClick(this);	
			startActivity(i);
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId() == android.R.id.home){
		// finish closes only this screen, returning to the one below it; the call still falls
		// through to super.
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
