package com.talvalia.repeater.ui.widget;

import android.media.MediaPlayer;

/**
 * Clears the player's seeking flag when a seek finishes so RegionCheckRunnable resumes its region
 * checks.
 */
class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {

	final RegionMediaPlayer player;

	SeekCompleteListener(RegionMediaPlayer player) {
		this.player = player;
	}

	@Override
	public void onSeekComplete(MediaPlayer mp) {
		player.seeking = false;
	}
}
