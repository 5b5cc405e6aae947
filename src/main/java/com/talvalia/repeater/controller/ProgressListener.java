/*
 * Receives the player's region callbacks: it updates the time label and seek bar on each tick,
 * carries out a stop requested through stopAndFlag, and moves on to the next section when a region
 * ends unless the region mode is 1.
 */
package com.talvalia.repeater.controller;

import com.talvalia.framework.log.LogFacade;
import com.talvalia.framework.util.TimeFormat;
import com.talvalia.repeater.ui.widget.RegionCallback;

class ProgressListener implements RegionCallback {
	final PlayerServiceConnection connection;
	ProgressListener(PlayerServiceConnection serviceConnection) {
		connection = serviceConnection;
	}
    @Override
    public void onPositionTick() {
        String curTime = TimeFormat.format(connection.controller.player
                .getCurrentPosition());
        // The position is read once for the label and again for the seek bar.
        connection.controller.timeText.setText(String.format("%s / %s", curTime, connection.controller.durationText));
        connection.controller.progressBar.setProgress(connection.controller.player.getCurrentPosition());
    }

    @Override
    public void onRegionRewind() {
    }

    @Override
    public boolean isLooping() {
        // Returns true to let the player go on normally; a pending stop is used up here once by
        // pausing, resetting through stopPlayer and returning false before the flag is cleared.
        boolean normalNext = true;
        if (connection.controller.pendingStop) {
            connection.controller.player.pause();
            connection.controller.stopPlayer();
            normalNext = false;
            LogFacade.debug("PlayerController",
                    connection.controller.player.getCurrentPosition() + "");
            connection.controller.pendingStop = false;
        }
        return normalNext;
    }

    @Override
    public void onRegionComplete() {
        // Only advances while playing; modes 0 and 2 request the next section, and mode 1 or any
        // other value stays on the region.
        if (connection.controller.isPlaying()) {
            // move on unless the region itself is being looped
            switch (connection.controller.player.getRegionMode()) {
                case 0:
                case 2:
                    connection.controller.playNextSection();
                    break;
            }
        }
    }
	
}
