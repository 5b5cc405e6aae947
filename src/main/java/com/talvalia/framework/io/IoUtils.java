package com.talvalia.framework.io;

import java.io.Closeable;
import java.io.IOException;

/**
 * IO 工具
 */
public class IoUtils {
	/**
	 * Closes the stream if there is one; an error while closing is ignored.
	 */
	public static void closeQuietly(Closeable stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
				// Quietly: the stream is done with either way.
			}
		}
	}
}
