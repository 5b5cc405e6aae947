package com.talvalia.framework.storage;

import android.os.Environment;

import java.io.File;

/**
 * 存储目录配置
 * <p>
 * Two roots on external storage, named after the app: the main root "&lt;sdcard&gt;/&lt;app&gt;"
 * (SDCARD_MAIN), which is the main directory and holds the log directory (LOG), and the hidden
 * root "&lt;sdcard&gt;/.&lt;app&gt;" (SDCARD_HIDDEN), which holds the app's own files and the
 * cache directory (CACHE). Subclasses add their directories in registerPaths().
 */
public abstract class StorageConfig {
	
	private final String appName;
	
	private DirectoryNode rootNode;
	
	private DirectoryNode secondaryRootNode;
	
	private DirectoryNode cacheNode;
	
	public StorageConfig(String appName) {
		this.appName = appName;
	}
	
	/**
	 * 注册应用的目录, under getMainDirectory() or getCacheDirectory()
	 */
	protected abstract void registerPaths();
	
	/**
	 * Builds the tree again from the roots, then lets the subclass register its directories.
	 */
	void load() {
		String sdcard = Environment.getExternalStorageDirectory().getAbsolutePath();
		rootNode = createNode("SDCARD_MAIN", sdcard + File.separator + appName);
		secondaryRootNode = createNode("SDCARD_HIDDEN", sdcard + File.separator + "." + appName);
		addDirectory(rootNode, "LOG", "log");
		cacheNode = addDirectory(secondaryRootNode, "CACHE", "cache");
		registerPaths();
	}
	
	protected DirectoryNode getMainDirectory() {
		return rootNode;
	}
	
	protected DirectoryNode getCacheDirectory() {
		return cacheNode;
	}
	
	/**
	 * Adds a directory named name under parent, found later by key.
	 */
	protected DirectoryNode addDirectory(DirectoryNode parent, String key, String name) {
		DirectoryNode node = createNode(key, name);
		parent.addChild(node);
		return node;
	}
	
	/**
	 * The root's name is its absolute path.
	 */
	public DirectoryNode getRootNode() {
		return rootNode;
	}
	
	public DirectoryNode getSecondaryRootNode() {
		return secondaryRootNode;
	}
	
	private static DirectoryNode createNode(String key, String name) {
		DirectoryNode node = new DirectoryNode();
		node.setKey(key);
		node.setName(name);
		return node;
	}
}
