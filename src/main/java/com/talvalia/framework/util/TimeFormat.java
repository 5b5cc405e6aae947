/*
 * Formats a millisecond count as a clock string with tenths of a second.
 */
package com.talvalia.framework.util;

/**
 * 时间格式化
 */
public class TimeFormat {
	/**
	 * 格式化为指定格式<p>
	 * 00000 ms => [x:]xx:xx.x (m:ss.s)
	 * @param millis
	 * @return
	 */
	public static String format(int millis) {
		int millisPart = millis % 1000;	// 毫秒部分
		int seconds = (millis / 1000) % 60;
		int minutes = (millis / 1000 / 60) % 60;
		int hours = (millis / 1000 / 60 / 60) % 60;	// 前面的那个小时的冒号已经由下面的三目运算符处理掉了
		
		// For 3723456 ms, this gives 1 hour, 2 minutes, 3 seconds and 456 ms, so "1:02:03.4"; the
		// hours are left out when zero.
		return String.format("%s%s:%s.%d",
				(hours == 0) ? "" : hours + ":",
				(minutes < 10 ? "0" : "") + minutes,
				(seconds < 10 ? "0" : "") + seconds,
				millisPart / 100);
	}
}
