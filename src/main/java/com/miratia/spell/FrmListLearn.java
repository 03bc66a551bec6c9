/*
 * Lists the data rows of one type, filtered by the text in the search box. refreshList runs once
 * at start and again after every edit. It queries with the "type" extra and the search text,
 * refills the shared lItem list in place and notifies the adapter. Tapping a row sends its
 * ItemData to FrmDetailLearn under "ItemDat".
 */
package com.miratia.spell;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.mirelia.lib.classes.QueryBuilder;
import com.mirelia.lib.data.SQLiteDataManager;
import com.miratia.spell.adapters.AdpData;
import com.miratia.spell.classes.MusicManager;
import com.miratia.spell.items.ItemData;

import java.util.ArrayList;
import java.util.List;

public class FrmListLearn extends Activity implements
		AdapterView.OnItemClickListener, TextWatcher {
	
	EditText edtCari;
	ListView lsvLearn;
	List<ItemData> lItem;
	AdpData adpData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lyt_list_learn);
		// Keeps the keyboard hidden on entry, so the list is in view until the user taps the
		// search box.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		edtCari = (EditText) findViewById(R.id.edtCari);
		edtCari.addTextChangedListener(this);

		lsvLearn = (ListView) findViewById(R.id.lsvLearn);
		lItem = new ArrayList<ItemData>();
		// The adapter holds this same lItem instance, so refreshList must clear and refill it
		// rather than assign a new list, or the adapter would keep showing stale rows.
		adpData = new AdpData(this, R.layout.list_learn, lItem);
		lsvLearn.setAdapter(adpData);
		lsvLearn.setOnItemClickListener(this);

		refreshList();
	
		//button action bar
		getActionBar().setDisplayHomeAsUpEnabled(true);
	}

	private void refreshList() {
		// Both values go through quoteLiteral before they are placed inside the quoted literals of
		// the SQL. Each result row becomes one ItemData.
		QueryBuilder q = new QueryBuilder(
				"SELECT * FROM data WHERE type = '{0}' AND name like '%{1}%' ORDER BY name",
				quoteLiteral(getIntent().getStringExtra("type")),
				quoteLiteral(edtCari.getText()));
		String[][] res = SQLiteDataManager.read(this, q);
		lItem.clear();
		for (String[] s : res) {
			lItem.add(new ItemData(s));
		}
		adpData.notifyDataSetChanged();
	}

	private static String quoteLiteral(Object value) {
		// Doubling single quotes keeps text such as cat's inside its SQL literal as cat''s. A null
		// value stays null instead of becoming the text "null".
		return value == null ? null : value.toString().replace("'", "''");
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Queries again after every change, so each keystroke causes one database read.
		refreshList();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Returns the adapter's ItemData for that row, which is then passed whole to the detail
		// screen.
		ItemData it = (ItemData) parent.getItemAtPosition(position);
		Intent i = new Intent(this,FrmDetailLearn.class);
		MusicManager.playClick(this);
		i.putExtra("ItemDat",it);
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
		MusicManager.playBack(this);
	}
}
