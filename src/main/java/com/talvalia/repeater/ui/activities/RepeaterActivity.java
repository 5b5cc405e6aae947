/*
 * Runs the repeater screen and keeps the display on while it is shown. Five controllers, for
 * sections, sentence pages, recording, playback and panels, are registered as listeners on one
 * DataDispatcher. A HeadsetReceiver is wired to the playback controller's handler. Key presses,
 * the back button and menu clicks are routed to playback, the dark screen and the panels, and
 * orientation changes resize the left pane.
 */
package com.talvalia.repeater.ui.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.SlidingDrawer;

import com.talvalia.framework.log.LogFacade;
import com.talvalia.repeater.R;
import com.talvalia.repeater.controller.DataDispatcher;
import com.talvalia.repeater.controller.HeadsetReceiver;
import com.talvalia.repeater.controller.PanelController;
import com.talvalia.repeater.controller.PlayerController;
import com.talvalia.repeater.controller.RecordController;
import com.talvalia.repeater.controller.SectionListController;
import com.talvalia.repeater.controller.SentencePageController;
import com.talvalia.repeater.util.MessageHelper;

public class RepeaterActivity extends BaseActivity
		implements View.OnClickListener {

	/**
	 * One dispatcher shared by all five controllers registered in initControllers.
	 */
	DataDispatcher dataDispatcher;
	public PlayerController playbackController;
	private SentencePageController sentencePageController;
	private SectionListController sectionListController;
	private RecordController recordController;
	public PanelController panelController;
	private HeadsetReceiver headsetReceiver;
	public SlidingDrawer drawer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Start time for the creation log, which prints elapsed seconds: 250 ms elapsed logs 0.25.
		long now = System.currentTimeMillis();

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.repeater);
		drawer = (SlidingDrawer) findViewById(R.id.drawer);

		initControllers();

		super.onCreate(savedInstanceState);

		initMenu();
		showMenuItem(R.id.repeater_back);
		showMenuItem(R.id.repeater_settings);

		LogFacade.debug("RepeaterActivity", "Create RepeaterActivity spend :" + ((double) (System.currentTimeMillis() - now)) / 1000f);

		// Created after initControllers, because it takes playbackController's handler.
		headsetReceiver = new HeadsetReceiver();
		headsetReceiver.setHandler(playbackController.handler);
	}

	private void initControllers() {
		dataDispatcher = new DataDispatcher();
		sentencePageController = new SentencePageController(this);
		sectionListController = new SectionListController(this);
		recordController = new RecordController(this);
		playbackController = new PlayerController(this);
		panelController = new PanelController(this);

		dataDispatcher.addListener(sectionListController);
		dataDispatcher.addListener(sentencePageController);
		dataDispatcher.addListener(panelController);
		dataDispatcher.addListener(playbackController);
		dataDispatcher.addListener(recordController);

		playbackController.setReadyListener(new ArticleLoadCallback(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// Request code 0 reapplies the playback preferences.
			case 0:
				playbackController.applyPreferences();
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		applyOrientation(getResources().getConfiguration());
		headsetReceiver.register(this);
	}

	@Override
	protected void onDestroy() {
		// Nulling playbackController makes this block run only once, even if onDestroy is reached
		// again. The record controller and the headset receiver are released only inside it.
		if (playbackController != null) {
			playbackController.release();
			playbackController = null;
			recordController.release();

			headsetReceiver.unregister(this);
		}


		super.onDestroy();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		applyOrientation(newConfig);
	}

	private void applyOrientation(Configuration newConfig) {
		// Only landscape and portrait change the pane; any other orientation value leaves its size
		// as it was. This runs on every resume as well as on configuration changes, so the pane
		// matches the orientation the activity returns in.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			panelController.resizeLeftPane(true);
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			panelController.resizeLeftPane(false);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		switch (keyCode) {
			case KeyEvent.KEYCODE_VOLUME_DOWN:
			case KeyEvent.KEYCODE_DPAD_DOWN:
				// Volume and D-pad keys step through sections only while the dark screen is open.
				// Otherwise returning false leaves them to the system.
				if (nightModeController.isOpen()) {
					playbackController.playNextSection();
				} else result = false;
				break;
			case KeyEvent.KEYCODE_VOLUME_UP:
			case KeyEvent.KEYCODE_DPAD_UP:
				if (nightModeController.isOpen()) {
					playbackController.playPreviousSection();
				} else result = false;
				break;
			// While the dark screen is open, Menu toggles between play and pause; otherwise the
			// base class handles it.
			case KeyEvent.KEYCODE_MENU:
				if (nightModeController.isOpen()) {
					playbackController.togglePlayPause();
				} else result = super.onKeyDown(keyCode, event);
				break;
			case KeyEvent.KEYCODE_BACK:
				// Back closes, in turn, the menu, the dark screen, then panel 2 back to the
				// left panel. It finishes only when none applies.
				if (!dismissMenu()) {
					if (nightModeController.isOpen()) nightModeController.close();
					else if (panelController.getCurrentPanel() == 2) {
						panelController.showLeftPanel();
					} else finish();
				}
				break;
			// Search is consumed on key down; its action happens on key up.
			case KeyEvent.KEYCODE_SEARCH:
				break;
			// The headset hook event is passed to the receiver on both key down and key up.
			case KeyEvent.KEYCODE_HEADSETHOOK:
				headsetReceiver.handleMediaKey(event);
				break;
			default:
				result = super.onKeyDown(keyCode, event);
				break;
		}
		return result;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean result = true;
		switch (keyCode) {
			case KeyEvent.KEYCODE_HEADSETHOOK:
				headsetReceiver.handleMediaKey(event);
				break;
			// Releasing Search shows a return-to-play toast and replays.
			case KeyEvent.KEYCODE_SEARCH:
				MessageHelper.showToast(R.string.Message_ReturnToPlay);
				playbackController.replay();
				break;
			default:
				result = super.onKeyUp(keyCode, event);
				break;
		}
		return result;
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// The back item finishes the activity and the settings item toggles the dark screen;
			// either way the click then goes to the base class.
			case R.id.repeater_back:
				finish();
				break;
			case R.id.repeater_settings:
				nightModeController.toggle();
				break;
		}
		super.onClick(v);
	}
}
