/*
 * Main menu, and the screen that owns the background music: it starts the music in onCreate and
 * stops it in onDestroy. Its rows open the learning menu, the level screen, about and help, each
 * after a click sound. Both the exit row and the back key go through the same confirmation dialog,
 * and only its Yes button finishes the activity.
 */
package com.miratia.spell;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.miratia.spell.classes.MusicManager;

public class FrmMenuUtama extends Activity implements View.OnClickListener{
	
	LinearLayout llLearning, llPlay, llExit;
	ImageView imgAbout, imgHelp;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lyt_menu_utama);
		MusicManager.play(this);
		
		llLearning = (LinearLayout) findViewById(R.id.llLearning);
		llPlay = (LinearLayout) findViewById(R.id.llPlay);
		llExit = (LinearLayout) findViewById(R.id.llExit);
		imgAbout = (ImageView) findViewById(R.id.imgAbout);
		imgHelp = (ImageView) findViewById(R.id.imgHelp);
		
		llLearning.setOnClickListener(this);
		llPlay.setOnClickListener(this);
		llExit.setOnClickListener(this);
		imgAbout.setOnClickListener(this);
		imgHelp.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if(v == imgAbout){
			Intent i = new Intent(this,FrmAbout.class);
			MusicManager.playClick(this);
			startActivity(i);
		}else if(v == imgHelp){
			Intent i = new Intent(this,FrmMenuHelp.class);
			MusicManager.playClick(this);
			startActivity(i);
		}
		else if(v == llLearning){
			Intent i = new Intent(this,FrmMenuLearn.class);
			MusicManager.playClick(this);
			startActivity(i);
		}else if(v == llPlay){
			Intent i = new Intent(this,FrmLevel.class);
			MusicManager.playClick(this);
			startActivity(i);
		}
		else if(v == llExit){
			MusicManager.playClick(this);
			alertClose();
		}
	}

	private void alertClose(){
		// Yes plays its sound and finishes this activity. No only plays a sound, and the dialog
		// closes itself after either button.
		new AlertDialog.Builder(this).setTitle("Cofirm To Exit")
				.setMessage("Are You Sure Want To Quit ?")
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						MusicManager.playYes(FrmMenuUtama.this);
						FrmMenuUtama.this.finish();
					}
				}).setNegativeButton("No", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						MusicManager.playNo(FrmMenuUtama.this);
					}
				})
				.show();
	}
	

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back is handled on key up and returns true, so the default back handling that would
		// finish the activity without confirming does not run.
		boolean result = false;
		switch(keyCode){
		case KeyEvent.KEYCODE_BACK:
			alertClose();
			result = true;
			break;
			default:
				result = super.onKeyUp(keyCode, event);
				break;
		}
		return result;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the music here, because this screen started it in onCreate.
		MusicManager.stop();
	}
}
