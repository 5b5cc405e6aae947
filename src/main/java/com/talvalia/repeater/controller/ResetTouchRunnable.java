/*
 * Clears PlayerController.ignoreTouch when posted 300 ms after the menu popup closes, so the more
 * button can open it again.
 */
package com.talvalia.repeater.controller;

class ResetTouchRunnable implements Runnable {
	final PlayerController controller;

	ResetTouchRunnable(PlayerController playerController) {
		controller = playerController;
	}

	@Override
	public void run() {
		controller.ignoreTouch = false;
	}
}
