/*
 * Keeps the user's saved words as NewWord records in one static list shared by all instances,
 * loaded from words.bin on first use and rewritten whole after each add or remove.
 */
package com.talvalia.repeater.logic;

import com.talvalia.framework.util.ObjectSerializer;
import com.talvalia.framework.log.LogFacade;
import com.talvalia.framework.storage.DirectoryManager;
import com.talvalia.repeater.a.NewWord;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class WordLogic {

	private static List wordCache;

	private final String wordFile = "words.bin";

	public List getWords() throws IOException {

		if (wordCache != null) {
			return wordCache;
		}

		// wordCache stays null when loading throws, so the next call reads the file again.
		String path = DirectoryManager.getChildPath("SDCARD_HIDDEN", wordFile);

		try {
			wordCache = (List) ObjectSerializer.load(path);
			LogFacade.debug("WordLogic", "load words");
		} catch (ClassNotFoundException e) {
			LogFacade.logException(e);
			// An empty list here would be saved over the stored words.
			throw new IOException(e);
		}

		// A null result from load becomes an empty LinkedList, so callers always get a list.
		if (wordCache == null) {
			wordCache = new LinkedList();
		}

		return wordCache;

	}

	public void addWord(String word) throws IOException {

		NewWord newWord = new NewWord();
		newWord.word = word;
		newWord.createDate = System.currentTimeMillis();

		// Duplicates are allowed; nothing checks containsWord first.
		getWords().add(newWord);

		saveWords();
	}

	public void removeWord(String word) throws IOException {
		// Called only to fill wordCache, which the loop below reads directly.
		getWords();

		Iterator it = wordCache.iterator();

		NewWord target = null;

		while (it.hasNext()) {
			NewWord newWord = (NewWord) it.next();
			if (newWord.word.equals(word)) {
				target = newWord;
				break;
			}
		}

		// Only the first matching entry is removed, and the file is saved even when nothing
		// matched.
		if (target != null) {
			wordCache.remove(target);
		}

		saveWords();
	}

	private void saveWords() throws IOException {
		String path = DirectoryManager.getChildPath("SDCARD_HIDDEN", wordFile);
		ObjectSerializer.save(path, wordCache);
	}

	public boolean containsWord(String word) throws IOException {
		getWords();

		Iterator it = wordCache.iterator();
		while (it.hasNext()) {
			NewWord newWord = (NewWord) it.next();
			if (newWord.word.equals(word)) {
				return true;
			}
		}

		return false;
	}
}
