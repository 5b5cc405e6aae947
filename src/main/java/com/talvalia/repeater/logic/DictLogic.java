/*
 * Sets up the dictionary engine over the DICT directory, looks words up in it, and builds
 * pronunciation downloads whose remote URL and local file share one relative path. Initialisation
 * failures are shown as toasts and sent as analytics events instead of being thrown.
 */
package com.talvalia.repeater.logic;

import android.text.TextUtils;

import com.talvalia.dict.DictEngine;
import com.talvalia.dict.WordEntry;
import com.talvalia.framework.device.AppInfo;
import com.talvalia.framework.download.DownloadTask;
import com.talvalia.framework.log.LogFacade;
import com.talvalia.framework.storage.DirectoryManager;
import com.talvalia.repeater.R;
import com.talvalia.repeater.util.MessageHelper;
import com.umeng.analytics.MobclickAgent;

public class DictLogic {

	public void initDictionary() {
		try {
			String dictPath = DirectoryManager.getDirectoryPath("DICT");
			if (dictPath == null) {
				MessageHelper.showToast(R.string.dict_init_error);
				MobclickAgent.onEvent(AppInfo.appContext,
						"EVENT_DICT_INIT_ERROR");
			} else {
				DictEngine.init(dictPath, "ec");
			}
		} catch (OutOfMemoryError e) {
			LogFacade.logException(e);
			MessageHelper.showToast(R.string.dict_low_memory);
			MobclickAgent.onEvent(AppInfo.appContext,
					"EVENT_DICT_INIT_ERROR");
		} catch (Exception e) {
			LogFacade.logException(e);
			MessageHelper.showToast(R.string.dict_init_error);
			MobclickAgent.onEvent(AppInfo.appContext,
					"EVENT_DICT_INIT_ERROR");
			MobclickAgent.reportError(AppInfo.appContext, e);
		}

	}

	/**
	 * Example: hello gives British/h/hello.mp3. An empty word throws
	 * StringIndexOutOfBoundsException; getPronunciation checks for that, getAudioLocalPath does
	 * not.
	 */
	private String buildAudioPath(String word) {
		return "British/" + word.charAt(0) + "/" + word + ".mp3";
	}

	public DownloadTask getPronunciation(String word) {
		if (TextUtils.isEmpty(word)) {
			return null;
		}

		StringBuilder sbSound = new StringBuilder();
		sbSound.append("http://dict.lesson-host.example/dict/phonic/");
		sbSound.append(buildAudioPath(word));

		// The same relative path is used for the download target, so a finished download lands
		// where getAudioLocalPath points.
		return DownloadTask.create(sbSound.toString(), getAudioLocalPath(word));
	}

	public String getAudioLocalPath(String word) {
		return DirectoryManager.getChildPath("DICT", buildAudioPath(word));
	}

	public WordEntry lookupWord(String key) {
		if (!DictEngine.isInitialized()) {
			LogFacade.warn("DictLogic", "DictEngine IS NULL");
			return null;
		}
		return DictEngine.lookup(key);
	}

}
