/*
 * Learning menu with three rows, each of which plays the click sound and starts a screen. Alphabet
 * opens FrmAbzad with no extras. Animal and colour both reuse FrmListLearn and differ only in the
 * "type" extra, which that screen uses as its filter. The up arrow finishes, and onDestroy calls
 * MusicManager.playBack.
 */
package com.miratia.spell;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.miratia.spell.classes.MusicManager;

public class FrmMenuLearn extends Activity implements View.OnClickListener{

	LinearLayout llAlphabet, llAnimal, llColour;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lyt_menu_learn);
	
		llAlphabet = (LinearLayout) findViewById(R.id.llAlphabet);
		llAnimal = (LinearLayout) findViewById(R.id.llAnimal);
		llColour = (LinearLayout) findViewById(R.id.llColour);
		
		llAlphabet.setOnClickListener(this);
		llAnimal.setOnClickListener(this);
		llColour.setOnClickListener(this);
		
		//button action bar
		getActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public void onClick(View v) {
		if(v == llAlphabet){
			Intent i = new Intent(this,FrmAbzad.class);
			MusicManager.playClick(this);
			startActivity(i);
		}else if(v == llAnimal){
			// The "type" string must match the type column values in the data table, since
			// FrmListLearn filters on it exactly.
			Intent i = new Intent(this,FrmListLearn.class);
			MusicManager.playClick(this);
			i.putExtra("type", "animal");
			startActivity(i);
		}else if(v == llColour){
			Intent i = new Intent(this,FrmListLearn.class);
			MusicManager.playClick(this);
			i.putExtra("type", "colour");
			startActivity(i);
		}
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
