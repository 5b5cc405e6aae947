/*
 * Lists Section breakpoints as rows showing a 1-based number, the formatted breakpoint time and a
 * checkbox for the Skip flag. Every row shares one SkipToggleListener, which finds its Section
 * through the checkbox's tag. The data list is held by reference, and count and items are read
 * from it on each call.
 */
package com.talvalia.repeater.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvalia.framework.util.TimeFormat;
import com.talvalia.repeater.R;
import com.talvalia.repeater.a.Section;
import com.talvalia.repeater.ui.widget.SelectableLayoutAdapter;

import java.util.List;

public class BreakpointAdapter extends SelectableLayoutAdapter {

	private List items;
	private View.OnClickListener skipListener;

	public BreakpointAdapter(Context context, int itemViewResource,
			List data) {
		super(context, itemViewResource);

		this.items = data;
		this.skipListener = new SkipToggleListener(this);
	}

	@Override
	public int getCount() {
		// A null data list would throw here, because the constructor keeps it as given.
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = super.getView(position, convertView, parent);

		TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
		TextView tvBreakpoint = (TextView) view.findViewById(R.id.tvBreakpoint);
		ImageView toggleButton = (ImageView) view.findViewById(R.id.btnToggle);
		Section section = (Section) items.get(position);

		// initialize TextView
		tvTitle.setText((position + 1) + ".");
		tvBreakpoint.setText(TimeFormat.format(section.Breakpoint));
		// A skipped section shows the plain box and a played one the selected box;
		// SkipToggleListener applies the same mapping after each toggle.
		if (section.Skip)
			toggleButton.setImageResource(R.drawable.check_box);
		else
			toggleButton.setImageResource(R.drawable.check_box_selected);

		// handle the click event for ImageButton
		toggleButton.setTag(section);
		toggleButton.setOnClickListener(this.skipListener);

		return view;
	}
}
