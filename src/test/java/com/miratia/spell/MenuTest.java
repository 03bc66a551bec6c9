/*
 * Robolectric tests of the main menu, About and Help, plus helpers that LearnTest and PlayTest
 * import. open walks from screen to screen by clicking a view and building the activity its intent
 * names; collect gathers the text of every TextView under the content view; up sends the home item
 * and expects the screen to finish.
 */
package com.miratia.spell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.widget.TextView;

import com.miratia.spell.classes.MusicManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Main menu, About and Help. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * Kept as a controller so the exit test can drive the menu through pause, stop and destroy.
	 */
	ActivityController<FrmMenuUtama> menu;

	@Before
	public void setUp() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		menu = Robolectric.buildActivity(FrmMenuUtama.class).setup();
	}

	/** Starts the screen the click on view id opens, and checks it is of class cls. */
	static <T extends Activity> T open(Activity from, int id, Class<T> cls) {
		from.findViewById(id).performClick();
		Intent i = shadowOf(from).getNextStartedActivity();
		// Intent components name their class by string, so the names are compared.
		assertEquals(cls.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity(cls, i).setup().get();
	}

	static String collect(Activity a) {
		StringBuilder sb = new StringBuilder();
		collect(a.findViewById(android.R.id.content), sb);
		return sb.toString();
	}

	static void collect(android.view.View v, StringBuilder sb) {
		// Buttons and EditTexts are TextViews too, so their text is gathered; children are walked
		// depth first.
		if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
		if (v instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
				collect(((android.view.ViewGroup) v).getChildAt(i), sb);
	}

	static void up(Activity a) {
		// android.R.id.home is the id the action bar's Up button sends.
		a.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertTrue(a.isFinishing());
	}

	@Test
	public void mainMenuExitAsksAndYesStopsTheMusic() {
		assertTrue(MusicManager.kondisi);
		menu.get().findViewById(R.id.llExit).performClick();
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Cofirm To Exit", shadowOf(d).getTitle().toString());
		// No keeps the menu open; idling the main looper lets the dialog's click handling finish
		// before the check.
		d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(menu.get().isFinishing());

		// Back on the menu raises the same confirm dialog.
		menu.get().onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(menu.get().isFinishing());
		menu.pause().stop().destroy();
		// kondisi, true since menu start, is false once the menu is destroyed after Yes.
		assertFalse(MusicManager.kondisi);
	}

	@Test
	public void overlappingSoundsEachFreeTheirOwnPlayer() throws Exception {
		// Each name matches a play<Name> method and a private static mp<Name> player field, read
		// by reflection.
		for (String sound : new String[] { "Click", "Back", "Benar", "Salah", "No", "Win", "Yes" }) {
			Method play = MusicManager.class.getMethod("play" + sound, Context.class);
			Field field = MusicManager.class.getDeclaredField("mp" + sound);
			field.setAccessible(true);
			play.invoke(null, menu.get());
			MediaPlayer first = (MediaPlayer) field.get(null);
			// Every sound lasts 1000 ms, so the first player is still mid-play when the second
			// call comes 500 ms in.
			ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
			play.invoke(null, menu.get());
			MediaPlayer second = (MediaPlayer) field.get(null);
			ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
			// At 1100 ms the first player has ended and been released, while the second, 600 ms
			// in, still plays: each player frees itself and the newer one is left running.
			assertEquals(sound, ShadowMediaPlayer.State.END, shadowOf(first).getState());
			assertEquals(sound, ShadowMediaPlayer.State.STARTED, shadowOf(second).getState());
		}
	}

	@Test
	public void aboutSaysWhatTheAppIs() {
		FrmAbout about = open(menu.get(), R.id.imgAbout, FrmAbout.class);
		assertTrue(collect(about).contains("teaches children English words"));
		up(about);
	}

	@Test
	public void helpOpensLearningAndPlayHelp() {
		FrmMenuHelp help = open(menu.get(), R.id.imgHelp, FrmMenuHelp.class);
		FrmHelpLearning learning = open(help, R.id.imgHelpLearning, FrmHelpLearning.class);
		assertTrue(collect(learning).contains("Tap the speaker"));
		up(learning);
		FrmHelpPlay play = open(help, R.id.imgHelpPlay, FrmHelpPlay.class);
		assertTrue(collect(play).contains("Tap the microphone"));
		up(play);
		up(help);
	}
}
