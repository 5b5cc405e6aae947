/*
 * Keeps the play button image in step with the player: the hover image while playing, the normal
 * one otherwise. It is registered only after the service connects, so player is set by then.
 */
package com.talvalia.repeater.controller;

import com.talvalia.repeater.R;
import com.talvalia.repeater.ui.widget.OnPlayStateListener;

class PlayStateListener implements OnPlayStateListener {
	final PlayerServiceConnection connection;

	PlayStateListener(PlayerServiceConnection serviceConnection) {
		connection = serviceConnection;
    }

    @Override
    public void onStateChanged() {
        if (connection.controller.player.isPlaying()) {
        	connection.controller.playButton.setImageResource(R.drawable.btn_play_hover);
        } else {
        	connection.controller.playButton.setImageResource(R.drawable.btn_play_normal);
        }
    }
}
