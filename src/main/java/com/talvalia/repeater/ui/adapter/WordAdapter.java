/*
 * Shows NewWord entries, looking each word up in DictEngine and binding the result through
 * WordBinder. Unknown words get a bare entry holding only the word. The data is copied into a new
 * list at construction, so later changes to the caller's list are not shown.
 */
package com.talvalia.repeater.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.talvalia.dict.DictEngine;
import com.talvalia.dict.WordEntry;
import com.talvalia.framework.log.LogFacade;
import com.talvalia.framework.util.ViewInflater;
import com.talvalia.repeater.R;
import com.talvalia.repeater.a.NewWord;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WordAdapter extends BaseAdapter {

	private WordBinder viewBinder;
	private List words;

	public WordAdapter(Context context, List data) {
		viewBinder = new WordBinder(context);

		words = new ArrayList<NewWord>();
		// ArrayList.addAll throws NullPointerException on null data.
		words.addAll(data);
	}

	@Override
	public int getCount() {
		return words.size();
	}

	@Override
	public Object getItem(int position) {
		return words.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		// Recycled rows are reused as they are, and only a missing view is inflated.
		if (view == null) {

			view = ViewInflater.inflate(R.layout.item_word);
		}

		NewWord nWord=(NewWord) words.get(position);
		
		//find entry
		WordEntry entry=DictEngine.lookup(nWord.word);
		if(entry==null)
		{
			entry=new WordEntry();
			entry.word=nWord.word;
		}
		
		try {
			// bind data
			viewBinder.bindView(view, entry);
		} catch (IOException e) {
			
			// A binding failure is logged, and the row is still returned.
			LogFacade.logException(e);
		}

		return view;
	}
}
