/*
 * Shows the about screen: the version label reads "Version " plus the app's version name, and taps
 * on the feedback view go to AboutClickListener. Both views are bound before the base class
 * onCreate runs.
 */
package com.talvalia.repeater.ui.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.talvalia.framework.device.AppInfo;
import com.talvalia.framework.log.LogFacade;
import com.talvalia.repeater.R;

public class AboutActivity extends BaseActivity {

	private final String tag = "AboutActivity";
	private TextView versionView;
	private TextView feedbackView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.about);

		versionView = (TextView) findViewById(R.id.tv_versionName);
		feedbackView = (TextView) findViewById(R.id.tv_feedback);

		versionView.setText("Version " + AppInfo.versionName);
		feedbackView.setOnClickListener(new AboutClickListener(this));

		super.onCreate(savedInstanceState);

		LogFacade.debug(tag, "onCreate");
	}
}
