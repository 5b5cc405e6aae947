package com.talvalia.framework.ui;

import android.os.Handler;
import android.os.Message;

/**
 * 重复触发管理
 */
public class RepeatingHandler extends Handler {
	private Runnable task = null;	// 需要重复执行的任务
	public int delay = 100;	// 时间间隔，单位为毫秒
	// 状态值
	public boolean running = false;	// true为正在运行
	
	public RepeatingHandler() {
	}
	
	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		
		// Any dispatched message runs the task and queues message 0 again after delay, but only
		// while running.
		if (running) {
			task.run();
			
			removeMessages(0);
			sendEmptyMessageDelayed(0, delay);
		}
	}
	
	public void start(Runnable task) {
		this.task = task;
		running = true;
		sendEmptyMessage(0);
	}
	
	public void stop() {
		// The pending message is dropped, so a later start() begins the only cycle.
		running = false;
		removeMessages(0);
	}
}
