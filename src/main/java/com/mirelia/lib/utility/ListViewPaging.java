/*
 * Shows a list one page at a time in a ListView. notifyDataChanged counts the pages, rebuilds the
 * numbered buttons in the activity's lytPage layout and shows page 0. Each button refills the
 * adapter with its own slice of lItems. Nothing is shown until notifyDataChanged runs.
 * itemsPerPage must be positive because it divides the size, and the adapter must be an
 * ArrayAdapter because it is cast to one.
 */
package com.mirelia.lib.utility;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.mirelia.lib.R;

import java.util.ArrayList;
import java.util.List;

public class ListViewPaging<LI, ADP>{

	List<LI> lItems, pageItems;
	ADP adapter;
	ListView lsv;
	int pageCount, itemsPerPage;

	Activity activity;

	@SuppressLint("NewApi")
	public ListViewPaging(Activity activity, ListView lsv, List<LI> lItems, ADP adapter, int itemsPerPage){
		pageItems = new ArrayList<>();
		this.lItems = lItems;
		this.adapter = adapter;
		this.lsv = lsv;
		this.activity = activity;
		this.itemsPerPage = itemsPerPage;

		View emptyView = activity.getLayoutInflater().inflate(R.layout.util_paging_empty, null);
		// The footer is added before setAdapter, which is the order older ListView versions
		// require for footers.
		lsv.addFooterView(emptyView);

		lsv.setAdapter((ListAdapter) adapter);
	}

	public void notifyDataChanged(){
		setup();
	}

	@SuppressLint("InflateParams")
	private void setup(){
		// setting page count
		if(lItems.size() % this.itemsPerPage == 0)
			pageCount = lItems.size() / this.itemsPerPage;
		else pageCount = lItems.size() / this.itemsPerPage + 1;

		// getting layout
		LinearLayout ll = (LinearLayout) activity.findViewById(R.id.lytPage);

		// clearing page button
		ll.removeAllViews();
		// populate page button
		if(this.pageCount > 1){
			// The page count is ceil(size / itemsPerPage): 23 items at 10 per page make 3 pages.
			// Buttons are only built when there are two or more pages.
			Button[] buttons = new Button[this.pageCount];
			for(int i = 0; i < this.pageCount; i++){
				buttons[i] = new Button(activity);
				buttons[i].setText(String.valueOf(i + 1));
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				ll.addView(buttons[i], params);
				// Copied to a final local so each listener keeps its own page index.
				final int page = i;
				buttons[i].setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						setupPage(page);
					}
				});
			}
		}

		setupPage(0);
	}

	@SuppressLint("NewApi")
	private void setupPage(int curPage){
		// generate new items
		int right;
		// right is the exclusive end index. A short last page ends at the size: 23 items, 10 per
		// page, page 2 gives 20 + 3 = 23. Other pages end at (page + 1) * 10.
		if(curPage == pageCount - 1 && lItems.size() % this.itemsPerPage != 0){
			right = (this.itemsPerPage * curPage) + (lItems.size() % this.itemsPerPage);
		}
		// an empty list has no items to show
		else if(lItems.size() == 0) right = 0;
		else right = (curPage + 1) * this.itemsPerPage;

		pageItems.clear();
		for(int i = this.itemsPerPage * curPage; i < right; i++){
			pageItems.add(lItems.get(i));
		}

		// update adapter
		((ArrayAdapter) this.adapter).clear();

		((ArrayAdapter) this.adapter).addAll(pageItems);
		((BaseAdapter) this.adapter).notifyDataSetChanged();
	}
}
