/*
 * Handles press-and-hold voice recording next to the article player: RecordTouchListener starts a
 * take on touch down, and a long enough hold ends in scheduleStop, whose StopRecordRunnable stops
 * the recorder 500 ms later, switches to the idle view and plays the take back. Recording and
 * playing the take both first pause the article player through activity.playbackController, and
 * every take overwrites the file at outputPath.
 */
package com.talvalia.repeater.controller;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;

import com.talvalia.framework.log.LogFacade;
import com.talvalia.framework.storage.DirectoryManager;
import com.talvalia.repeater.R;
import com.talvalia.repeater.ui.activities.RepeaterActivity;
import com.talvalia.repeater.util.MessageHelper;
import com.umeng.analytics.MobclickAgent;

public class RecordController extends BaseController {
	private View recordButton;
	private View holdButton;
	private View playRecordingButton;
	private View pauseRecordingButton;

	View recordingIndicator;
	View recordingStatusView;
	View idleStatusView;
	private View closeButton;
	/**
	 * True only between a successful recorder start and its stop; playRecording skips playback
	 * while it is set.
	 */
	boolean recording = false;
	public String outputPath = DirectoryManager.getChildPath("SDCARD_MAIN", "record.amr");
	/**
	 * Plays back the take, while the article audio stays on PlayerController's player.
	 */
	private MediaPlayer player;
	MediaRecorder recorder;
	RepeaterActivity activity;

	public RecordController(RepeaterActivity activity) {
		this.activity = activity;
		player = new MediaPlayer();
		// A failed creation is logged and leaves recorder null; startRecording creates it again
		// when needed.
		try {
			recorder = new MediaRecorder();
		} catch (Exception e) {
			LogFacade.logException(e);
		}

		recordingIndicator = activity.findViewById(R.id.recording_indicator);
		recordButton = activity.findViewById(R.id.btn_record);
		holdButton = activity.findViewById(R.id.btn_hold_record);
		playRecordingButton = activity.findViewById(R.id.btn_play_recording);
		pauseRecordingButton = activity.findViewById(R.id.btn_pause_recording);

		recordingStatusView = activity.findViewById(R.id.recording_status);
		idleStatusView = activity.findViewById(R.id.idle_status);
		closeButton = activity.findViewById(R.id.btn_close_record);

		recordButton.setOnTouchListener(touchListener);
		holdButton.setOnTouchListener(touchListener);

		playRecordingButton.setOnClickListener(clickListener);
		pauseRecordingButton.setOnClickListener(clickListener);
		closeButton.setOnClickListener(clickListener);
	}

	/**
	 * Pauses the article player and clears its looping for the take. The recorder calls keep the
	 * order the platform recorder requires: reset, source, format, encoder, output, prepare,
	 * start. Any failure releases and drops the recorder, so the next press builds a fresh one,
	 * and recording stays false.
	 */
	final void startRecording() {
		activity.playbackController.pause();
		activity.playbackController.stopPlayer();
		activity.playbackController.setAutoStop(false);
		try {
			if (recorder == null) {
				recorder = new MediaRecorder();
			}
			recorder.reset();
			recorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.setOutputFile(outputPath);
			recorder.prepare();
			recorder.start();
			recording = true;
		} catch (Exception e) {
			LogFacade.logException(e);
			MobclickAgent.onEvent(activity, "EVENT_RECORD_ERROR");
			MessageHelper.showToast(R.string.err_audio_device);
			if (recorder != null) recorder.release();
			recorder = null;
		}
	}

	final void scheduleStop() {
		new Handler().postDelayed(new StopRecordRunnable(this), 500);
	}

	/**
	 * The playback player is reset each time so the file written by the last take is prepared
	 * again; errors are only logged and counted.
	 */
	final void playRecording() {
		activity.playbackController.pause();
		activity.playbackController.stopPlayer();
		if (!recording) {
			// play this recording
			try {
				player.reset();
				player.setDataSource(outputPath);
				player.prepare();
				player.start();
			} catch (Exception e) {
				MobclickAgent
						.onEvent(activity, "EVENT_RECORD_ERROR");
				LogFacade.logException(e);
			}
		}
	}

	final void pausePlayback() {
		try {
			if (player.isPlaying()) {
				player.pause();
			}
		} catch (Exception e) {
			LogFacade.logException(e);
		}
		// stopAndFlag restarts the article player and sets pendingStop, so ProgressListener pauses
		// it at its next check.
		activity.playbackController.stopAndFlag();
	}

	/**
	 * Field initializers run before the constructor body, so both listeners exist when the
	 * constructor attaches them.
	 */
	private OnTouchListener touchListener = new RecordTouchListener(this);
	private OnClickListener clickListener = new RecordClickListener(this);

	public void release() {
		if (player != null) {
			player.release();
		}
		if (recorder != null) {
			recorder.release();
		}
	}

	/**
	 * Any section change returns the panel to the recording status view.
	 */
	@Override
	public void onSectionSelected(int sectionIndex) {
		recordingStatusView.setVisibility(View.VISIBLE);
		idleStatusView.setVisibility(View.GONE);
	}
}
