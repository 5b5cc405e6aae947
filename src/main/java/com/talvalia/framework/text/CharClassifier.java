package com.talvalia.framework.text;

/**
 * 字符分类
 */
public class CharClassifier {
	/**
	 * A word is made of letters and the marks a word keeps inside it: the apostrophe (don't,
	 * it’s) and the hyphen (well-known).
	 */
	public static boolean isWordChar(char c) {
		return Character.isLetter(c) || c == '\'' || c == '\u2019' || c == '-';
	}
}
