/*
 * When the player service binds, this stores its binder and player in the controller, applies the
 * preferences, attaches the state and progress callbacks and then tells the ready listener; a
 * disconnect changes nothing, so the controller keeps its last references.
 */
package com.talvalia.repeater.controller;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.talvalia.repeater.ui.activities.PlayerBinder;

class PlayerServiceConnection implements ServiceConnection {
	final PlayerController controller;

	PlayerServiceConnection(PlayerController controller) {
		this.controller = controller;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {

		controller.playerService = (PlayerBinder) service;
		controller.player = controller.playerService.getPlayer();
		controller.applyPreferences();
		controller.player.setPlayStateListener(new PlayStateListener(this));
		controller.player.setRegionCallback(new ProgressListener(this));
		// The ready listener runs last, so it can rely on the player, preferences and callbacks
		// being in place.
		if (controller.readyListener != null) {
			controller.readyListener.onPlayerReady();
		}
	};

	@Override
	public void onServiceDisconnected(ComponentName name) {
	}
}
