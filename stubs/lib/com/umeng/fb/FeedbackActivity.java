/*
 * Stand-in for the Umeng feedback SDK's feedback screen (no registry serves the SDK): a plain
 * screen built in code with the feedback-type spinner (the id spinner_feedbackType, which the app's
 * listener looks up), a text field and a Send button. Opening it lets the registered listener reset
 * the form; Send lets the listener fill the maps, writes the text and the maps to the log (no
 * network) and closes the screen.
 */
package com.umeng.fb;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.HashMap;

public class FeedbackActivity extends Activity implements View.OnClickListener {

	private EditText text;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout form = new LinearLayout(this);
		form.setOrientation(LinearLayout.VERTICAL);
		Spinner type = new Spinner(this);
		type.setId(getResources().getIdentifier("spinner_feedbackType", "id", getPackageName()));
		form.addView(type);
		text = new EditText(this);
		form.addView(text);
		Button send = new Button(this);
		send.setText("Send");
		send.setOnClickListener(this);
		form.addView(send);
		setContentView(form);
		if (UMFeedbackService.listener != null)
			UMFeedbackService.listener.onResetFB(this, new HashMap(), new HashMap());
	}

	@Override
	public void onClick(View v) {
		if (UMFeedbackService.listener != null)
			UMFeedbackService.listener.onSubmitFB(this);
		Log.i(UMFeedbackService.TAG, "feedback \"" + text.getText() + "\" contact "
				+ UMFeedbackService.contactMap + " remark " + UMFeedbackService.remarkMap);
		finish();
	}
}
