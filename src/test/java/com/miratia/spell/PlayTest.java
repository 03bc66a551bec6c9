/*
 * Robolectric tests of level choice and the speech quiz. setUp clicks llPlay on the main menu and
 * builds FrmLevel; tests register a resolvable speech recognizer so FrmPlay enables its
 * microphone, answer through say, and advance the main looper with idle to drive the verdict
 * delays and countdowns.
 */
package com.miratia.spell;

import static com.miratia.spell.MenuTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.miratia.spell.classes.Score;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The level picker and the speech quiz. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

	/**
	 * Level 1 questions are drawn from these names, as the first test checks.
	 */
	static final java.util.List<String> NUMBERS = Arrays.asList("One", "Two", "Three", "Four", "Five", "Six");

	ActivityController<FrmLevel> levels;

	@Before
	public void setUp() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Activity menu = Robolectric.buildActivity(FrmMenuUtama.class).setup().get();
		menu.findViewById(R.id.llPlay).performClick();
		// A controller, so tests can pause and resume FrmLevel, after which it shows the stored
		// ratings and locks.
		levels = Robolectric.buildActivity(FrmLevel.class, shadowOf(menu).getNextStartedActivity()).setup();
	}

	/**
	 * Makes the package manager resolve ACTION_RECOGNIZE_SPEECH, which FrmPlay needs before it
	 * enables the microphone.
	 */
	static void registerRecognizer() {
		ResolveInfo ri = new ResolveInfo();
		ri.activityInfo = new ActivityInfo();
		ri.activityInfo.packageName = "recognizer";
		ri.activityInfo.name = "Recognizer";
		shadowOf(Robolectric.setupActivity(Activity.class).getPackageManager())
				.addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), ri);
	}

	/** Taps the microphone and has the recognizer hear words. */
	static void say(FrmPlay play, String... words) {
		play.findViewById(R.id.imagRecord).performClick();
		Intent asked = shadowOf(play).getNextStartedActivityForResult().intent;
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
		// The result list may hold several candidates; tests put a wrong one first to show that a
		// match anywhere in it counts.
		Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
				new ArrayList<>(Arrays.asList(words)));
		shadowOf(play).receiveResult(asked, Activity.RESULT_OK, heard);
	}

	static void idle(long ms) {
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	static int shown(ImageView v) {
		// The drawable resource id the view's image was created from.
		return shadowOf(v.getDrawable()).getCreatedFromResId();
	}

	boolean unlocked(int level) {
		return levels.get().findViewById(level).isEnabled();
	}

	@Test
	public void levelOneIsWonByFiveRightAnswers() {
		registerRecognizer();
		FrmPlay play = open(levels.get(), R.id.llLevel1, FrmPlay.class);
		ImageView aksi = play.findViewById(R.id.imgAksi);
		assertTrue(play.findViewById(R.id.imagRecord).isEnabled());

		say(play, "banana");
		// A wrong answer shows salah; after the 2000 ms verdict soal is still 0, so the same
		// question comes back.
		assertEquals(R.drawable.salah, shown(aksi));
		idle(2000);
		assertEquals(0, play.soal);

		// Five right answers: the first four show benar and the fifth shows win, then the screen
		// finishes.
		for (int q = 0; q < 5; q++) {
			assertTrue(NUMBERS.contains(play.lItem.get(q).getName()));
			say(play, "something", play.lItem.get(q).getName().toLowerCase());
			assertEquals(q == 4 ? R.drawable.win : R.drawable.benar, shown(aksi));
			idle(2000);
		}
		assertTrue(play.isFinishing());

		levels.pause().resume();
		// Five right answers give 5 stars and open level 2, but not level 3.
		assertEquals(5, ((RatingBar) levels.get().findViewById(R.id.rtgLevel1)).getRating(), 0);
		assertTrue(unlocked(R.id.llLevel2));
		assertFalse(unlocked(R.id.llLevel3));
	}

	@Test
	public void levelsUnlockByTheSumOfEarlierScores() {
		assertTrue(unlocked(R.id.llLevel1));
		assertFalse(unlocked(R.id.llLevel2));
		// Unlock sums fit 4 per earlier level: level 2 needs 4 from level 1 (3 is not enough), and
		// level 3 needs 8 from levels 1 and 2 (4 + 3 = 7 is not enough).
		Score.setScore(levels.get(), 1, 3);
		levels.pause().resume();
		assertFalse(unlocked(R.id.llLevel2));
		Score.setScore(levels.get(), 1, 4);
		Score.setScore(levels.get(), 2, 3);
		levels.pause().resume();
		assertTrue(unlocked(R.id.llLevel2));
		assertFalse(unlocked(R.id.llLevel3));
		Score.setScore(levels.get(), 2, 4);
		Score.setScore(levels.get(), 3, 4);
		Score.setScore(levels.get(), 4, 4);
		// Levels 1 to 3 now sum 12 and levels 1 to 4 sum 16, enough to open levels 4 and 5.
		levels.pause().resume();
		assertTrue(unlocked(R.id.llLevel3));
		assertTrue(unlocked(R.id.llLevel4));
		assertTrue(unlocked(R.id.llLevel5));

		levels.get().findViewById(R.id.llLevel5).performClick();
		assertEquals(5, shadowOf(levels.get()).getNextStartedActivity().getIntExtra("Level", 0));
	}

	@Test
	public void levelFourCountsDownEveryQuestionAndTimesOut() {
		registerRecognizer();
		FrmPlay play = Robolectric.buildActivity(FrmPlay.class,
				new Intent().putExtra("Level", 4)).setup().get();
		ImageView time = play.findViewById(R.id.imgTime);
		assertEquals(View.VISIBLE, time.getVisibility());
		assertEquals(R.drawable.t1, shown(time));
		idle(3000);
		assertEquals(R.drawable.t2, shown(time));

		say(play, play.lItem.get(0).getName().toLowerCase());
		idle(2000);
		// A right answer moves soal to 1 after the verdict and resets the clock to t1.
		assertEquals(1, play.soal);
		assertEquals(R.drawable.t1, shown(time));
		idle(3000);
		assertEquals(R.drawable.t2, shown(time));
		idle(3000);
		assertEquals(R.drawable.t3, shown(time));

		// Since the reset the clock has run 2 steps of 3000 ms; 11 more make 13 steps, 39000 ms,
		// and only the last millisecond brings the timeout verdict salah, after which the screen
		// closes.
		idle(11 * 3000 - 1);
		assertFalse(play.isFinishing());
		idle(1);
		assertEquals(R.drawable.salah, shown(play.findViewById(R.id.imgAksi)));
		idle(2000);
		assertTrue(play.isFinishing());
	}

	@Test
	public void leavingATimedLevelStopsItsCountdown() {
		ActivityController<FrmPlay> c = Robolectric.buildActivity(FrmPlay.class,
				new Intent().putExtra("Level", 5)).setup();
		c.pause().stop().destroy();
		// Idles 13 × 1500 = 19500 ms after destroy; imgAksi staying GONE shows no verdict
		// appeared, so the countdown stopped with the screen.
		idle(13 * 1500);
		assertEquals(View.GONE, c.get().findViewById(R.id.imgAksi).getVisibility());

		// left while the timeout's verdict shows: the screen is not closed again
		c = Robolectric.buildActivity(FrmPlay.class, new Intent().putExtra("Level", 5)).setup();
		idle(13 * 1500);
		c.pause().stop().destroy();
		idle(2000);
		assertFalse(c.get().isFinishing());
	}

	/**
	 * Without registerRecognizer nothing handles speech, so the microphone is disabled and a toast
	 * says so.
	 */
	@Test
	public void withoutRecognizerTheMicrophoneIsDisabled() {
		FrmPlay play = open(levels.get(), R.id.llLevel1, FrmPlay.class);
		assertFalse(play.findViewById(R.id.imagRecord).isEnabled());
		assertEquals("Voice recognizer tidak ada!", ShadowToast.getTextOfLatestToast());
	}
}
