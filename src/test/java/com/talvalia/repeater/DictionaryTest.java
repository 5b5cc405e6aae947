package com.talvalia.repeater;

import static org.junit.Assert.assertEquals;

import com.talvalia.dict.WordEntry;
import com.talvalia.repeater.logic.DictLogic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

	/**
	 * The splash sets up the dictionary shipped in the assets (copied into the DICT folder); its
	 * entries are then read from ec.idx and the dictzip ec.dict.dz. "every" lies across the first
	 * two chunks, and a capitalised word finds its lower-case entry.
	 */
	@Test
	public void wordIsLookedUpInTheShippedDictionary() {
		Host.start();
		Host.launch(Host.launcherIntent());
		Host.idle(1700);

		WordEntry entry = new DictLogic().lookupWord("grandfather");
		assertEquals("grandfather", entry.word);
		assertEquals("n.", entry.type);
		assertEquals("祖父；外祖父", entry.definition);

		entry = new DictLogic().lookupWord("Every");
		assertEquals("every", entry.word);
		assertEquals("adj.", entry.type);
		assertEquals("每一个的", entry.definition);
	}
}
