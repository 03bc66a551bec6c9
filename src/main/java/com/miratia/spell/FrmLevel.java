/*
 * Level selection screen for five levels. Each onResume reads the stored score of every level into
 * its rating bar. It then unlocks a level when the scores of all earlier levels add up past a
 * threshold, and locks it otherwise. A tap on an unlocked row starts FrmPlay with the "Level"
 * extra set to that row's number. Level 1's listener is set once in onCreate, so it is always
 * playable.
 */
package com.miratia.spell;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.miratia.spell.classes.MusicManager;
import com.miratia.spell.classes.Score;

public class FrmLevel extends Activity implements View.OnClickListener{

	LinearLayout llLevel1, llLevel2, llLevel3, llLevel4, llLevel5;
	RatingBar rtgLevel1, rtgLevel2, rtgLevel3, rtgLevel4, rtgLevel5;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lyt_level);
	
		llLevel1 = (LinearLayout) findViewById(R.id.llLevel1);
		llLevel2 = (LinearLayout) findViewById(R.id.llLevel2);
		llLevel3 = (LinearLayout) findViewById(R.id.llLevel3);
		llLevel4 = (LinearLayout) findViewById(R.id.llLevel4);
		llLevel5 = (LinearLayout) findViewById(R.id.llLevel5);
		// Only level 1 gets its listener here; onResume attaches or removes the listeners for
		// levels 2 to 5 on every return.
		llLevel1.setOnClickListener(this);
		
		rtgLevel1 = (RatingBar) findViewById(R.id.rtgLevel1);
		rtgLevel2 = (RatingBar) findViewById(R.id.rtgLevel2);
		rtgLevel3 = (RatingBar) findViewById(R.id.rtgLevel3);
		rtgLevel4 = (RatingBar) findViewById(R.id.rtgLevel4);
		rtgLevel5 = (RatingBar) findViewById(R.id.rtgLevel5);
	}
	
	/**
	 * Runs on every return to this screen, so scores saved while playing refresh the bars and the
	 * locks without the activity being recreated.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		rtgLevel1.setRating(Score.getScore(this,1));
		rtgLevel2.setRating(Score.getScore(this,2));
		rtgLevel3.setRating(Score.getScore(this,3));
		rtgLevel4.setRating(Score.getScore(this,4));
		rtgLevel5.setRating(Score.getScore(this,5));
		
		// a level unlocks once the combined score of the previous levels is high enough
		if(Score.getScore(this, 1) > 3){
			llLevel2.setEnabled(true);
			llLevel2.setOnClickListener(this);
			llLevel2.setBackgroundResource(R.drawable.unlock);
		}else{
			// Removing the listener as well as disabling the row keeps a locked level from
			// reaching onClick and starting FrmPlay.
			llLevel2.setEnabled(false);
			llLevel2.setOnClickListener(null);
			llLevel2.setBackgroundResource(R.drawable.lock);
		}
		// The thresholds rise by 4 per level: 3, 7, 11, 15. With scores 4 and 3, level 2 opens (4
		// > 3) but level 3 stays locked, because 4 + 3 = 7 is not greater than 7.
		if(Score.getScore(this, 1) + Score.getScore(this, 2) > 7){
			llLevel3.setEnabled(true);
			llLevel3.setOnClickListener(this);
			llLevel3.setBackgroundResource(R.drawable.unlock);
		}else{
			llLevel3.setEnabled(false);
			llLevel3.setOnClickListener(null);
			llLevel3.setBackgroundResource(R.drawable.lock);
		}
		if(Score.getScore(this, 1) + Score.getScore(this, 2) 
				+ Score.getScore(this, 3) > 11){
			llLevel4.setEnabled(true);
			llLevel4.setOnClickListener(this);
			llLevel4.setBackgroundResource(R.drawable.unlock);
		}else{
			llLevel4.setEnabled(false);
			llLevel4.setOnClickListener(null);
			llLevel4.setBackgroundResource(R.drawable.lock);
		}
		if(Score.getScore(this, 1) + Score.getScore(this, 2) 
				+ Score.getScore(this, 3) + Score.getScore(this, 4) > 15){
			llLevel5.setEnabled(true);
			llLevel5.setOnClickListener(this);
			llLevel5.setBackgroundResource(R.drawable.unlock);
		}else{
			llLevel5.setEnabled(false);
			llLevel5.setOnClickListener(null);
			llLevel5.setBackgroundResource(R.drawable.lock);
		}
	}

	/**
	 * The five branches differ only in the "Level" number passed to FrmPlay. Locked rows never
	 * reach here because their listener is null.
	 */
	@Override
	public void onClick(View v) {
		if(v == llLevel1){
			Intent i = new Intent(this,FrmPlay.class);
			MusicManager.playClick(this);
			i.putExtra("Level",1);
			startActivity(i);
		}
		else if(v == llLevel2){
			Intent i = new Intent(this,FrmPlay.class);
			MusicManager.playClick(this);
			i.putExtra("Level",2);
			startActivity(i);
		}
		else if(v == llLevel3){
			Intent i = new Intent(this,FrmPlay.class);
			MusicManager.playClick(this);
			i.putExtra("Level",3);
			startActivity(i);
		}
		else if(v == llLevel4){
			Intent i = new Intent(this,FrmPlay.class);
			MusicManager.playClick(this);
			i.putExtra("Level",4);
			startActivity(i);
		}else if(v == llLevel5){
			Intent i = new Intent(this,FrmPlay.class);
			MusicManager.playClick(this);
			i.putExtra("Level",5);
			startActivity(i);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		MusicManager.playBack(this);
	}
}
