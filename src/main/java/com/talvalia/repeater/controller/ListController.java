package com.talvalia.repeater.controller;

import android.widget.ListView;

import com.talvalia.framework.log.LogFacade;
import com.talvalia.repeater.R;
import com.talvalia.repeater.logic.WordLogic;
import com.talvalia.repeater.ui.activities.WordsActivity;
import com.talvalia.repeater.ui.adapter.WordAdapter;
import com.talvalia.repeater.util.MessageHelper;

import java.io.IOException;

/**
 * The word book: every saved word with its dictionary entry, or a prompt when there is none.
 */
public class ListController {

	public ListController(WordsActivity activity) {
		ListView listView = (ListView) activity.findViewById(R.id.lvWords);
		listView.setEmptyView(activity.findViewById(R.id.textNoWords));
		try {
			listView.setAdapter(new WordAdapter(activity, new WordLogic().getWords()));
		} catch (IOException e) {
			MessageHelper.showToast(R.string.word_favortites_error);
			LogFacade.logException(e);
		}
	}
}
