/*
 * Shows ItemData items in a list: the ArrayAdapter creates or reuses each row, and getView then
 * puts the item's name in place of the toString text the base class would set.
 */
package com.miratia.spell.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.miratia.spell.R;
import com.miratia.spell.items.ItemData;

import java.util.List;

/**
 * Shows each item's name in the row layout's txtNamaLearn.
 */
public class AdpData extends ArrayAdapter<ItemData> {

	public AdpData(Context context, int resource, List<ItemData> objects) {
		// Giving txtNamaLearn as the field id lets the base adapter find the TextView inside each
		// row.
		super(context, resource, R.id.txtNamaLearn, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = super.getView(position, convertView, parent);
		((TextView) v.findViewById(R.id.txtNamaLearn)).setText(getItem(position).getName());
		return v;
	}
}
