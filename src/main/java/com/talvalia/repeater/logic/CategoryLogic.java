/*
 * Downloads the category list as XML, turns each Item element into a Channel and serialises the
 * list to a cache file that loadCategories reads back and isCacheExpired checks by age. Category
 * pictures are fetched by id through a BitmapCache.
 */
package com.talvalia.repeater.logic;

import android.graphics.Bitmap;
import android.util.Xml;

import com.talvalia.framework.cache.BitmapCache;
import com.talvalia.framework.cache.FileCache;
import com.talvalia.framework.util.ObjectSerializer;
import com.talvalia.framework.log.LogFacade;
import com.talvalia.framework.storage.DirectoryManager;
import com.talvalia.repeater.a.Channel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CategoryLogic {
	private final String cacheFile = DirectoryManager.getChildPath(
			"SDCARD_HIDDEN", "categories.bin");

	private static BitmapCache imageCache;

	public boolean isCacheExpired() {
		// 12 * 60 * 60 * 1000 = 43,200,000 ms, twelve hours, is passed to FileCache.isFreshPath,
		// and the result is negated, so expired means not fresh.
		return !FileCache.isFreshPath(12 * 60 * 60 * 1000, cacheFile, false);
	}

	public List fetchCategories() throws IOException, XmlPullParserException {

		URL url = new URL("http://www.lesson-host.example/Category/index");

		InputStream s = url.openStream();

		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(s, "UTF-8");

		Channel channel = null;
		List channels = null;

		int eventType = parser.getEventType();

		while (eventType != XmlPullParser.END_DOCUMENT) {
			final String name = parser.getName();
			switch (eventType) {
			case XmlPullParser.START_TAG:
				// Child tags fill the Channel of the most recently opened Item, and tags not
				// listed here are ignored; nextText leaves the parser on the element's end tag, so
				// the next() below continues after that element.
				if (name.equals("Categories")) {
					channels = new ArrayList();
				} else if (name.equals("Item")) {
					channel = new Channel();
					channels.add(channel);
				} else if (name.equals("ID")) {
					channel.ID = parser.nextText();
				} else if (name.equals("Name")) {
					channel.Name = parser.nextText();
				} else if (name.equals("Belong")) {
					channel.Belong = parser.nextText();
				} else if (name.equals("Description")) {
					channel.Description = parser.nextText();
				} else if (name.equals("Filer")) {
					channel.Filer = parser.nextText();
				} else if (name.equals("HasSentence")) {
					// parseBoolean yields true only for the text true, case ignored; anything else
					// is false.
					channel.HasSentence = Boolean.parseBoolean(parser
							.nextText());
				} else if (name.equals("HasTranslation")) {
					channel.HasTranslation = Boolean.parseBoolean(parser
							.nextText());
				} else if (name.equals("UniquePicture")) {
					channel.UniquePicture = Boolean.parseBoolean(parser
							.nextText());
				} else if (name.equals("LastArticle")) {
					channel.LastArticle = parser.nextText();
				} else if (name.equals("LastUpdate")) {
					channel.LastUpdate = parser.nextText();
				} else if (name.equals("Progress")) {
					// Non-numeric Progress, Total or Version text throws NumberFormatException out
					// of this method before anything is saved.
					channel.Progress = Integer.parseInt(parser.nextText());
				} else if (name.equals("Total")) {
					channel.Total = Integer.parseInt(parser.nextText());
				} else if (name.equals("Update")) {
					channel.Update = parser.nextText();
				} else if (name.equals("Version")) {
					channel.LastVersion = Integer.parseInt(parser.nextText());
				}
				break;
			}
			eventType = parser.next();
		}

		saveCategories(channels);

		return channels;
	}

	/**
	 * Returns whatever ObjectSerializer.load gives; on ClassNotFoundException the cache file is
	 * deleted and null is returned, while an IOException reaches the caller.
	 */
	@SuppressWarnings("unchecked")
	public List loadCategories() throws IOException {
		List channels = null;
		try {
			channels = (List) ObjectSerializer.load(cacheFile);
		} catch (ClassNotFoundException e) {
			new File(cacheFile).delete();
			LogFacade.logException(e);
		}
		return channels;
	}

	private void saveCategories(List data) throws IOException {
		ObjectSerializer.save(cacheFile, data);
	}

	public Bitmap loadCategoryImage(String id) throws IOException {
		if (id == null) {
			return null;
		}

		// Static and created on first use, so every instance shares one cache rooted in
		// CATEGORY_IMAGE.
		if (imageCache == null) {
			String path = DirectoryManager.getDirectoryPath("CATEGORY_IMAGE");
			imageCache = new BitmapCache(path);
		}

		String imageUrl = "http://image.lesson-host.example/CategoryPictures-book/"
				+ id + ".png";

		// The id is both the cache key and the picture's file name, e.g. id 12 maps to 12.png
		// under the picture URL.
		return imageCache.getOrDownload(id, imageUrl);
	}

}
