/*
 * Reads bytes as unsigned values and joins four of them, most significant first, into a
 * non-negative long.
 */
package com.talvalia.bytes;

public class ByteUtils {

	public static int toUnsigned(final byte b) {
		return b & 0xff;
	}

	public static long readBigEndianInt(final byte[] bytes, int offset) {
		// Each byte is masked to 0 to 255 first, so bytes FF FF FF FF give 4294967295 rather than
		// -1.
		return (((long) toUnsigned(bytes[offset++]) << 24)
				+ (toUnsigned(bytes[offset++]) << 16)
				+ (toUnsigned(bytes[offset++]) << 8) + (toUnsigned(bytes[offset++]) << 0));
	}

}
