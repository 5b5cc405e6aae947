/*
 * Runs the delayed end of a take: it restores the article player's looping from the menu box,
 * stops the recorder, switches to the idle view and plays the take back. If stop throws, the error
 * is logged, reported and shown, and the views and recording flag stay as they were.
 */
package com.talvalia.repeater.controller;

import android.view.View;

import com.talvalia.framework.log.LogFacade;
import com.talvalia.repeater.R;
import com.talvalia.repeater.util.MessageHelper;
import com.umeng.analytics.MobclickAgent;

class StopRecordRunnable implements Runnable {
	final RecordController controller;

	StopRecordRunnable(RecordController recordController) {
		controller = recordController;
	}

	@Override
	public void run() {
		controller.activity.playbackController.syncAutoStop();
		if (controller.recorder != null) {
			try {
				controller.recorder.stop();
				controller.recording = false;
				controller.recordingStatusView.setVisibility(View.GONE);
				controller.idleStatusView.setVisibility(View.VISIBLE);
				controller.playRecording();
			} catch (Exception e) {
				LogFacade.logException(e);
				MobclickAgent.reportError(controller.activity, e);
				MessageHelper.showToast(R.string.err_audio_device);
			}
		}
	}
}
