/*
 * Robolectric tests of the learning screens. setUp starts the main menu and clicks llLearning
 * through MenuTest.open, so each test begins on FrmMenuLearn and walks on by clicking views and
 * building the activities they start.
 */
package com.miratia.spell;

import static com.miratia.spell.MenuTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.miratia.spell.classes.MusicManager;
import com.miratia.spell.items.ItemData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Alphabet, lists with search, item detail. */
@RunWith(RobolectricTestRunner.class)
public class LearnTest {

	FrmMenuLearn learn;

	@Before
	public void setUp() {
		// Gives every media source a 1000 ms length so the shadow players can prepare and play any
		// sound.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		learn = open(Robolectric.buildActivity(FrmMenuUtama.class).setup().get(), R.id.llLearning, FrmMenuLearn.class);
	}

	/**
	 * Joins the names of all adapter items with single spaces; an empty adapter gives the empty
	 * string.
	 */
	static String names(ListView lsv) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < lsv.getAdapter().getCount(); i++)
			sb.append(((ItemData) lsv.getItemAtPosition(i)).getName()).append(' ');
		return sb.toString().trim();
	}

	@Test
	public void alphabetLetterOpensItsDetail() {
		FrmAbzad abzad = open(learn, R.id.llAlphabet, FrmAbzad.class);
		FrmDetailLearn detail = open(abzad, R.id.imgQ, FrmDetailLearn.class);
		assertEquals("Q", ((TextView) detail.findViewById(R.id.txtNamaDetail)).getText().toString());
		// detail.it is the ItemData that arrived in the intent.
		assertEquals("q.png", detail.it.getImages());
	}

	@Test
	public void animalListIsSortedAndSearchNarrowsIt() {
		FrmListLearn list = open(learn, R.id.llAnimal, FrmListLearn.class);
		ListView lsv = list.findViewById(R.id.lsvLearn);
		assertEquals("Bird Cat Cow Dog Fish Horse", names(lsv));
		// getView returns the row as a TextView holding the name at position 1, Cat in the sorted
		// order.
		assertEquals("Cat", ((TextView) lsv.getAdapter().getView(1, null, lsv)).getText().toString());
		// Only names containing "o" remain: Cow, Dog and Horse.
		list.edtCari.setText("o");
		assertEquals("Cow Dog Horse", names(lsv));
		list.edtCari.setText("xyz");
		assertEquals("", names(lsv));
		list.edtCari.setText("");
		assertEquals(6, lsv.getAdapter().getCount());

		FrmListLearn colours = open(learn, R.id.llColour, FrmListLearn.class);
		assertEquals("Blue Green Orange Purple Red Yellow", names(colours.findViewById(R.id.lsvLearn)));
	}

	@Test
	public void detailShowsPictureAndPlaysVoiceWhileMusicPauses() {
		FrmListLearn list = open(learn, R.id.llColour, FrmListLearn.class);
		ListView lsv = list.findViewById(R.id.lsvLearn);
		// Position 4 of Blue, Green, Orange, Purple, Red, Yellow is Red.
		lsv.performItemClick(null, 4, 4);
		Intent i = shadowOf(list).getNextStartedActivity();
		ActivityController<FrmDetailLearn> c = Robolectric.buildActivity(FrmDetailLearn.class, i).setup();
		FrmDetailLearn detail = c.get();
		// kondisi is false while a detail screen is up and true again once it is destroyed.
		assertFalse(MusicManager.kondisi);
		assertEquals("Red", ((TextView) detail.findViewById(R.id.txtNamaDetail)).getText().toString());
		BitmapDrawable pic = (BitmapDrawable) ((ImageView) detail.findViewById(R.id.imgDetail)).getDrawable();
		// The top-left pixel of the shown picture, as an ARGB int.
		assertEquals(0xFFE53935, pic.getBitmap().getPixel(0, 0));

		detail.findViewById(R.id.imgVoice).performClick();
		assertTrue(detail.mp.isPlaying());
		assertNotNull(shadowOf(detail.mp).getDataSource());
		c.pause().stop().destroy();
		assertTrue(MusicManager.kondisi);
		// Ending the screen releases its voice player, putting the shadow in END.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(detail.mp).getState());
	}
}
