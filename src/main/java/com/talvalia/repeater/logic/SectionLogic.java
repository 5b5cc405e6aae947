/*
 * Parses a section list from plain XML or from bytes passed through NativeLib.a, and moves a
 * playback index over that list, stepping past sections marked Skip. The navigation methods only
 * read the list and the index they are given.
 */
package com.talvalia.repeater.logic;

import android.util.Xml;

import com.talvalia.framework.codec.NativeLib;
import com.talvalia.repeater.a.Section;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SectionLogic {

	/**
	 * Returns the index of the next section that is not skipped, starting
	 * over from the beginning when near the end of the list.
	 */
	public int findNextIndex(List sections, int p) {

		// Example with 5 sections: p = 1 returns 2 unless 2 is skipped; if 2 and 3 are skipped the
		// scan reaches 4, the last index, and restarts from -1. Any p from 3 on restarts at once,
		// so from p >= 0 the last index is never returned.
		int startPos = p;

		if (p >= sections.size() - 2) {
			startPos = -1;
		}

		int step = 1;

		while ((startPos + step < sections.size() - 1)
				&& ((Section) sections.get(startPos + step)).Skip) {
			step++;
		}

		startPos = startPos + step;

		// every later section is skipped: start over from the beginning
		if (startPos == sections.size() - 1 && p >= 0)
			return findNextIndex(sections, -1);
		return startPos;
	}

	/**
	 * Returns the index of the previous section that is not skipped, or p
	 * itself when none comes before it.
	 */
	public int findPrevIndex(List sections, int p) {

		// A negative p maps to 0. Example: p = 3 with index 2 skipped and index 1 not gives 1.
		if (p < 0) {
			return 0;
		}

		int step = 1;

		while ((p - step >= 0) && ((Section) sections.get(p - step)).Skip) {
			step++;
		}

		int startPos = p - step;

		return startPos < 0 ? p : startPos;
	}

	public boolean isParagraphEnd(List sections, int pos) {

		Section section = (Section) sections.get(pos);

		if (section.Paragraph) {
			return true;
		}

		if (pos == sections.size() - 1) {
			return true;
		}

		return false;
	}

	public List parseSections(byte[] buffer) throws IOException,
			XmlPullParserException {

		try {
			// Decodes with the platform default charset. Any exception while parsing plain XML
			// here is swallowed, and parseSectionBytes repeats the same check, so a malformed XML
			// document is parsed a second time and that failure reaches the caller.
			String raw = new String(buffer);
			if (raw.startsWith("<Sections>")) {
				return parseSectionXml(raw);
			}
		} catch (Exception e) {
			// fall back to decoding the raw bytes
		}
		return parseSectionBytes(buffer);
	}

	private List parseSectionBytes(final byte[] buffer) throws IOException,
			XmlPullParserException {

		String raw = new String(buffer);
		if (raw.startsWith("<Sections>")) {
			return parseSectionXml(raw);
		} else {
			String xml;
			try {
				// Any exception from NativeLib.a is replaced by XmlPullParserException("data
				// error"), dropping the cause.
				xml = NativeLib.a(buffer);
			} catch (Exception e) {
				throw new XmlPullParserException("data error");
			}

			return parseSectionXml(xml);
		}

	}

	private List parseSectionXml(String xml) throws IOException,
			XmlPullParserException {

		XmlPullParser parser = Xml.newPullParser();

		List sections = new ArrayList();

		StringReader reader = new StringReader(xml);

		parser.setInput(reader);

		int eventType = parser.getEventType();

		Section section = null;

		while (eventType != XmlPullParser.END_DOCUMENT) {
			final String name = parser.getName();
			switch (eventType) {
			case XmlPullParser.START_TAG:
				if (name.equals("Section")) {
					section = new Section();
					// A missing or non-numeric Breakpoint attribute throws NumberFormatException;
					// missing IsSkip or Paragraph attributes read as false.
					section.Breakpoint = Integer.parseInt(parser
							.getAttributeValue(null, "Breakpoint"));
					section.Skip = Boolean.parseBoolean(parser
							.getAttributeValue(null, "IsSkip"));
					section.Paragraph = Boolean.parseBoolean(parser
							.getAttributeValue(null, "Paragraph"));
				} else if (name.equals("Sentence")) {
					section.Sentence = parser.nextText();
				} else if (name.equals("Translation")) {
					section.Translation = parser.nextText();
				}
				break;
			case XmlPullParser.END_TAG:
				if (name.equals("Section")) {
					sections.add(section);
				}
			}
			eventType = parser.next();
		}

		reader.close();

		return sections;
	}
}
