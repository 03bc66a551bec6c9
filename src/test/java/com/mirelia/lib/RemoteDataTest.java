/*
 * Robolectric tests of QueryBuilder, DataParser and the remote DataManager calls against a local
 * Backend, which SetBaseAddress points to before each test and which is stopped after. Calls
 * answer asynchronously: every callback appends to got, and await sleeps and idles the main looper
 * until the expected count arrives. Counts are cumulative within a test, so after createTable's
 * answer the next awaited answer is number 2.
 */
package com.mirelia.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.EditText;

import backend.Backend;

import com.mirelia.lib.classes.MultiQueryBuilder;
import com.mirelia.lib.classes.QueryBuilder;
import com.mirelia.lib.data.DataManager;
import com.mirelia.lib.data.DataParser;
import com.mirelia.lib.interfaces.IReadDataCompleted;
import com.mirelia.lib.interfaces.IReadJaggedDataCompleted;
import com.mirelia.lib.interfaces.IValidationHandler;
import com.mirelia.lib.interfaces.IWriteDataCompleted;
import com.mirelia.lib.interfaces.IWriteOrUpdateHandler;
import com.mirelia.lib.interfaces.IWriteUploadDataCompleted;
import com.mirelia.lib.utility.Convert;
import com.mirelia.lib.validation.ExistValidation;
import com.mirelia.lib.validation.LoginValidation;
import com.mirelia.lib.validation.Validation;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Query building and the remote data calls, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RemoteDataTest {

	/**
	 * Holds a quote, '#', '@' and '$', characters the query encoding must carry through.
	 */
	static final String ODD = "it's #1 @home $5";

	Backend backend;
	Activity a;
	/** What the callbacks handed over, in order. */
	List<Object> got = new ArrayList<>();

	@Before
	public void setUp() throws Exception {
		backend = new Backend(0);
		DataManager.SetBaseAddress(backend.getAddress());
		a = Robolectric.setupActivity(Activity.class);
	}

	@After
	public void tearDown() {
		backend.stop();
	}

	/** Runs the main looper until n answers have come back. */
	Object await(int n) throws InterruptedException {
		// Up to 1000 rounds of 10 ms, about 10 s, let the background work finish and then run the
		// callbacks it posted to the main looper.
		for (int i = 0; i < 1000 && got.size() < n; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertEquals(n, got.size());
		return got.get(n - 1);
	}

	IReadDataCompleted reader = new IReadDataCompleted() {
		public void onReadDataSuccess(String[][] result) { got.add(result); }
		public void onReadDataFailed(String message) { got.add(message); }
	};

	IWriteDataCompleted writer = new IWriteDataCompleted() {
		public void onWriteDataSuccess() { got.add("written"); }
		public void onWriteDataFailed(String message) { got.add(message); }
	};

	/**
	 * All four statements go in one Write, so one success answer comes back.
	 */
	void createTable() throws InterruptedException {
		MultiQueryBuilder m = new MultiQueryBuilder();
		m.add("CREATE TABLE pet (kind VARCHAR(50), name VARCHAR(50))");
		m.add("INSERT INTO pet VALUES ('{0}', '{1}')", "cat", ODD);
		m.add("INSERT INTO pet VALUES ('{0}', '{1}')", "cat", "Tom");
		m.add("INSERT INTO pet VALUES ('{0}', '{1}')", "dog", "Rex");
		DataManager.Write(a, m, writer);
		assertEquals("written", await(1));
	}

	@Test
	public void queryBuilderEncodesAndDataParserDecodes() {
		QueryBuilder q = new QueryBuilder("SELECT * FROM t WHERE a = '{0}' AND b = '{1}'", ODD, null);
		// Each argument replaces its {n} placeholder after encoding, and the null argument becomes
		// an empty string.
		assertEquals("SELECT * FROM t WHERE a = 'it$00s $011 $02home $075' AND b = '' ", q.toString());
		// Rows split on '@' and cells on '#', and each cell is decoded.
		assertArrayEquals(new String[][] { { "a", "it's" }, { "b", "#" } }, DataParser.parse("a#it$00s@b#$01"));
		// Rows with the same first cell form one group, and column k of a group lists that column
		// across its rows: group "1" gives x, y in column 1 and a, "" in column 2, and group "2"
		// gives just z.
		String[][][] j = DataParser.parseJagged("1#x#a@1#y#@2#z#b");
		assertArrayEquals(new String[] { "x", "y" }, j[0][1]);
		assertArrayEquals(new String[] { "a", "" }, j[0][2]);
		assertArrayEquals(new String[] { "z" }, j[1][1]);
		assertEquals(0, DataParser.parse("").length);
		// Empty input gives no rows, while a trailing '@' adds a row with one empty cell.
		assertArrayEquals(new String[][] { { "a" }, { "" } }, DataParser.parse("a@"));
	}

	@Test
	public void writtenRowsReadBackAsWritten() throws Exception {
		createTable();
		DataManager.Read(a, new QueryBuilder("SELECT name FROM pet WHERE kind = '{0}' ORDER BY name", "cat"), reader);
		// Answer 1 was createTable's, so the read's rows are answer 2.
		assertArrayEquals(new String[][] { { "Tom" }, { ODD } }, (String[][]) await(2));

		DataManager.ReadJagged(a, new QueryBuilder("SELECT kind, name FROM pet ORDER BY kind, name"), new IReadJaggedDataCompleted() {
			public void onReadDataSuccess(String[][][] result) { got.add(result); }
			public void onReadDataFailed(String message) { got.add(message); }
		});
		String[][][] jagged = (String[][][]) await(3);
		assertEquals(2, jagged.length);
		assertArrayEquals(new String[] { "Tom", ODD }, jagged[0][1]);

		// readSync returns the parsed rows directly, with no callback.
		assertArrayEquals(new String[][] { { "Rex" } }, DataManager.readSync("SELECT name FROM pet WHERE kind = 'dog'"));

		DataManager.Read(a, new QueryBuilder("SELECT * FROM nothing"), reader);
		// A failed read reaches onReadDataFailed with the backend's text, which names the missing
		// table.
		assertTrue(((String) await(4)).contains("NOTHING"));
	}

	@Test
	public void writeOrUpdateInsertsThenUpdates() throws Exception {
		createTable();
		IWriteOrUpdateHandler h = new IWriteOrUpdateHandler() {
			public void onWriteDataSuccess(int type) { got.add(type); }
			public void onWriteDataFailed(String message) { got.add(message); }
		};
		// n = 2: there is no bird yet, the count "0" matches value, and the INSERT runs and
		// reports INSERT; n = 3: the count is 1, so the UPDATE runs and reports UPDATE.
		for (int n = 2; n <= 3; n++) {
			DataManager.WriteOrUpdate(a, new QueryBuilder("SELECT COUNT(*) FROM pet WHERE kind = 'bird'"), "0",
					new QueryBuilder("INSERT INTO pet VALUES ('bird', 'Tweety')"),
					new QueryBuilder("UPDATE pet SET name = 'Polly' WHERE kind = 'bird'"), h);
			assertEquals(n == 2 ? IWriteOrUpdateHandler.INSERT : IWriteOrUpdateHandler.UPDATE, await(n));
		}
		assertArrayEquals(new String[][] { { "Polly" } }, DataManager.readSync("SELECT name FROM pet WHERE kind = 'bird'"));
	}

	@Test
	public void writeAndUploadStoresTheImage() throws Exception {
		createTable();
		Bitmap bmp = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
		bmp.eraseColor(Color.RED);
		DataManager.WriteAndUpload(a, new QueryBuilder("INSERT INTO pet VALUES ('fish', 'Nemo')"), bmp, "nemo.jpg",
				new IWriteUploadDataCompleted() {
					public void onWriteDataSuccess(String result) { got.add(result); }
					public void onWriteDataFailed(String message) { got.add(message); }
				});
		// Success hands back the image name; the stored image is then fetched by the URL
		// Convert.getImgUri gives and decoded to its 8-pixel width.
		assertEquals("nemo.jpg", await(2));
		try (InputStream in = new URL(Convert.getImgUri("nemo.jpg").toString()).openStream()) {
			assertEquals(8, BitmapFactory.decodeStream(in).getWidth());
		}
		assertArrayEquals(new String[][] { { "Nemo" } }, DataManager.readSync("SELECT name FROM pet WHERE kind = 'fish'"));
	}

	@Test
	public void failuresReachTheCaller() throws Exception {
		Field init = DataManager.class.getDeclaredField("isInit");
		init.setAccessible(true);
		// With isInit cleared the read fails at once, so got.get(0) is read without await.
		init.set(null, false);
		DataManager.Read(a, new QueryBuilder("SELECT 1"), reader);
		assertEquals("Base address not set!", got.get(0));

		DataManager.SetBaseAddress(backend.getAddress());
		// With the backend stopped the write gets the connection failure message as answer 2, and
		// readSync returns null.
		backend.stop();
		DataManager.Write(a, new QueryBuilder("SELECT 1"), writer);
		assertEquals("Terjadi kesalahan pada koneksi!", await(2));
		assertNull(DataManager.readSync("SELECT 1"));
	}

	@Test
	public void existAndLoginValidationAskTheBackend() throws Exception {
		MultiQueryBuilder m = new MultiQueryBuilder();
		m.add("CREATE TABLE users (id INT, name VARCHAR(20), pass VARCHAR(20))");
		m.add("INSERT INTO users VALUES (1, 'ana', 'secret')");
		DataManager.Write(a, m, writer);
		await(1);
		EditText user = new EditText(a), pass = new EditText(a);
		IValidationHandler h = new IValidationHandler() {
			public void onValidationSuccess() { got.add("valid"); }
			public void onValidationFailed(String message) { got.add(message); }
		};

		user.setText("ana");
		pass.setText("secret");
		Validation v = new Validation(a);
		v.add(new ExistValidation("users", "name", "id", "2", user, "Username"));
		v.validate(h);
		// "ana" already exists in users, so the exist check fails; "bob" later passes it.
		assertEquals("Sudah ada username yang sama!", await(2));

		v = new Validation(a);
		v.add(new LoginValidation(user, pass, "name", "pass", "users", "Login gagal!"));
		v.validate(h);
		assertEquals("valid", await(3));
		pass.setText("wrong");
		// The same Validation is run after each change, so it reads the fields' current text each
		// time; a wrong password and a quoted SQL fragment both fail the login.
		v.validate(h);
		assertEquals("Login gagal!", await(4));
		pass.setText("' OR '1'='1");
		v.validate(h);
		assertEquals("Login gagal!", await(5));
		user.setText("bob");
		v = new Validation(a);
		v.add(new ExistValidation("users", "name", "id", "2", user, "Username"));
		v.validate(h);
		assertEquals("valid", await(6));
	}
}
