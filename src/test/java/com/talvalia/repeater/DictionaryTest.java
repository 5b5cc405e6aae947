package com.talvalia.repeater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talvalia.dict.DictIndex;
import com.talvalia.dict.WordEntry;
import com.talvalia.repeater.logic.DictLogic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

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

	/**
	 * An index record's offset and size are unsigned 32-bit values, so an offset with its top bit
	 * set stays positive; an index that cannot be opened loads no entries.
	 */
	@Test
	public void indexReadsUnsignedOffsetsAndAMissingIndexLoadsNothing() throws Exception {
		File idx = File.createTempFile("ec-", ".idx");
		idx.deleteOnExit();
		Files.write(idx.toPath(), new byte[] { 'z', 'o', 'o', 0, (byte) 0x80, 0, 0, 0x10, 0, 0, 0, 0x20 });
		DictIndex index = new DictIndex(idx.getPath());
		index.load();
		assertEquals(1, index.getEntries().size());
		Object entry = index.getEntries().get(0);
		assertEquals(0x80000010L, (long) ReflectionHelpers.getField(entry, "offset"));
		assertEquals(0x20L, (long) ReflectionHelpers.getField(entry, "size"));

		index = new DictIndex(new File(idx.getParent(), "missing.idx").getPath());
		index.load();
		assertTrue(index.getEntries().isEmpty());
	}
}
