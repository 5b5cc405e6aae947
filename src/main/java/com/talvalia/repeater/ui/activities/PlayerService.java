package com.talvalia.repeater.ui.activities;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.talvalia.repeater.ui.widget.RegionMediaPlayer;

/**
 * Holds one RegionMediaPlayer, created on first bind or rebind. Playback is stopped when the
 * clients unbind, and the player is released with the service.
 */
public class PlayerService extends Service {

	RegionMediaPlayer player;

	@Override
	public IBinder onBind(Intent intent) {
		// create the player when first bound
		if (player == null) player = new RegionMediaPlayer();
		return new PlayerBinder(this);
	}

	@Override
	public void onRebind(Intent intent) {
		if (player == null) player = new RegionMediaPlayer();
		super.onRebind(intent);
	}

	@Override
	public boolean onUnbind(Intent intent) {
		if (player != null && player.isPlaying()) {
			player.stop();
		}
		return super.onUnbind(intent);
	}

	@Override
	public void onDestroy() {
		if (player != null) player.release();
		super.onDestroy();
	}
}
