/*
 * Runs message codes posted to PlayerController.handler on the handler's thread and turns each
 * into controller calls, so playback can be driven without touching the screen.
 */
package com.talvalia.repeater.controller;

import android.os.Handler;
import android.os.Message;

import com.talvalia.framework.log.LogFacade;
import com.talvalia.repeater.R;
import com.talvalia.repeater.util.MessageHelper;

/**
 * Maps message codes to playback actions. Unknown codes are ignored, and next and previous also
 * start playback after changing section.
 */
class HeadsetHandler extends Handler {
    final PlayerController controller;

	HeadsetHandler(PlayerController playerController) {
		controller = playerController;
	}

	@Override
    public void handleMessage(Message msg) {
        // media button messages
        switch (msg.what) {
            // This code is only logged, and playback state is left as it is.
            case 16777220:
            	LogFacade.debug("HeadsetHandler", "stop message");
                break;

            case 16777217:
            	// The toggle decides by the player's own playing state and does nothing before the
            	// service connects.
            	controller.togglePlayPause();
                LogFacade.debug("HeadsetHandler", "play or pause message");
                break;

            // Two codes share each direction; the section move only hands an index to the section
            // listener before play is called.
            case 16777218:
            case 16777221:
                controller.playNextSection();
                controller.play();
                LogFacade.debug("HeadsetHandler", "next message");
                break;

            case 16777219:
            case 16777222:
                controller.playPreviousSection();
                controller.play();
                LogFacade.debug("HeadsetHandler", "previous message");
                break;
            // Code 1 only shows the paused status toast and does not touch the player.
            case 1:
                MessageHelper.showToast(R.string.status_paused);
                break;
        }
    }
}
