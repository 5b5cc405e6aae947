/*
 * Measures download speed in bytes per second between consecutive updates. start sets the baseline
 * byte count and time, and update computes the rate since the previous sample.
 */
package com.talvalia.framework.download2;

/**
 * 测速类
 * 
 */
public class SpeedMeter {

	// 上一次测速时间
	private long startTime = 0;

	// 速度
	private int speed = 0;

	// 上一次下载的字节数
	private int lastBytes = 0;

	// 次数
	private int sampleCount = 0;

	public SpeedMeter() {
	}

	/**
	 * 开始测速
	 * 
	 */
	public void start(int bytes) {
		startTime = System.currentTimeMillis();
		lastBytes = bytes;
		speed = 0;
		sampleCount = 0;
	}

	/**
	 * 更新速度
	 * 
	 */
	public void update(int bytes) {
		long updateTime = System.currentTimeMillis();
		long timeDuration = updateTime - startTime;
		int bytesDelta = bytes - lastBytes;

		if (timeDuration != 0) {
			// Example: 4096 new bytes over 500 ms gives 4096 × 1000 / 500 = 8192 bytes per second.
			// A zero interval skips the sample and keeps the previous speed.
			speed = (int) (bytesDelta * 1000L / timeDuration);
			lastBytes = bytes;
			startTime = updateTime;
			sampleCount++;
		}
	}

	public int getSpeed() {
		return speed;
	}

	/**
	 * 重置
	 * 
	 */
	public void reset() {
		startTime = 0;
		lastBytes = 0;
		speed = 0;
		sampleCount = 0;
	}

}
