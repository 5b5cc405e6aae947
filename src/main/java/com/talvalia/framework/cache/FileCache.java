/*
 * Stores text under keys as files in the directory that DirectoryManager calls CACHE. It also
 * judges whether a file is fresh by comparing its modification time with an age limit in
 * milliseconds. writeText and readText use the same key-to-file mapping. isFresh passes the key's
 * path to the freshness check, and that check can also delete a stale file.
 */
package com.talvalia.framework.cache;

import com.talvalia.framework.storage.DirectoryManager;
import com.talvalia.framework.io.FileUtils;
import com.talvalia.framework.io.IoUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FileCache {

	public static boolean writeText(String key,String data){
		boolean result=true;
		// A null value writes nothing and still reports success.
		if (data!=null){
			File cacheFile = fileOf(key);
			FileWriter fw = null;
			try {
				fw = new FileWriter(cacheFile);
				fw.write(data);
				fw.flush();
				fw.close();
			} catch (IOException e) {
				result=false;
			} finally {
				// The quiet close also releases the writer when write or flush throws before the
				// explicit close runs.
				IoUtils.closeQuietly(fw);
			}
		}
		return result;
	}

	public static String readText(String key){
		File cacheFile = fileOf(key);
		// A missing key, or a path that is a directory, reads as null.
		return cacheFile.isFile()?FileUtils.readText(cacheFile):null;
	}

	private static File fileOf(String key) {
		return DirectoryManager.getChildFile("CACHE", key);
	}

	private static String pathOf(String key){
		return DirectoryManager.getChildPath("CACHE", key);
	}

	/**
	 * 判断文件是否已经过期
	 * @param file 待判断的文件
	 * @param outDate  过期时间, 单位是毫秒
	 */
	private static boolean isExpired(File file,long outDate) {
		// The current time is truncated to whole seconds before subtracting. For example, now
		// 10500 ms and modified at 9000 gives an age of 1000.
		long lastmills = System.currentTimeMillis() / 1000 * 1000  - file.lastModified();
		// A negative age, meaning a modification time later than now, counts as expired, as does
		// any age at or past the limit.
		return lastmills < 0 || lastmills >= outDate;
	}
	
	/**
	 * 判断文件在一定时间内是否仍未过期
	 * @param outDateInMillSeconds 过期时间 单位是毫秒
	 */
	public static boolean isFresh(String key,long outDateInMillSeconds){
		return FileCache.isFreshPath(outDateInMillSeconds, pathOf(key), false);
	}
	
	
	public static boolean isFreshPath(long outDateInMillSeconds,String path,boolean deleteIfNotFresh){
		return FileCache.isFreshFile(outDateInMillSeconds, new File(path), deleteIfNotFresh);
	}

	/**
	 * A missing file is never fresh. Deletion happens only when the file exists and has expired,
	 * and the result of delete is not checked.
	 */
	public static boolean isFreshFile(long outDateInMillSeconds,File cacheFile,boolean deleteIfNotFresh){
		boolean result=false;
		if (cacheFile.exists()) {
			if (!isExpired(cacheFile, outDateInMillSeconds)) {
				result=true;
			}
			else if (deleteIfNotFresh){
				cacheFile.delete();
			}
		}
		return result;
	}

}
