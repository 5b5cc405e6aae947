/*
 * Returns bitmaps keyed by a guid. It looks first in an in-memory map of soft references, then in
 * a file named by the guid under the cache directory, and finally downloads the URL into that
 * file. The collector may clear memory entries under pressure; the file is then decoded again on
 * the next request.
 */
package com.talvalia.framework.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.talvalia.framework.log.LogFacade;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.HashMap;

public class BitmapCache {

	private HashMap memoryCache = new HashMap();

	private String cacheDir = null;
	
	public BitmapCache(String cacheDir){
		this.cacheDir=cacheDir;
		// The trailing slash lets file paths be built by concatenating the directory and the guid.
		if (!this.cacheDir.endsWith("/")){
			this.cacheDir = this.cacheDir+"/";
		}
	}

	public Bitmap getOrDownload(String guid, String url) {
		if (TextUtils.isEmpty(guid)) {
			return null;
		}

		Bitmap bmp = getCached(guid);
		if (bmp != null) {
			return bmp;
		}

		File file = new File(cacheDir + guid);
		try {
			LogFacade.verbose("BitmapCache", "download file :" + url);
			// Any failure, including a malformed URL or a failed copy, is logged and makes the
			// method return null.
			FileUtils.copyURLToFile(new URL(url), file);
		} catch (Exception ex) {
			LogFacade.logException(ex);
			return null;
		}

		Bitmap image = BitmapFactory.decodeFile(file.getAbsolutePath());

		// A file that cannot be decoded gives a null bitmap, which is still stored; getCached then
		// finds an empty reference and decodes the file again.
		memoryCache.put(guid, new SoftReference(image));

		return image;
	}

	private Bitmap getCached(String guid) {
		Bitmap bmp = null;

		SoftReference reference = (SoftReference) memoryCache.get(guid);

		if (reference != null) {
			bmp = (Bitmap) reference.get();
		}

		if (bmp == null) {
			String cacheFilePath = cacheDir + guid;
			File cacheFile = new File(cacheFilePath);
			LogFacade.debug("BitmapCache", "check cache :" + cacheFilePath);
			if (cacheFile.exists()) {
				bmp = BitmapFactory.decodeFile(cacheFilePath);

				memoryCache.put(guid, new SoftReference(bmp));
			}
		}
		return bmp;
	}

}
