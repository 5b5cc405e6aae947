/*
 * Sets one activity window's brightness from a value between 0 and 255.
 */
package com.talvalia.framework.device;

import android.app.Activity;
import android.view.WindowManager;

public class ScreenBrightness {

	public static void setBrightness(Activity activity, int brightness) {
		if (brightness > 255 || brightness < 0) {
			return;
		}
		final WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();

		// The window expects a value from 0 to 1, so 128 becomes about 0.502; values outside 0 to
		// 255 returned early above.
		attributes.screenBrightness = brightness / 255F;

		activity.getWindow().setAttributes(attributes);
	}

}
