package com.talvalia.framework.codec;

import com.talvalia.framework.log.LogFacade;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Digest {

	private static MessageDigest digest = null;

	private static synchronized MessageDigest getDigest() {
		if (digest == null) {
			try {
				digest = MessageDigest.getInstance("md5");
			} catch (NoSuchAlgorithmException ex) {
				LogFacade.logException(ex);
				// A missing algorithm surfaces as an Error, so callers never catch a checked
				// exception.
				throw new IllegalAccessError("no md5 algorithm");
			}
		}
		return digest;
	}

	/**
	 * Null or empty input returns null instead of a digest. Synchronized, because every call
	 * shares one digest object.
	 */
	public static synchronized byte[] md5(String value) {
		return (value == null || value.length() == 0) ? null : getDigest()
				.digest(value.getBytes());
	}

}
