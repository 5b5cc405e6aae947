/*
 * Builds the app's directory trees from a StorageConfig on external storage and maps each node key
 * to its absolute path for later lookups. initialize must run first, because pathMap is null until
 * then and every lookup reads it. Trees are created parent-first, so each child resolves its
 * parent's path from the map.
 */
package com.talvalia.framework.storage;

import android.os.Environment;
import android.os.StatFs;

import com.talvalia.framework.log.LogFacade;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 目录管理类
 * 
 */
public class DirectoryManager {

    private static StorageConfig config = null;

    private static HashMap pathMap;

    /**
     * 初始化
     * 
     * @param config
     *            StorageConfig
     * @return 是否成功
     */
    public static boolean initialize(StorageConfig config) {
	DirectoryManager.config = config;
	// Replaced on every call, dropping earlier keys. Set before the mount check, so lookups after
	// a failed initialize return null instead of throwing.
	pathMap = new HashMap();

	if (!isExternalStorageMounted()) {
	    LogFacade.info("DirectoryManager", "initFileSystem:ExternalStorageState："+Environment.getExternalStorageState());
	    return false;
	}
	return createRootDirectories();
    }

    /**
     * 获得目录
     * 
     * @param key
     *            目录标识
     * @return File
     */
    public static File getDirectory(String key) {
	String path = getDirectoryPath(key);
	if (path != null) {
	    return new File(path);
	} else {
	    return null;
	}
    }

    /**
     * 获得目录路径
     * 
     * @param key
     *            目录标识
     * @return String
     */
    public static String getDirectoryPath(String key) {
	return (String) pathMap.get(key);
    }

    /**
     * 获得文件
     * 
     * @param directoryKey
     *            目录标识
     * @param fileName
     *            文件名
     * @return File
     */
    public static File getChildFile(String directoryKey, String fileName) {
	// For an unknown key, getChildPath appends the text "null" as the directory part.
	String filePath = getChildPath(directoryKey, fileName);
	return new File(filePath);
    }

    /**
     * 获得文件路径
     * 
     * @param directoryKey
     *            目录标识
     * @param fileName
     *            文件名
     * @return String
     */
    public static String getChildPath(String directoryKey, String fileName) {
	StringBuffer pathBuffer = new StringBuffer();
	pathBuffer.append(getDirectoryPath(directoryKey));
	pathBuffer.append(File.separator).append(fileName);
	return pathBuffer.toString();
    }

    /**
     * 外部存储设备是否可用
     * 
     * @return boolean
     */
    public static boolean isExternalStorageMounted() {
	String state = Environment.getExternalStorageState();
	return state.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 获得外部存储设备可用容量
     * 
     * @return long
     */
    public static long getAvailableBytes() {
	if (isExternalStorageMounted()) {
	    File path = Environment.getExternalStorageDirectory();
	    StatFs stat = new StatFs(path.getPath());
	    long blockSize = stat.getBlockSize();
	    long availableBlocks = stat.getAvailableBlocks();
	    // Available blocks times block size, e.g. 1000 × 4096 = 4,096,000 bytes. Returns -1 when
	    // storage is not mounted.
	    return availableBlocks * blockSize;
	} else {
	    return -1;
	}
    }

    /**
     * 创建全部目录
     * 
     * @return boolean
     */
    private static boolean createRootDirectories() {
	config.load();
	// The second tree is only attempted when the first succeeds, because && short-circuits.
	return createDirectoryTree(config.getRootNode())
		&& createDirectoryTree(config.getSecondaryRootNode());
    }

    /**
     * 创建所有子目录
     * 
     * @param node
     *            DirectoryNode
     * @return 是否成功
     */
    private static boolean createDirectoryTree(DirectoryNode node) {
	boolean succeeded = true;
	String path;
	// A root node's name is used as its full path. A child's path is its parent's mapped path plus
	// its name, so the parent must be recorded first.
	DirectoryNode parent = node.getParent();
	if (parent == null) {
	    path = node.getName();
	} else {
	    File parentDirectory = getDirectory(parent.getKey());
	    path = parentDirectory.getAbsolutePath() + File.separator
		    + node.getName();
	}
	File directory = new File(path);
	succeeded = directory.exists() || directory.mkdirs();
	if (!succeeded) {
	    succeeded = false;
	} else {
	    // Recorded before recursing, so children can find this path.
	    pathMap.put(node.getKey(), path);
	    Collection children = node.getChildren();
	    if (children != null) {
		for (Iterator iter = children.iterator(); iter.hasNext();) {
		    DirectoryNode child = (DirectoryNode) iter.next();
		    // Stops at the first failed child. Directories already created stay on disk and their
		    // keys stay mapped.
		    if (!createDirectoryTree(child)) {
			succeeded = false;
			break;
		    }
		}
	    }
	}
	return succeeded;
    }
}
