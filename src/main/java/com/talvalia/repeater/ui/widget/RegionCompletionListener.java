package com.talvalia.repeater.ui.widget;

import android.media.MediaPlayer;

/**
 * Completion listener installed on the underlying player; the end of the source is treated as the
 * end of the region, then the client's listener is told.
 */
class RegionCompletionListener implements MediaPlayer.OnCompletionListener {

	final RegionMediaPlayer player;

	RegionCompletionListener(RegionMediaPlayer player) {
		this.player = player;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {

		// Playback restarts first because handleRegionEnd returns early unless the player is
		// playing.
		player.start();

		player.handleRegionEnd();

		if (player.region != null) {
			if (player.completionListener != null)
					player.completionListener.onCompletion(mp);
		}
	}
}
