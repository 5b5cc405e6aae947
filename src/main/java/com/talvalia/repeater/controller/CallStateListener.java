package com.talvalia.repeater.controller;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Ignores call events until the player service connects. Audio resumes after a call only if
 * resumeAfterCall was true when the line went idle.
 */
class CallStateListener extends PhoneStateListener {
	CallStateListener(PlayerController playerController) {
        controller = playerController;
    }

    final PlayerController controller;

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        if (controller.player == null) {
        	return;
        }
    	switch (state) {
            case TelephonyManager.CALL_STATE_RINGING: // pause while a call is ringing or active
            case TelephonyManager.CALL_STATE_OFFHOOK:
                // An answered call goes from ringing (already paused) to off-hook, which keeps
                // what ringing saw.
                controller.resumeAfterCall |= controller.player.isPlaying();
                controller.pause();
                break;
            case TelephonyManager.CALL_STATE_IDLE: // resume after the call if it was playing before
                if (controller.resumeAfterCall) {
                	controller.play();
                }
                controller.resumeAfterCall = false;
                break;
        }
    }

}
