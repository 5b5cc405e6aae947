package com.talvalia.repeater.ui.adapter;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvalia.dict.WordEntry;
import com.talvalia.framework.download.DownloadTask;
import com.talvalia.framework.log.LogFacade;
import com.talvalia.framework.util.SoundPlayer;
import com.talvalia.repeater.R;
import com.talvalia.repeater.logic.DictLogic;
import com.talvalia.repeater.logic.WordLogic;
import com.talvalia.repeater.util.MessageHelper;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Observer;

/**
 * Binds one dictionary word row and handles its taps. The star toggles the favourite, and any
 * other view this is attached to plays the tagged word.
 */
public class WordBinder implements TextToSpeech.OnInitListener, View.OnClickListener {

	Context context;
	private WordLogic favorites = new WordLogic();
	private DictLogic audioCache = new DictLogic();
	SoundPlayer player = new SoundPlayer();
	private TextToSpeech tts = null;

	public WordBinder(Context context) {
		this.context = context;
		// The engine binds in the background, so it is started with the binder, which keeps it
		// for its screen, and is ready by the time a word is tapped.
		tts = new TextToSpeech(context, this);
	}

	public void bindView(View root, WordEntry word) throws IOException {
		TextView title = (TextView) root.findViewById(R.id.title);
		TextView type = (TextView) root.findViewById(R.id.type);
		TextView definition = (TextView) root.findViewById(R.id.definition);
		ImageView favoritesImage = (ImageView) root.findViewById(R.id.favotites);
		favoritesImage.setOnClickListener(this);

		title.setText(word.word);
		// A null or empty type shows nothing instead of "[]".
		type.setText(TextUtils.isEmpty(word.type) ? "" : String.format("[%s]", word.type));
		definition.setText(word.definition);
		// The row's tag carries the word. onClick reads it from the star's parent, so the star
		// must be a direct child of root.
		root.setTag(word.word);
		root.setOnClickListener(this);

		if (favorites.containsWord(word.word)) {
			favoritesImage.setBackgroundResource(R.drawable.favorites_on);
		} else {
			favoritesImage.setBackgroundResource(R.drawable.favorites);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.favotites:
				String word = (String) ((View) v.getParent()).getTag();
				try {
					if (favorites.containsWord(word)) {
						favorites.removeWord(word);
						v.setBackgroundResource(R.drawable.favorites);
					} else {
						favorites.addWord(word);
						v.setBackgroundResource(R.drawable.favorites_on);
					}
				} catch (IOException e) {
					MessageHelper.showToast(R.string.word_favortites_error);
					LogFacade.logException(e);
				}
				break;

			default:
				play((String) v.getTag());
				break;
		}
	}

	/**
	 * Tries the cached audio file first, then speech. It downloads the pronunciation only when the
	 * file is absent and speakWord returns false.
	 */
	public void play(String word) {
		String filepath = audioCache.getAudioLocalPath(word);
		File file = new File(filepath);
		if (file.exists()) {
			player.play(filepath);
		} else if (!speakWord(word)) {
			DownloadTask download = audioCache.getPronunciation(word);
			// The observer plays the saved file once the task finishes and shows or hides the
			// progress indicator.
			download.addObserver(downloadObserver);
			download.start();
		}
	}

	private Observer downloadObserver = new WordDownloadObserver(this);

	public boolean speakWord(String word) {
		// Before the engine is ready, speak fails and the pronunciation is downloaded instead.
		int status = tts.speak(word, TextToSpeech.QUEUE_FLUSH, null);
		return status == TextToSpeech.SUCCESS;
	}

	@Override
	public void onInit(int status) {
		// Only a successful init sets a language. US English is used when reported available (as
		// a language, with its country, or with its variant), otherwise UK English.
		if (status == TextToSpeech.SUCCESS) {
			if (tts.isLanguageAvailable(Locale.US) >= TextToSpeech.LANG_AVAILABLE) {
				tts.setLanguage(Locale.US);
			} else {
				tts.setLanguage(Locale.UK);
			}
		}
	}
}
