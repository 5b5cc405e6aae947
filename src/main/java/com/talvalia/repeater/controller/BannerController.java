package com.talvalia.repeater.controller;

import android.view.View;

import com.talvalia.dict.WordEntry;
import com.talvalia.framework.log.LogFacade;
import com.talvalia.repeater.R;
import com.talvalia.repeater.logic.DictLogic;
import com.talvalia.repeater.ui.activities.RepeaterActivity;
import com.talvalia.repeater.ui.adapter.WordBinder;

import java.io.IOException;

/**
 * The word banner of the repeater: a tapped word with its dictionary entry, the star that keeps
 * it in the word book, and a tap that plays its pronunciation.
 */
public class BannerController {

	private View banner;
	private WordBinder binder;
	private DictLogic dictionary = new DictLogic();

	public BannerController(RepeaterActivity activity) {
		banner = activity.findViewById(R.id.layoutWord);
		binder = new WordBinder(activity);
	}

	/**
	 * A word the dictionary lacks is still shown, with only the word itself.
	 */
	public void lookUp(String word) {
		WordEntry entry = dictionary.lookupWord(word);
		if (entry == null) {
			entry = new WordEntry();
			entry.word = word;
		}
		try {
			binder.bindView(banner, entry);
		} catch (IOException e) {
			LogFacade.logException(e);
		}
		banner.setVisibility(View.VISIBLE);
	}

	public void hide() {
		banner.setVisibility(View.GONE);
	}
}
