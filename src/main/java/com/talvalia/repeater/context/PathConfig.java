/*
 * Storage layout passed by App to DirectoryManager.initialize: registerPaths maps eight keys to
 * folder names, four under the main directory and four under the cache directory.
 */
package com.talvalia.repeater.context;

import com.talvalia.framework.storage.DirectoryNode;
import com.talvalia.framework.storage.StorageConfig;

public class PathConfig extends StorageConfig {

	public PathConfig(String appName) {
		super(appName);
	}

	@Override
	protected void registerPaths() {

		DirectoryNode mainDir = getMainDirectory();

		DirectoryNode cacheDir = getCacheDirectory();

		// The keys are the lookup names used elsewhere, such as DICT and CATEGORY_IMAGE.
		addDirectory(mainDir, "DOWNLOAD", "download");
		addDirectory(mainDir, "CONFIG", "config");
		addDirectory(mainDir, "MEDIA", "media");
		addDirectory(mainDir, "DICT", "dict");
		addDirectory(cacheDir, "CATEGORY_IMAGE", "category_image");
		addDirectory(cacheDir, "CATEGORY_CACHE", "category_cache");
		addDirectory(cacheDir, "IMAGE", "image");
		addDirectory(cacheDir, "IMAGE_CACHE", "imageCache");
	}

}
