/*
 * Base list adapter that inflates every row from one layout and gives only the row at the selected
 * position a highlight background; subclasses supply the data methods and fill in the rows
 * returned by getView.
 */
package com.talvalia.repeater.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.talvalia.repeater.R;

public abstract class SelectableLayoutAdapter extends BaseAdapter {
	
	public Context context;
	protected int layoutResId;
	
	public SelectableLayoutAdapter(Context context, int layoutResId) {
		super();
		this.context = context;
		this.layoutResId = layoutResId;
	}
	
	/**
	 * -1 matches no position, so no row is highlighted until one is chosen.
	 */
	private int selectedPosition = -1;
	
	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
		// Redrawing the list moves the highlight to the new row.
		notifyDataSetChanged();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// Recycled rows are reused as they are; only new rows are inflated.
		if (convertView == null) 
			convertView = LayoutInflater.from(context).inflate(layoutResId, null);
		
		// highlight background for the selected row
		if (position == selectedPosition)
			convertView.setBackgroundResource(R.drawable.current_section_item);
		else 
			convertView.setBackgroundDrawable(null);
		
		return convertView;
	}
}
