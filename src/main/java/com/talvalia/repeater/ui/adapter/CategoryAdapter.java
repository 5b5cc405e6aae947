/*
 * Builds a grouped list from Channel records, adding each one to SubjectAdapter in order. Group
 * headers show the subject name and its item count, and item rows are filled by EntryViewBinder. A
 * recycled view is reused only when its tag is the string expected for that row type; otherwise a
 * fresh layout is inflated.
 */
package com.talvalia.repeater.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvalia.repeater.R;
import com.talvalia.repeater.a.Channel;
import com.talvalia.repeater.ui.widget.SubjectAdapter;
import com.talvalia.repeater.ui.widget.SubjectGroup;
import com.talvalia.repeater.ui.widget.SubjectItem;

import java.util.List;

public class CategoryAdapter extends SubjectAdapter {

	private Context context;
	
	public CategoryAdapter(Context context, List data) {
		
		this.context=context;
		
		// Null data gives an empty adapter. Any element that is not a Channel throws
		// ClassCastException.
		if (data != null) {
			for(Object record: data)
			 this.addItem((Channel) record);
		}
	}
	
	@Override
	protected View getGroupView(SubjectGroup subject, int position,	View view,ViewGroup parent) {
		
		if(view==null||!view.getTag().equals("subject"))
			view=LayoutInflater.from(context).inflate(R.layout.category_subject, null);
		
		((TextView)view.findViewById(R.id.txtSubject)).setText(subject.name);
		((TextView)view.findViewById(R.id.text_article_number)).setText(String.format("[%d]",subject.items.size()));
		return view;
	}

	@Override
	protected View getItemView(SubjectItem item, int position, View view,
			ViewGroup parent) {
		
		if(view==null||!view.getTag().equals("item_category"))
			view=LayoutInflater.from(context).inflate(R.layout.category_item,null);
		
		Channel category=(Channel) item;
     	// A new binder per bind, so each bind of a row also starts a new image load.
     	EntryViewBinder binder=new EntryViewBinder();
		binder.bind(view, category);
		return view;
	}

}
