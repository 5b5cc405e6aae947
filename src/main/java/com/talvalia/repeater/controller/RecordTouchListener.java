package com.talvalia.repeater.controller;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import com.talvalia.framework.log.LogFacade;
import com.talvalia.repeater.R;
import com.talvalia.repeater.util.MessageHelper;

/**
 * Press-and-hold recording: a down starts recording, and an up, cancel or outside event ends the
 * hold.
 */
class RecordTouchListener implements OnTouchListener {
	final RecordController controller;

	RecordTouchListener(RecordController recordController) {
		controller = recordController;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			controller.startRecording();
			controller.recordingIndicator.setVisibility(View.VISIBLE);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_OUTSIDE:
			long eventDuration = event.getEventTime() - event.getDownTime();
			LogFacade.debug("RecordController", "down time:" + eventDuration);
			// A hold shorter than 1000 ms shows a hint and drops the take: the recorder started on
			// the down is reset and auto-stop restored, with nothing played. A 600 ms press does
			// that, while 1200 ms schedules the stop.
			if (eventDuration < 1000) {
				MessageHelper.showToast(R.string.err_hold_button);
				if (controller.recorder != null) controller.recorder.reset();
				controller.recording = false;
				controller.activity.playbackController.syncAutoStop();
			} else {
				controller.scheduleStop();
			}
			controller.recordingIndicator.setVisibility(View.GONE);
			break;
		}
		// Returns false so the button keeps its normal pressed-state handling.
		return false;
	}
}
