/*
 * Shows one learning item's picture and name, and plays its voice clip when the speaker image is
 * tapped. onCreate stops the shared background music, reads the ItemData passed under "ItemDat"
 * and loads "picture/" plus its image name from assets. onClick replays "voice/" plus its sound
 * name through the single MediaPlayer made in onCreate. onDestroy releases that player and then
 * calls MusicManager.playBack and play.
 */
package com.miratia.spell;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirelia.lib.utility.Imaging;
import com.miratia.spell.classes.MusicManager;
import com.miratia.spell.items.ItemData;

import java.io.IOException;

public class FrmDetailLearn extends Activity implements View.OnClickListener {

	ImageView imgDetail;
	ImageView imgVoice;
	TextView txtNama;
	ItemData it;
	MediaPlayer mp;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lyt_detail_learn);
		MusicManager.stop();
		
		// The cast expects a serializable ItemData under "ItemDat", as FrmListLearn sends; without
		// that extra it is null and the following getImages call throws.
		it = (ItemData) getIntent().getSerializableExtra("ItemDat");
		imgDetail = (ImageView) findViewById(R.id.imgDetail);
		txtNama = (TextView) findViewById(R.id.txtNamaDetail);
		imgVoice = (ImageView) findViewById(R.id.imgVoice);
		imgVoice.setOnClickListener(this);
		
		imgDetail.setImageBitmap(Imaging.getBitmapFromAsset(this,
				"picture/" + it.getImages()));
		txtNama.setText(it.getName());
		mp = new MediaPlayer();
		
		//button action bar
		getActionBar().setDisplayHomeAsUpEnabled(true);
	}
	
	@Override
	public void onClick(View v) {
		if (v == imgVoice) {
			// reset returns the player to its idle state, so setDataSource is allowed again on
			// every tap, even while an earlier clip is still playing.
			mp.reset();
			try {
				AssetFileDescriptor afd = getAssets().openFd("voice/" + it.getSound());
				mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
						afd.getLength());
				afd.close();
				mp.prepare();
				mp.start();
			} catch (IOException e) {
				e.printStackTrace();
			}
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
		// Frees the player made in onCreate; after this, onClick must not run on it again.
		mp.release();
		MusicManager.playBack(this);
		MusicManager.play(this);
	}
	
}
