package com.talvalia.repeater.ui.widget;

import com.talvalia.framework.log.LogFacade;

/**
 * Delayed replay posted at a region end while looping; it does nothing if looping was switched off
 * meanwhile.
 */
class RegionReplayRunnable implements Runnable {

	final RegionMediaPlayer player;
	
	RegionReplayRunnable(RegionMediaPlayer player) {
		this.player = player;
	}
	
	@Override
	public void run() {
    	if (!player.looping)
    		return;
    	
    	// Clearing the flag first stops start from running this task again.
    	player.regionPlayPending = false;
		player.start();
		// Applies the mode's repeat or completion step.
		player.handleRegionPlayOnce();

		LogFacade.debug("Player", "handleRegionPlayOnceRunnable");
    }
}
