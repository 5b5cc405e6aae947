/*
 * Common base for the app's screens. It re-initialises the application on create and resume, and
 * it forwards each lifecycle callback to the registered LifecycleController objects. It also keeps
 * a night-mode controller that is built in onStart and used by pause, resume and settings results.
 * Each instance registers for a shared exit broadcast from onCreate to onDestroy, so one
 * confirmation can finish every open screen. Screens that call initMenu get a full-screen overlay:
 * the menu key shows or hides an inflated menu whose items route through onClick, and the back key
 * closes that menu before it leaves the screen. The class also hosts the feedback flows, made up
 * of an email intent and the feedback service's submit and reset hooks.
 */
package com.talvalia.repeater.ui.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.talvalia.repeater.R;
import com.talvalia.repeater.context.App;
import com.talvalia.repeater.controller.LifecycleController;
import com.talvalia.repeater.controller.NightModeController;
import com.talvalia.repeater.logic.DictLogic;
import com.talvalia.repeater.util.MessageHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.UMFeedbackService;
import com.umeng.fb.util.FeedBackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseActivity extends Activity implements
		View.OnClickListener, FeedBackListener {
	/**
	 * One receiver per instance, registered in onCreate and unregistered in onDestroy, so those
	 * two calls must stay paired.
	 */
	private BroadcastReceiver exitReceiver = new ExitReceiver(this);
	/**
	 * Controllers receive each callback in insertion order, after the platform's own handling,
	 * except in onDestroy, where they run before super.
	 */
	private List<LifecycleController> listeners = new ArrayList<LifecycleController>();

	/**
	 * A listener only receives callbacks that fire after it is added, so one added after
	 * super.onCreate in a subclass misses onCreate.
	 */
	public void addListener(LifecycleController listener) {
		listeners.add(listener);
	}

	/**
	 * Empty hook for subclasses, run from each setContentView overload; addContentView is not
	 * overridden and does not trigger it.
	 */
	protected void onLayoutReady() {

	}

	// Called after every content view change
	protected void dispatchLayoutReady() {
		onLayoutReady();
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		dispatchLayoutReady();
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		dispatchLayoutReady();
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		dispatchLayoutReady();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		App app = (App) getApplication();
		// Runs before the receiver and the listeners are set up, so they see an initialised
		// application.
		app.init();

		IntentFilter filter = new IntentFilter();
		filter.addAction("Example.Repeater.Action.Exit");
		// This lets broadcastExit close this screen together with every other open BaseActivity.
		// Registered once, until onDestroy.
		registerReceiver(exitReceiver, filter);

		for (LifecycleController l : listeners)
			l.onCreate(savedInstanceState);

	}

	@Override
	protected void onStart() {
		super.onStart();

		// Built anew on every onStart. onPause, onResume and onActivityResult all run after
		// onStart, so they find it set.
		nightModeController = new NightModeController(this);
		// Needs the layout in place, so content must be set before onStart.
		bindTitleAndBack();

		UMFeedbackService.setFeedBackListener(this);

		for (LifecycleController l : listeners)
			l.onStart();
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Night mode is saved here and reloaded in onResume, so changes made on another screen
		// apply when this one returns.
		nightModeController.saveNightMode();
		MobclickAgent.onPause(this);

		for (LifecycleController l : listeners)
			l.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();

		App app = (App) getApplication();
		app.init();

		// Dictionary set-up repeats on every resume, as well as in the splash step.
		new DictLogic().initDictionary();

		nightModeController.reload();

		MobclickAgent.onResume(this);

		for (LifecycleController l : listeners)
			l.onResume();

	}

	@Override
	protected void onRestart() {
		super.onRestart();
		for (LifecycleController l : listeners)
			l.onRestart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		for (LifecycleController l : listeners)
			l.onStop();
	}

	@Override
	protected void onDestroy() {
		// The receiver comes off first, and the listeners then tear down before super.onDestroy,
		// unlike the other callbacks.
		unregisterReceiver(exitReceiver);
		for (LifecycleController l : listeners)
			l.onDestroy();
		super.onDestroy();
	}

	/**
	 * Both views are optional: a layout without a title text or a back image is skipped without
	 * error.
	 */
	private void bindTitleAndBack() {
		TextView activityTitle = (TextView) findViewById(R.id.TextView_title);
		if (null != activityTitle) {
			activityTitle.setText(getTitle());
		}

		View head_back = findViewById(R.id.imageView_back);
		if (null != head_back) {
			head_back.setOnClickListener(new FinishClickListener(this));
		}
	}

	/**
	 * Feedback submit hook. It records the spinner's selected type under "type" in the remark map
	 * and sends an empty contact map. The activity passed in must contain the feedback type
	 * spinner.
	 */
	@Override
	public void onSubmitFB(Activity activity) {
		Spinner feedback_type = (Spinner) activity
				.findViewById(R.id.spinner_feedbackType);
		Map<String, String> mRemarkMap = new HashMap<String, String>();
		mRemarkMap.put("type", feedback_type.getSelectedItem().toString());
		UMFeedbackService.setContactMap(new HashMap<String, String>());
		UMFeedbackService.setRemarkMap(mRemarkMap);
	}

	/**
	 * Refills the feedback type spinner from the feedbackItem string array and ignores the contact
	 * and remark maps it is given.
	 */
	@Override
	public void onResetFB(Activity activity, Map contactMap,
			Map remarkMap) {
		Spinner spinner = (Spinner) activity.findViewById(R.id.spinner_feedbackType);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				activity, R.array.feedbackItem,
				android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
	}

	/**
	 * Null until the first onStart.
	 */
	public NightModeController nightModeController;

	/**
	 * Reaches every ExitReceiver currently registered, this activity's own included, so the sender
	 * finishes too.
	 */
	public void broadcastExit() {
		sendBroadcast(new Intent("Example.Repeater.Action.Exit"));
	}

	protected void showExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Confirm broadcasts the exit action; cancel only dismisses the dialog.
		builder.setMessage(getString(R.string.exit_message))
				.setPositiveButton(getString(R.string.exit_confirm),
						new ExitConfirmListener(this))
				.setNegativeButton(getString(R.string.cancel),

				new CancelDialogListener(this));
		builder.create().show();
	}

	/**
	 * If no component matches the class (for example, one not declared in the manifest), a
	 * coming-soon toast is shown instead.
	 */
	public void openActivity(Class<?> cls) {
		try {
			startActivity(new Intent(this, cls));
		} catch (ActivityNotFoundException e) {
			MessageHelper.showToast(R.string.feature_coming_soon);
		}
	}

	/****** 编辑/设置菜单的处理方法 ******/

	private View menuView;

	/**
	 * Null until initMenu runs. The menu counts as shown exactly when this layout has a child.
	 */
	ViewGroup contentLayout;

	protected void initMenu() {
		// Added over the current content at fill-parent size, so the overlay spans the whole
		// screen.
		contentLayout = new LinearLayout(this);
		addContentView(contentLayout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));

		LayoutInflater menuInflater = getLayoutInflater();
		// Inflated without a parent and kept detached until the menu key adds it to the overlay.
		menuView = menuInflater.inflate(R.layout.main_menu, null);
		contentLayout.setOnTouchListener(new TouchDismissListener(this));
		menuView.findViewById(R.id.menu_night_toggle).setOnClickListener(this);
		menuView.findViewById(R.id.menu_settings).setOnClickListener(this);
		menuView.findViewById(R.id.menu_feedback).setOnClickListener(this);
		menuView.findViewById(R.id.menu_evaluate).setOnClickListener(this);
		menuView.findViewById(R.id.menu_about).setOnClickListener(this);
		menuView.findViewById(R.id.menu_exit).setOnClickListener(this);
	}

	/**
	 * Makes an optional menu item visible and clickable; initMenu must already have run, because
	 * menuView is read here.
	 */
	protected void showMenuItem(int id) {
		View menu = menuView.findViewById(id);
		menu.setOnClickListener(this);
		menu.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		// Every click closes the menu first, so choosing an item never leaves the menu open.
		if (contentLayout.getChildCount() != 0) {
			contentLayout.removeAllViews();
		}
		switch (v.getId()) {
		case R.id.menu_night_toggle:
			nightModeController.toggleNightMode();
			break;
		case R.id.menu_settings:
			openSettings();
			break;
		case R.id.menu_evaluate:
			UMFeedbackService.openUmengFeedbackSDK(this);
			break;
		case R.id.menu_feedback:
			showFeedbackDialog();
			break;
		case R.id.menu_about:
			Intent mIntent = new Intent();
			mIntent.setClass(this, AboutActivity.class);
			startActivity(mIntent);
			break;
		case R.id.menu_exit:
			showExitDialog();

			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		switch (keyCode) {
		// Toggles the overlay: if it is empty, any toast is cancelled and the menu is shown;
		// otherwise the menu is cleared. Screens without initMenu get the default handling.
		case KeyEvent.KEYCODE_MENU:
			if (contentLayout == null) {
				return super.onKeyDown(keyCode, msg);
			} else {
				if (contentLayout.getChildCount() == 0) {
					MessageHelper.cancelToast();
					contentLayout.addView(menuView);
				} else {
					contentLayout.removeAllViews();
				}
				return true;
			}
		// Back closes an open menu and consumes the key. With no menu open, it falls through to
		// the default, which finishes the screen.
		case KeyEvent.KEYCODE_BACK:
			if (contentLayout != null) {
				if (dismissMenu())
					return true;
			}

		}

		return super.onKeyDown(keyCode, msg);
	}

	/**
	 * Returns true only when a menu was actually removed.
	 */
	protected boolean dismissMenu() {
		if (contentLayout != null && contentLayout.getChildCount() != 0) {
			contentLayout.removeAllViews();
			return true;
		} else
			return false;
	}

	/****** 设置菜单的处理方法 ******/

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
		// Request code 0 comes from openSettings, and returning from settings reloads the
		// night-mode settings whatever the result code.
		case 0:
			nightModeController.loadSettings();
			break;
		}
	}

	public void openSettings() {
		Intent intent = new Intent();
		intent.setClass(this, Setting.class);
		startActivityForResult(intent, 0);
	}

	/**************** 提交反馈 **************/

	protected void showFeedbackDialog() {
		// Confirm sends the feedback email; cancel only dismisses the dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.feedback)
				.setMessage(R.string.feedback_email_message)
				.setPositiveButton(R.string.feedback_confirm,
						new FeedbackConfirmListener(this))
				.setNegativeButton(getString(R.string.cancel),
						new FeedbackCancelListener(this));
		builder.create().show();
	}

	protected void sendFeedbackEmail() {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND)
				.putExtra(
						Intent.EXTRA_EMAIL,
						new String[] { getString(R.string.feedback_email_address) })
				.putExtra(Intent.EXTRA_SUBJECT,
						getString(R.string.feedback_email_subject))
				.putExtra(Intent.EXTRA_TEXT,
						getString(R.string.feedback_email_message));
		// The message/rfc822 type limits the targets to email apps; if none exists, the
		// ActivityNotFoundException becomes a toast.
		intent.setType("message/rfc822");
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			MessageHelper.showToast(R.string.no_email_app);
		}
	}

}
