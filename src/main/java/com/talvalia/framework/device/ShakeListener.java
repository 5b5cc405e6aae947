/*
 * Callback that ShakeDetector invokes once a detected shake has calmed.
 */
package com.talvalia.framework.device;

public interface ShakeListener {
	public void onShake();
}
