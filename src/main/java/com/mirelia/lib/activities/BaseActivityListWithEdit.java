/*
 * Adds add and cancel buttons and a long-press delete prompt to the list screen; subclasses supply
 * the buttons and handlers, and the final context-menu methods pass the confirmed row's item to
 * onListHapus.
 */
package com.mirelia.lib.activities;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

public abstract class BaseActivityListWithEdit extends BaseActivityList {

	protected abstract Button getBtnTambah();
	protected abstract Button getBtnBatal();
	protected abstract void onTambahClick();
	protected abstract void onBatalClick();
	protected abstract void onListHapus(Object item);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getBtnTambah().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onTambahClick();
			}
		});
		
		getBtnBatal().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBatalClick();
			}
		});
		
		// Long-pressing a row opens the delete prompt built below.
		registerForContextMenu(getListView());
	}

	@Override
	public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		if (v == getListView()) {
			menu.setHeaderTitle("Hapus Data?");
			// Item id 0 confirms the delete and id 1 cancels; onContextItemSelected acts only on
			// id 0.
			menu.add(0, 0, 0, "OK");
			menu.add(0, 1, 1, "Batal");
		} else {
			super.onCreateContextMenu(menu, v, menuInfo);
		}
	}
	
	@Override
	public final boolean onContextItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 0:
			AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
			// info.position is the long-pressed row, so the item passed on is the one the user
			// picked.
			Object it = getListView().getItemAtPosition(info.position);
			onListHapus(it);
			break;
		}
		
		return true;
	}
}
