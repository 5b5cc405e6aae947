/*
 * Pages a fixed list of prebuilt Views. Each page's key object is the View itself, so
 * isViewFromObject compares by identity. Views are added to and removed from the container as the
 * pager asks, and no state is saved or restored.
 */
package com.talvalia.repeater.ui.adapter;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter{
	
	public List pages;

	public ViewPagerAdapter(List views){
		pages=views;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the stored View for that position, which is the same instance instantiateItem
		// added.
		container.removeView((View)pages.get(position)); 
	}

	@Override
	public void finishUpdate(ViewGroup container) {
		
	}

	@Override
	public int getCount() {
		// A null list gives zero pages.
		return pages!=null?pages.size():0;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView((View)pages.get(position),0);
		// The View doubles as the page key that destroyItem and isViewFromObject receive.
		return pages.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view==object;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
		
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void startUpdate(View v) {
		
	}

}
