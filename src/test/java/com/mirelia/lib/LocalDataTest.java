/*
 * Robolectric tests of the local SQLite path: Score keeps the best score per level, data rows load
 * into ItemData whose image name opens an asset, and text written through QueryBuilder reads back
 * unchanged.
 */
package com.mirelia.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;

import com.mirelia.lib.classes.QueryBuilder;
import com.mirelia.lib.data.SQLiteDataManager;
import com.mirelia.lib.utility.Imaging;
import com.miratia.spell.FrmLevel;
import com.miratia.spell.classes.Score;
import com.miratia.spell.items.ItemData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's own database, through Score and QueryBuilder. */
@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {

	@Test
	public void bestScoreIsKeptAndItemsLoadTheirPictures() {
		Activity a = Robolectric.setupActivity(Activity.class);
		assertEquals(0, Score.getScore(a, 3));
		Score.setScore(a, 3, 4);
		// Setting 2 after 4 leaves 4; a new FrmLevel then reads the same stored value, and a level
		// never set reads 0.
		Score.setScore(a, 3, 2);
		Activity again = Robolectric.buildActivity(FrmLevel.class).create().get();
		assertEquals(4, Score.getScore(again, 3));
		assertEquals(0, Score.getScore(again, 2));

		String[][] rows = SQLiteDataManager.read(a, new QueryBuilder("SELECT * FROM data WHERE name = '{0}'", "Cat"));
		ItemData cat = new ItemData(rows[0]);
		assertEquals("cat.wav", cat.getSound());
		Bitmap b = Imaging.getBitmapFromAsset(a, "picture/" + cat.getImages());
		assertEquals(32, b.getWidth());
	}

	@Test
	public void valuesWrittenThroughQueryBuilderReadBackAsWritten() {
		Activity a = Robolectric.setupActivity(Activity.class);
		// Holds a quote, '#', '@', '$' and brackets, which must survive encoding on write and
		// decoding on read.
		String odd = "it's #1 @home (100$) {x} [y]";
		SQLiteDataManager.write(a, new QueryBuilder("INSERT INTO data VALUES ('{0}', 'note', '', '')", odd));
		String[][] rows = SQLiteDataManager.read(a, new QueryBuilder("SELECT name, type FROM data WHERE type = 'note'"));
		assertArrayEquals(new String[][] { { odd, "note" } }, rows);
		// A query with no match gives a zero-length array.
		assertEquals(0, SQLiteDataManager.read(a, new QueryBuilder("SELECT * FROM data WHERE type = 'none'")).length);
	}
}
