/*
 * Converts bytes to lowercase hex, two digits per byte, and parses such strings back into bytes.
 */
package com.talvalia.framework.codec;

public class HexCodec {
	
	public static String toHex(byte[] data){
		StringBuilder sb = new StringBuilder();
		for (byte b : data) {
			String s = Integer.toHexString(0xFF & b);
			// Single digits are padded, so byte 0x0A becomes "0a".
			if (s.length() == 1) {
				sb.append("0");
			}
			sb.append(s);
		}
		return sb.toString();
	}
	
	public static byte[] fromHex(String hex){
		if(hex==null){
			return null;
		}
		// A trailing odd character is ignored; for example, "abc" gives the single byte 0xab.
		int length = hex.length() / 2;
		byte[] data = new byte[length];
		char[] chars = hex.toCharArray();
		for (int i = 0; i < length; i++) {
			data[i] = (byte) ((Character.digit(chars[i * 2], 16) << 4) | Character
					.digit(chars[i * 2 + 1], 16));
		}
		return data;
	}

}
