package com.talvalia.repeater.controller;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.talvalia.framework.device.ScreenBrightness;
import com.talvalia.repeater.R;
import com.talvalia.repeater.util.MessageHelper;

/**
 * Night mode and screen brightness of one screen, and the dark screen laid over it. Night mode
 * dims the window to the lowest brightness; otherwise the window takes the "brightness" setting
 * (stored as 0 to 235, applied plus 20). Both live in the default preferences.
 */
public class NightModeController {

	private static final String NIGHT_MODE = "nightMode";
	private static final String DARK_SCREEN = "darkScreen";
	private static final int NIGHT_BRIGHTNESS = 20;

	private Activity activity;
	private boolean nightMode;
	private int brightness;

	public NightModeController(Activity activity) {
		this.activity = activity;
		loadSettings();
	}

	public void loadSettings() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		nightMode = prefs.getBoolean(NIGHT_MODE, false);
		brightness = prefs.getInt("brightness", 180) + 20;
	}

	public void saveNightMode() {
		PreferenceManager.getDefaultSharedPreferences(activity).edit()
				.putBoolean(NIGHT_MODE, nightMode).commit();
	}

	/**
	 * Reads the stored settings again and applies them to the window.
	 */
	public void reload() {
		loadSettings();
		applyBrightness();
	}

	public void toggleNightMode() {
		nightMode = !nightMode;
		applyBrightness();
	}

	/**
	 * Applies a brightness of 20 to 255 at once, so a change in the settings shows while it is made.
	 */
	public void setBrightness(int brightness) {
		this.brightness = brightness;
		ScreenBrightness.setBrightness(activity, brightness);
	}

	private void applyBrightness() {
		ScreenBrightness.setBrightness(activity, nightMode || isOpen() ? NIGHT_BRIGHTNESS : brightness);
	}

	/**
	 * The dark screen is found by its tag, so a controller made in a later onStart still finds the
	 * one an earlier controller added.
	 */
	private View findDarkScreen() {
		return activity.getWindow().getDecorView().findViewWithTag(DARK_SCREEN);
	}

	public boolean isOpen() {
		View screen = findDarkScreen();
		return screen != null && screen.getVisibility() == View.VISIBLE;
	}

	public void close() {
		View screen = findDarkScreen();
		if (screen != null)
			screen.setVisibility(View.GONE);
		applyBrightness();
	}

	/**
	 * Opens or closes a black screen over the whole activity. It takes every touch while open,
	 * and the screen is dimmed under it.
	 */
	public void toggle() {
		if (isOpen()) {
			close();
			return;
		}
		View screen = findDarkScreen();
		if (screen == null) {
			screen = new View(activity);
			screen.setTag(DARK_SCREEN);
			screen.setBackgroundColor(Color.BLACK);
			screen.setClickable(true);
			activity.addContentView(screen, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT));
		}
		screen.setVisibility(View.VISIBLE);
		screen.bringToFront();
		applyBrightness();
		MessageHelper.showToast(R.string.msg_dark_mode);
	}
}
