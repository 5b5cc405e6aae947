/*
 * Drives the settings screen defined in R.xml.settings. It sets up a brightness slider and, by
 * preference key, opens the volunteer dialog, the feedback form or the about screen. It also lets
 * the user pick a time for a close alarm whose PendingIntent targets AlarmReceiver. The chosen
 * alarm time lives in static fields shared by every instance, and updateAlarmSummary reads them on
 * each resume. An exit receiver listens for the app's exit actions from onCreate to onDestroy, and
 * the feedback form's type spinner is filled and read here.
 */
package com.talvalia.repeater.ui.activities;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.talvalia.repeater.R;
import com.talvalia.repeater.controller.NightModeController;
import com.talvalia.repeater.ui.widget.SeekBarPreference;
import com.umeng.fb.UMFeedbackService;
import com.umeng.fb.util.FeedBackListener;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class Setting extends PreferenceActivity implements FeedBackListener {

    /**
     * -1 means no alarm is set. These fields are static, so the choice outlives any one instance
     * of this activity.
     */
    static int alarmHour = -1;
    static int alarmMinute = -1;
    /**
     * Set to the current second each time the picker opens, and shown together with the chosen
     * hour and minute.
     */
    private static int alarmSecond = -1;
    NightModeController nightModeController = null;
    AlarmManager alarmManager = null;
    private Intent alarmIntent = null;
    PendingIntent alarmPendingIntent = null;
    private BroadcastReceiver exitReceiver = new SettingsExitReceiver(this);

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Load the preferences from an XML resource
        addPreferencesFromResource(R.xml.settings);
        // init system service
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmIntent = new Intent(this, AlarmReceiver.class);
        // Request code 0 and no flags; the intent targets AlarmReceiver explicitly.
        alarmPendingIntent = PendingIntent.getBroadcast(this, 0, alarmIntent, 0);
        nightModeController = new NightModeController(this);

        SeekBarPreference bp = (SeekBarPreference) this.findPreference("brightness");
        // The slider runs from 0 to 235 and the summary shows progress plus 20, so the displayed
        // values span 20 to 255; the default of 180 would show as 200.
        bp.setMax(235);
        bp.setDefaultValue(180);
        bp.setSummary(getString(R.string.Setting_ScreenBrightness_Summary, bp.getProgress() + 20));

        bp.setOnPreferenceChangeListener(new BrightnessChangeListener(this));

        UMFeedbackService.setFeedBackListener(this);

        IntentFilter filter = new IntentFilter();
        // Listens for both the immediate and the delayed exit action, once, until onDestroy.
        filter.addAction("Example.Repeater.Action.Exit");
        filter.addAction("Example.Repeater.Action.DelayExit");
        registerReceiver(exitReceiver, filter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Night mode settings are reloaded on every start, so changes made elsewhere show when
        // this screen returns.
        nightModeController.reload();
    }

    @Override
    protected void onResume() {
        super.onResume();

        updateAlarmSummary();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the single registration in onCreate.
        this.unregisterReceiver(exitReceiver);
        super.onDestroy();
    }

    /**
     * About clicking the button, such as feedback and about app.
     */
    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen,
            Preference preference) {
        // Keys are matched in order, and the base method is called afterwards for every click. A
        // key that matches none of these gets only the base behaviour.
        if (preference.getKey().equals("volunteer")) {
            showVolunteerDialog();
        } else if (preference.getKey().equals("feedback")) {
            UMFeedbackService.openUmengFeedbackSDK(this);
        } else if (preference.getKey().equals("about")) {
            Intent intent = new Intent();
            intent.setClass(this, AboutActivity.class);
            startActivity(intent);
        } else if (preference.getKey().equals("alarmClose")) {
            showAlarmTimePicker();
        }

        return super.onPreferenceTreeClick(preferenceScreen, preference);
    }

    /**
     * Show dialog: some advices to users on how to be a volunteer.
     */
    private void showVolunteerDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.Setting_Volunteer)
                .setMessage(R.string.Setting_Volunteer_Content)
                .setPositiveButton(R.string.ok,
                        new VolunteerConfirmListener(this))
                .setNegativeButton(getString(R.string.cancel), new DismissDialogListener(this))
                .create()
                .show();
    }


    /**
     * Send feedback
     */
    final void sendFeedbackEmail() {
        Intent intent = new Intent();
        intent
                .setAction(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.email)})
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_content))
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.Setting_Volunteer_Content));
        // The message/rfc822 type asks for an app that sends mail. If none is installed,
        // ActivityNotFoundException is caught and a short toast is shown instead.
        intent.setType("message/rfc822");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.no_email_app, Toast.LENGTH_SHORT).show();
        }
    }

    private void showAlarmTimePicker() {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);
        // The picker opens at the current hour and minute. The seconds are stored now because the
        // dialog only picks hours and minutes.
        alarmSecond = now.get(Calendar.SECOND);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                new TimeSetListener(this, hour, minute),
                hour, minute, true);
        // The dialog's negative button is replaced by a Cancel button wired to ClearAlarmListener.
        timePickerDialog.setButton2(getString(R.string.Cancel), new ClearAlarmListener(this));
        timePickerDialog.show();
    }

    final void updateAlarmSummary() {
        Preference preference = this.findPreference("alarmClose");
        // Example: hour 7, minute 5 and second 9 appear as "07:05:09" inside the time summary
        // string.
        if (alarmHour == -1) {
            preference.setSummary(R.string.Setting_CloseAlarm_Summary);
        } else {
            preference.setSummary(this.getString(R.string.Setting_CloseAlarm_Time,
                    String.format("%02d:%02d:%02d", alarmHour, alarmMinute, alarmSecond)));
        }
    }

    @Override
    public void onSubmitFB(Activity v) {
        Spinner type = (Spinner) v.findViewById(R.id.spinner_feedbackType);
        // The spinner's selected feedback type is sent as the "type" remark, together with an
        // empty contact map.
        Map remark = new HashMap();
        remark.put("type", type.getSelectedItem().toString());

        UMFeedbackService.setContactMap(new HashMap());
        UMFeedbackService.setRemarkMap(remark);
    }

    @Override
    public void onResetFB(Activity v, Map contact, Map remark) {
        Spinner type = (Spinner) v.findViewById(R.id.spinner_feedbackType);
        // When the feedback form resets, the type spinner is refilled from R.array.feedbackItem.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                v, R.array.feedbackItem, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        type.setAdapter(adapter);
    }
}
