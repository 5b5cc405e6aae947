/*
 * Routes the recording panel's buttons: play and pause of the take go to RecordController, and
 * close swaps the idle status view back to the recording status view.
 */
package com.talvalia.repeater.controller;

import android.view.View;
import android.view.View.OnClickListener;

import com.talvalia.repeater.R;

class RecordClickListener implements OnClickListener {
	final RecordController controller;

	RecordClickListener(RecordController recordController) {
		controller = recordController;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_play_recording:
			controller.playRecording();
			break;
		case R.id.btn_pause_recording:
			controller.pausePlayback();
			break;
		// Same visibility swap as RecordController.onSectionSelected.
		case R.id.btn_close_record:
			controller.recordingStatusView.setVisibility(View.VISIBLE);
			controller.idleStatusView.setVisibility(View.GONE);
			break;
		}
	}
}
