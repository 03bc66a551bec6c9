/*
 * Base screen that pages through fragments supplied by a subclass: onCreate collects them through
 * onAddFragment, gives the list to the pager adapter and opens at getPosition; a touch the pager
 * leaves unhandled closes the screen.
 */
package com.mirelia.lib.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

import com.mirelia.lib.R;
import com.mirelia.lib.fragments.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivityFloatingImageFragment extends FragmentActivity {
	
	protected abstract void onAddFragment(List<Fragment> fragments);
	protected abstract int getPosition();
	
	PagerAdapter adapter;
	ViewPager viewPager;
	List<Fragment> fmList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_floating_image_container);
		
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		
		fmList = new ArrayList<Fragment>();
		// This has to run before the adapter is built, because the adapter receives this list when
		// it is constructed.
		onAddFragment(fmList);
		
		adapter = new PagerAdapter(getSupportFragmentManager(), fmList);
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(getPosition());
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		finish();
		return true;
	}
	
	/**
	 * Works only after onCreate, because viewPager is assigned there.
	 */
	protected void setPosition(int pos) {
		viewPager.setCurrentItem(pos);
	}
}
