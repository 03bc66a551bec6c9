/*
 * Drives the library's activities and helpers under Robolectric the way an app would: it fills and
 * clicks views, long-presses list rows, touches the floating image and feeds text, JSON and taps
 * to the utilities. Each test checks visible results such as view contents, adapter contents,
 * finishing state and returned strings. Some tests build small activity subclasses to supply the
 * hooks that the base classes call. DataManager's static base address is written by both the
 * base-address test and the Convert test, and each one asserts only on a value it set itself.
 */
package com.mirelia.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mirelia.lib.activities.ActivityFloatingImage;
import com.mirelia.lib.activities.ActivitySetBaseAddress;
import com.mirelia.lib.activities.BaseActivityFloatingImageFragment;
import com.mirelia.lib.activities.BaseActivityListWithEdit;
import com.mirelia.lib.classes.MultiTap;
import com.mirelia.lib.data.AssetReader;
import com.mirelia.lib.data.DataManager;
import com.mirelia.lib.interfaces.IMultiTap;
import com.mirelia.lib.utility.Convert;
import com.mirelia.lib.utility.JSONParser;
import com.mirelia.lib.utility.ListViewPaging;
import com.mirelia.lib.validation.EmptyValidation;
import com.mirelia.lib.validation.EqualValidation;
import com.mirelia.lib.validation.ImageValidation;
import com.mirelia.lib.validation.ListCountValidation;
import com.mirelia.lib.validation.Validation;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The library's screens and helpers, used as a caller would. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void baseAddressScreenSavesOnOkOnly() {
		ActivitySetBaseAddress a = Robolectric.setupActivity(ActivitySetBaseAddress.class);
		EditText txt = a.findViewById(R.id.txtBaseAddress);
		assertEquals("http://localhost:8080", txt.getText().toString());
		txt.setText("http://127.0.0.1:9000");
		a.findViewById(R.id.btnOK).performClick();
		assertTrue(a.isFinishing());
		// OK stores the typed address in DataManager, and the picture folder is that address plus
		// "/pictures/".
		assertEquals("http://127.0.0.1:9000", DataManager.BASE_ADDRESS);
		assertEquals("http://127.0.0.1:9000/pictures/", DataManager.getImgDir());

		// A fresh screen shows the address saved by the first one, so the value outlives the
		// activity.
		a = Robolectric.setupActivity(ActivitySetBaseAddress.class);
		txt = a.findViewById(R.id.txtBaseAddress);
		assertEquals("http://127.0.0.1:9000", txt.getText().toString());
		txt.setText("http://elsewhere");
		a.findViewById(R.id.btnCancel).performClick();
		assertTrue(a.isFinishing());
		assertEquals("http://127.0.0.1:9000", AssetReader.ReadFiles(a, "base"));
	}

	@Test
	public void floatingImageShowsThePrivateFileAndClosesOnTouch() throws Exception {
		Activity caller = Robolectric.setupActivity(Activity.class);
		// The 7-pixel width is checked after display, which shows that the image came from this
		// file.
		Bitmap bmp = Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888);
		// The activity receives only the file name through the "image" extra and opens it from the
		// app's private storage.
		try (FileOutputStream out = caller.openFileOutput("pic.png", Context.MODE_PRIVATE)) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		ActivityFloatingImage a = Robolectric.buildActivity(ActivityFloatingImage.class,
				new Intent().putExtra("image", "pic.png")).setup().get();
		ImageView img = a.findViewById(R.id.imgBig);
		assertEquals(7, ((BitmapDrawable) img.getDrawable()).getBitmap().getWidth());
		// A single ACTION_DOWN at (0,0) is enough to close the screen.
		a.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertTrue(a.isFinishing());
	}

	/**
	 * Gives the pager three empty fragments and asks it to open on index 2, the last one.
	 */
	public static class Pages extends BaseActivityFloatingImageFragment {
		@Override
		protected void onAddFragment(List<Fragment> fragments) {
			for (int i = 0; i < 3; i++) fragments.add(new Fragment());
		}

		@Override
		protected int getPosition() {
			return 2;
		}
	}

	@Test
	public void pagedImagesOpenOnTheGivenPosition() {
		Pages a = Robolectric.setupActivity(Pages.class);
		ViewPager pager = a.findViewById(R.id.viewPager);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(2, pager.getCurrentItem());
	}

	/**
	 * Builds its views in code and sets the content view before calling super.onCreate, so the
	 * list and buttons returned by the getters already exist when the base class wires them.
	 */
	public static class Editable extends BaseActivityListWithEdit {
		ListView list;
		Button add, cancel;
		/**
		 * Records each callback in the order it fires, and records the deleted item itself for a
		 * list delete.
		 */
		List<Object> calls = new ArrayList<>();

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			LinearLayout root = new LinearLayout(this);
			list = new ListView(this);
			list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, Arrays.asList("a", "b", "c")));
			root.addView(add = new Button(this));
			root.addView(cancel = new Button(this));
			// The fixed 300x600 size gives the list room to lay out its rows, so a child row can
			// be fetched later.
			root.addView(list, new LinearLayout.LayoutParams(300, 600));
			setContentView(root);
			super.onCreate(savedInstanceState);
		}

		protected ListView getListView() { return list; }
		protected Button getBtnTambah() { return add; }
		protected Button getBtnBatal() { return cancel; }
		protected void onTambahClick() { calls.add("add"); }
		protected void onBatalClick() { calls.add("cancel"); }
		protected void onListHapus(Object item) { calls.add(item); }
	}

	@Test
	public void editableListHandsTheLongPressedItemOnOk() {
		Editable a = Robolectric.setupActivity(Editable.class);
		a.add.performClick();
		a.cancel.performClick();
		// Runs the pending main-thread work so the list has laid out its rows before one of them
		// is pressed.
		ShadowLooper.idleMainLooper();
		// The second row holds "b".
		a.list.getChildAt(1).performLongClick();
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Hapus Data?", shadowOf(d).getTitle().toString());
		// Choosing the first dialog item confirms the delete, which passes "b" to onListHapus.
		shadowOf(d).clickOnItem(0);
		assertEquals(Arrays.asList("add", "cancel", "b"), a.calls);
	}

	@Test
	public void pagingShowsOnePageOfItems() {
		Activity a = Robolectric.setupActivity(Activity.class);
		ListView lsv = new ListView(a);
		a.setContentView(lsv);
		List<Integer> items = new ArrayList<>();
		// 12 items with a page size of 5 give pages 1-5, 6-10 and 11-12, which makes 3 page
		// buttons.
		for (int i = 1; i <= 12; i++) items.add(i);
		// The adapter starts empty, and the paging helper fills it with the current page only.
		ArrayAdapter<Integer> adp = new ArrayAdapter<>(a, android.R.layout.simple_list_item_1, new ArrayList<Integer>());
		ListViewPaging<Integer, ArrayAdapter<Integer>> paging = new ListViewPaging<>(a, lsv, items, adp, 5);
		ShadowLooper.idleMainLooper();
		paging.notifyDataChanged();
		// The page buttons are looked up through the activity, so the helper places them in the
		// activity's view tree.
		LinearLayout pages = a.findViewById(R.id.lytPage);
		assertEquals(3, pages.getChildCount());
		assertEquals(5, adp.getCount());
		// The third button (index 2) shows the last page, which holds just 11 and 12.
		pages.getChildAt(2).performClick();
		assertEquals(Arrays.asList(11, 12), Arrays.asList(adp.getItem(0), adp.getItem(1)));
		assertEquals(2, adp.getCount());
	}

	@Test
	public void validateSyncGivesTheFirstFailure() {
		Activity a = Robolectric.setupActivity(Activity.class);
		EditText name = new EditText(a), pass = new EditText(a), again = new EditText(a);
		ImageView img = new ImageView(a);
		// The default image counts as no photo chosen, so ImageValidation fails until a real
		// bitmap is set.
		img.setImageResource(R.drawable.default_img);
		List<String> items = new ArrayList<>();
		// The rules are checked in the order they were added, and validateSync returns the first
		// failure's message or null when all of them pass.
		Validation v = new Validation(a);
		v.add(new EmptyValidation(name, "NAMA"));
		v.add(new EqualValidation(pass, again, "password", "Ulangi"));
		v.add(new ListCountValidation<>(items, "Barang"));
		v.add(new ImageValidation(a, img, "Foto"));

		// The expected messages show the labels recased: "NAMA" becomes "Nama", and the second and
		// later labels appear in lower case.
		assertEquals("Nama tidak boleh kosong!", v.validateSync());
		name.setText("Ana");
		// With the password "x" and the repeat field still empty, the two fields differ.
		pass.setText("x");
		assertEquals("Password dan ulangi harus sama!", v.validateSync());
		again.setText("x");
		assertEquals("Minimal harus ada satu barang!", v.validateSync());
		items.add("pen");
		assertEquals("Pilih foto terlebih dahulu!", v.validateSync());
		img.setImageBitmap(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
		assertNull(v.validateSync());
	}

	@Test
	public void assetReaderFillsParametersAndKeepsPrivateText() {
		Activity a = Robolectric.setupActivity(Activity.class);
		// The extra arguments fill the asset's parameters in order, "pet" and then "Tom".
		assertEquals("SELECT * FROM pet WHERE name = 'Tom'", AssetReader.Read(a, "query.txt", "pet", "Tom"));
		// A missing asset gives null instead of throwing, and so does a private file that has not
		// been written yet.
		assertNull(AssetReader.Read(a, "missing.txt"));
		assertNull(AssetReader.ReadFiles(a, "note"));
		AssetReader.WriteFiles(a, "note", "hello");
		assertEquals("hello", AssetReader.ReadFiles(a, "note"));
	}

	@Test
	public void jsonParserReadsRows() {
		String json = "[{\"id\":\"1\",\"name\":\"Ana\"},{\"id\":\"2\",\"name\":\"Budi\"}]";
		// The result has one row per array element and one column per requested key, so [1][1] is
		// the second row's "name".
		assertEquals("Budi", JSONParser.getStringArray(json, "id", "name")[1][1]);
		assertEquals(2, JSONParser.getLength(json));
		// Text that is not JSON gives null.
		assertNull(JSONParser.getStringArray("not json", "id"));
	}

	@Test
	public void convertParsesAndFormats() {
		assertEquals(12, Convert.getInt("12"));
		// A string that is not a number gives 0.
		assertEquals(0, Convert.getInt("x"));
		// The result is "Rp " followed by the amount with dots grouping the thousands.
		assertEquals("Rp 1.234.567", Convert.toDuit(1234567));
		// 2.499 rounds to 2.50 at two decimals, and the trailing zero is dropped.
		assertEquals("2.5", Convert.toStringTwoDecimal(2.499));
		DataManager.SetBaseAddress("http://host");
		// The space in the file name is encoded as %20 and the name is appended to the picture
		// folder of the base address just set.
		assertEquals("http://host/pictures/my%20pic.jpg", Convert.getImgUri("my pic.jpg").toString());
	}

	@Test
	public void multiTapFiresOnTheSeventhQuickTap() {
		// A one-element array lets the anonymous listener change the count.
		final int[] fired = { 0 };
		MultiTap tap = new MultiTap(new IMultiTap() {
			public void onMultiTap() { fired[0]++; }
		});
		// The same event is reused, so every tap carries the same time and counts as quick.
		MotionEvent up = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0);
		for (int i = 0; i < 8; i++) {
			tap.touch(up);
			// Nothing fires by the sixth tap (i == 5); the seventh fires once, and the eighth does
			// not fire again.
			if (i == 5) assertEquals(0, fired[0]);
		}
		assertEquals(1, fired[0]);
	}
}
