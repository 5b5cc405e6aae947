/*
 * Reacts to state changes of a word pronunciation download for a WordBinder. State 1 shows a
 * progress dialog in the binder's context, and state 4 plays the saved file through the binder's
 * player. States 3, 4, 5 and 6 all hide the progress dialog.
 */
package com.talvalia.repeater.ui.adapter;

import com.talvalia.framework.download.DownloadTask;
import com.talvalia.framework.log.LogFacade;
import com.talvalia.repeater.R;
import com.talvalia.repeater.util.MessageHelper;

import java.util.Observable;
import java.util.Observer;

class WordDownloadObserver implements Observer {

	final WordBinder owner;

	WordDownloadObserver(WordBinder binder) {
		this.owner = binder;
	}

	@Override
	public void update(Observable observable, Object data) {
		DownloadTask task = (DownloadTask) observable;
		switch (task.getState()) {
			case 1:
				MessageHelper.showProgress(owner.context, R.string.download_begin);
				break;
			case 4:
				owner.player.play(task.getSavePath());
				// falls through to hide the progress
			case 3:
			case 5:
				MessageHelper.hideProgress();
				break;
			case 6:
				// State 6 also logs a warning before hiding the progress dialog.
				LogFacade.warn("WordBinding", "ERROR");
				MessageHelper.hideProgress();
			default:
				break;
		}
	}
}
