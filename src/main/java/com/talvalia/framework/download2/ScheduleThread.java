/*
 * One-shot thread that runs a single schedule pass for the handler's manager.
 */
package com.talvalia.framework.download2;

class ScheduleThread extends Thread {

	final ScheduleHandler handler;

	ScheduleThread(ScheduleHandler scheduleHandler, String threadName) {
		super(threadName);
		handler = scheduleHandler;
	}

	@Override
	public void run() {
		handler.manager.schedule();
	}

}
