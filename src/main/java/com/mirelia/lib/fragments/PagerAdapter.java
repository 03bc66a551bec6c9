/*
 * Feeds a fixed list of fragments to a view pager: position n returns the list's nth fragment, and
 * the count is the list size.
 */
package com.mirelia.lib.fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class PagerAdapter extends FragmentPagerAdapter{
	List<Fragment> fmList;

	public PagerAdapter(FragmentManager fm, List<Fragment> fmList) {
		super(fm);
		// The list is kept by reference, not copied.
		this.fmList = fmList;
	}

	@Override
	public Fragment getItem(int pos) {
		return fmList.get(pos);
	}

	@Override
	public int getCount() {
		return fmList.size();
	}
}
