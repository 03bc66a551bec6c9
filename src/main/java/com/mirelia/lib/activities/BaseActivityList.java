package com.mirelia.lib.activities;

import android.app.Activity;
import android.widget.ListView;

/**
 * A screen built around one list, which the subclass gives.
 */
public abstract class BaseActivityList extends Activity {

	protected abstract ListView getListView();
}
