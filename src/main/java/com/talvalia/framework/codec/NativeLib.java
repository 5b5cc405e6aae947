/*
 * Loads the talvalia native library when the class initialises and exposes its native method a.
 */
package com.talvalia.framework.codec;

public class NativeLib {

	private static boolean libraryLoaded = false;

	static {
		if (!libraryLoaded) {
			System.loadLibrary("talvalia");// 装入librepeator.so文件
			libraryLoaded = true;
		}
	}
	
  public native static String a(byte[] data);
	
}
