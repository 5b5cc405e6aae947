/*
 * Polling step run by the player's progress tracker: it compares the current position with the
 * region bounds and triggers a rewind or region-end handling, then reports a tick.
 */
package com.talvalia.repeater.ui.widget;

class RegionCheckRunnable implements Runnable {

	final RegionMediaPlayer player;

	RegionCheckRunnable(RegionMediaPlayer player) {
		this.player = player;
	}

	@Override
	public void run() {
        
        // Stopping the tracker does not end this run; the checks below still execute once.
        if (!player.isPlaying())
        	player.progressTracker.stop();

        // While a seek is pending the position is not compared, so a jump back to the region start
        // is not acted on twice.
        if (player.seeking)
        	return;

        int time = player.getCurrentPosition();
        
        if (time < player.region.getStart()) {
			// position is before the region start
			player.onRegionRewind();
		} else if (time >= player.region.getEnd()) {
			player.handleRegionEnd();
		} 
        
        player.onPositionTick();
	}	
}
