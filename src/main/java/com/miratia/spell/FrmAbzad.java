/*
 * Alphabet screen: onCreate points the click of every view listed in LETTERS at this activity, and
 * onClick looks up the clicked letter's row in the local database, wraps it in ItemData and starts
 * FrmDetailLearn with it as the "ItemDat" extra.
 */
package com.miratia.spell;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.mirelia.lib.classes.QueryBuilder;
import com.mirelia.lib.data.SQLiteDataManager;
import com.miratia.spell.classes.MusicManager;
import com.miratia.spell.items.ItemData;

/**
 * Alphabet screen. Each letter control shows its letter, and a tap opens that letter's detail.
 */
public class FrmAbzad extends Activity implements View.OnClickListener{

	/**
	 * Each of these 26 views must be a TextView in lyt_abzad, since onClick casts the clicked view
	 * to one.
	 */
	static final int[] LETTERS = { R.id.imgA, R.id.imgB, R.id.imgC, R.id.imgD, R.id.imgE,
			R.id.imgF, R.id.imgG, R.id.imgH, R.id.imgI, R.id.imgJ, R.id.imgK, R.id.imgL,
			R.id.imgM, R.id.imgN, R.id.imgO, R.id.imgP, R.id.imgQ, R.id.imgR, R.id.imgS,
			R.id.imgT, R.id.imgU, R.id.imgV, R.id.imgW, R.id.imgX, R.id.imgY, R.id.imgZ };
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lyt_abzad);
		
		for (int id : LETTERS) {
			findViewById(id).setOnClickListener(this);
		}
		
		//button action bar
		getActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public void onClick(View v) {
		// The letter a control shows is the name of its 'alphabet' row.
		QueryBuilder q = new QueryBuilder(
				"SELECT * FROM data WHERE type = 'alphabet' AND name = '{0}'",
				((TextView) v).getText());
		// res[0] is the first matching row; ItemData takes its name, images and sound from columns
		// 0, 2 and 3.
		String[][] res = SQLiteDataManager.read(this, q);
		Intent i = new Intent(this,FrmDetailLearn.class);
		MusicManager.playClick(this);
		i.putExtra("ItemDat",new ItemData(res[0]));
		startActivity(i);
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
		// The back sound plays each time this screen is destroyed, whether it was left by Up or by
		// Back.
		MusicManager.playBack(this);
	}
}
