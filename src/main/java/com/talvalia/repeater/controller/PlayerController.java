/*
 * Runs the playback screen: it binds PlayerService and, once PlayerServiceConnection hands over
 * the binder and its RegionMediaPlayer, drives play, pause and section regions from the buttons,
 * the popup menu, HeadsetHandler messages and CallStateListener. setRecord opens an article's
 * media and starts from the next section; section moves only compute an index and pass it to the
 * SectionChangeListener, while onSectionSelected is what sets the player's region and seek bar
 * marks. Until the service connects, playerService and player are null: play and pause then do
 * nothing, and setRecord, isPlaying, stopPlayer and setAutoStop belong after the readyListener
 * signal.
 */
package com.talvalia.repeater.controller;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;

import com.talvalia.framework.log.LogFacade;
import com.talvalia.framework.util.TimeFormat;
import com.talvalia.framework.util.ViewInflater;
import com.talvalia.repeater.R;
import com.talvalia.repeater.logic.ArticleLogic;
import com.talvalia.repeater.logic.SectionLogic;
import com.talvalia.repeater.a.Article;
import com.talvalia.repeater.a.Section;
import com.talvalia.repeater.ui.activities.PlayerBinder;
import com.talvalia.repeater.ui.activities.PlayerService;
import com.talvalia.repeater.ui.activities.RepeaterActivity;
import com.talvalia.repeater.ui.widget.MarkSeekbar;
import com.talvalia.repeater.ui.widget.RegionBounds;
import com.talvalia.repeater.ui.widget.RegionMediaPlayer;
import com.talvalia.repeater.util.MessageHelper;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

public class PlayerController extends BaseController implements OnClickListener, OnTouchListener, OnDismissListener {
    private PlayerServiceConnection serviceConnection;
    /**
     * Told once the service is bound and the player configured, as done in
     * PlayerServiceConnection.
     */
    PlayerReadyListener readyListener;
    /**
     * Flips on each down on the more button; while it is true a down only flips it back instead of
     * opening the popup.
     */
    boolean ignoreTouch;

    /**
     * Public so message codes can be posted to HeadsetHandler, which runs them against this
     * controller.
     */
    public Handler handler;
    /**
     * Both stay null until PlayerServiceConnection.onServiceConnected sets them; play and pause go
     * through the binder, everything else through the player.
     */
    PlayerBinder playerService;
    RepeaterActivity activity;
    RegionMediaPlayer player;
    /**
     * Formatted in setRecord and shown by ProgressListener after the current time.
     */
    String durationText;
    /**
     * -1 means no section chosen yet; only onSectionSelected changes it later, so next and
     * previous step from the last index that was actually applied.
     */
    private int sectionIndex = -1;
    private SectionLogic sectionHelper = new SectionLogic();
    /**
     * Set by stopAndFlag and consumed once by ProgressListener.isLooping, which pauses the player
     * and clears it.
     */
    public boolean pendingStop = false;

    private PhoneStateListener phoneListener;

    ImageView playButton;
    TextView timeText;
    private ImageView nextButton;
    private ImageView stopButton;
    MarkSeekbar progressBar;
    private ImageView moreButton;
    private ImageView repeatButton;
    private ImageView prevButton;
    /**
     * Set by CallStateListener when a call comes in during playback, so play resumes once the call
     * ends.
     */
    boolean resumeAfterCall;

    PopupWindow menuPopup;
    CheckBox singleLoopCheck;
    private CheckBox sectionLoopCheck;
    private CheckBox autoStopCheck;

    private OnClickListener menuClickListener = new MenuClickListener(this);

    public PlayerController(RepeaterActivity activity) {
        ignoreTouch = false;
        handler = new HeadsetHandler(this);
        this.activity = activity;
        timeText = (TextView) activity.findViewById(R.id.tv_play_duration);

        progressBar = (MarkSeekbar) activity.findViewById(R.id.player_seekbar_progress);
        playButton = (ImageView) activity.findViewById(R.id.btn_player_playpause);
        repeatButton = (ImageView) activity.findViewById(R.id.btn_player_repeat);
        prevButton = (ImageView) activity.findViewById(R.id.btn_play_pre);
        nextButton = (ImageView) activity.findViewById(R.id.btn_play_next);
        stopButton = (ImageView) activity.findViewById(R.id.btn_play_stop);
        moreButton = (ImageView) activity.findViewById(R.id.top_btn_control_popup);

        // init menu/popup
        View root = ViewInflater.inflate(R.layout.player_popup);
        // Focusable with outside touch and a background set, so a tap elsewhere closes the popup
        // and calls onDismiss.
        menuPopup = new PopupWindow(root, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        menuPopup.setBackgroundDrawable(new BitmapDrawable());
        menuPopup.setFocusable(true);
        menuPopup.setOutsideTouchable(true);
        menuPopup.setOnDismissListener(this);

        singleLoopCheck = (CheckBox) root.findViewById(R.id.menu_single_loop);
        sectionLoopCheck = (CheckBox) root.findViewById(R.id.menu_section_loop);
        autoStopCheck = (CheckBox) root.findViewById(R.id.menu_auto_stop);
        root.findViewById(R.id.menu_share).setOnClickListener(menuClickListener);
        root.findViewById(R.id.menu_settings).setOnClickListener(menuClickListener);
        singleLoopCheck.setOnClickListener(menuClickListener);
        sectionLoopCheck.setOnClickListener(menuClickListener);
        autoStopCheck.setOnClickListener(menuClickListener);

        // bind the player service and listen for phone calls
        serviceConnection = new PlayerServiceConnection(this);
        phoneListener = new CallStateListener(this);
        Intent intent = new Intent(activity, PlayerService.class);
        // Bound through the application context, and release unbinds through the same context, as
        // the platform requires.
        activity.getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        TelephonyManager telManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // CallStateListener pauses and resumes through this controller on each call state change
        // until release removes it.
        telManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);

        playButton.setOnClickListener(this);
        repeatButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        stopButton.setOnClickListener(this);
        moreButton.setOnTouchListener(this);
    }

    public void setReadyListener(PlayerReadyListener listener) {
        readyListener = listener;
    }

    /**
     * The steps share one try: if the service never connected, player is null and the stop throws
     * into the empty catch after the first two steps have run.
     */
    public void release() {
        try {
            // Calls after the screen is gone must not reach the stopped player.
            ((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE))
                    .listen(phoneListener, PhoneStateListener.LISTEN_NONE);
            activity.getApplicationContext().unbindService(serviceConnection);
            player.stop();
        } catch (Exception e) {
        }
    }

    /**
     * Preferences hold the repeat count and pause delay as strings; an unparsable value such as
     * "abc" falls back to 3 or 5000. Does nothing before the player exists, and
     * PlayerServiceConnection calls it on connect.
     */
    public void applyPreferences() {
        if (player != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            String repeatTimes = prefs.getString("maxRepeatTimes", "3");
            String delaySpan = prefs.getString("delaySpan", "5000");
            try {
                player.setMaxPlayCount(Integer.valueOf(repeatTimes));
            } catch (Exception e) {
                player.setMaxPlayCount(3);
            }
            try {
                player.setPauseDelay(Integer.valueOf(delaySpan));
            } catch (Exception e) {
                player.setPauseDelay(5000);
            }
        }
    }

    /**
     * startRecording passes false here, and syncAutoStop later copies the menu box back into
     * player.looping.
     */
    public void setAutoStop(boolean val) {
        player.looping = val;
    }

    /**
     * Brings player.looping back in line with the auto-stop box, which onTouch filled from
     * player.looping when the menu last opened.
     */
    public void syncAutoStop() {
        if (player != null)
            player.looping = autoStopCheck.isChecked();
    }

    /**
     * The article is stored before opening, so it stays set even when the media fails to open; a
     * failure is logged, shown and counted, and the duration and section stay as they were. On
     * success the seek bar and duration text take the new length, and the index restarts at -1
     * before the next section is requested and playback starts.
     */
    @Override
    public void setRecord(Article article) {
        super.setRecord(article);
        File file = new ArticleLogic().getMediaFile(article.getGuid());
        try {
            player.openSource(file.getPath());
        } catch (Exception e) {
            LogFacade.logException(e);
            MessageHelper.showToast(R.string.err_media);
            MobclickAgent.onEvent(activity, " EVENT_MEDIA_ERROR");
            return;
        }
        progressBar.setMax(player.getDuration());
        durationText = TimeFormat.format(player.getDuration());
        sectionIndex = -1;
        playNextSection();
        play();
    }

    /**
     * The region runs from this section's breakpoint to the next one's, so sectionIndex + 1 must
     * exist in the list. The position is kept when already inside the region and moved to its
     * start otherwise: with region 12000 to 18000, position 15000 stays and position 20000 seeks
     * to 12000. Playback is started only when player.looping is set.
     */
    @Override
    public void onSectionSelected(int sectionIndex) {
        this.sectionIndex = sectionIndex;
        Section startSection = (Section) article.getSections().get(sectionIndex);
        Section endSection = (Section) article.getSections().get(sectionIndex + 1);
        RegionBounds region = new RegionBounds();
        region.setStart(startSection.Breakpoint);
        region.setEnd(endSection.Breakpoint);
        player.setRegion(region);
        progressBar.setMarkStart(startSection.Breakpoint);
        progressBar.setMarkEnd(endSection.Breakpoint);
        int pos = player.getCurrentPosition();
        if (pos > region.getEnd() || pos < region.getStart()) {
            player.seekTo(region.getStart());
        }
        if (player.looping) {
            play();
        }
    }

    @Override
    public void onClick(View v) {
        // Button taps before the service connects are ignored.
        if (player == null) return;
        switch (v.getId()) {
            case R.id.btn_play_next:
                playNextSection();
                break;
            case R.id.btn_player_repeat:
                // cycle through the repeat modes: all -> region -> repeat -> all
                switch (player.getRegionMode()) {
                    // A mode other than 0, 1 or 2 is left unchanged; the toast for mode 2 includes
                    // the current max play count.
                    case 0:
                        player.setRegionMode(1);
                        repeatButton.setImageResource(R.drawable.btn_repeat_one_normal);
                        MessageHelper.showToast(R.string.open_region_repeat);
                        break;
                    case 1:
                        player.setRegionMode(2);
                        repeatButton.setImageResource(R.drawable.btn_repeat_loop_normal);
                        MessageHelper.showToast(activity.getString(R.string.open_repeat, player.getMaxPlayCount()));
                        break;
                    case 2:
                        player.setRegionMode(0);
                        repeatButton.setImageResource(R.drawable.btn_repeat_disable);
                        MessageHelper.showToast(R.string.open_view_all);
                        break;
                }
                break;
            case R.id.btn_player_playpause:
                togglePlayPause();
                break;
            case R.id.btn_play_stop:
                replay();
                break;
            case R.id.btn_play_pre:
                playPreviousSection();
                break;
        }
    }

    public void play() {
        if (playerService != null) {
            playerService.play();
        }
    }

    /**
     * Resets through stopPlayer and then plays, and does nothing before the player exists.
     */
    public void replay() {
        if (player != null) {
            stopPlayer();
            play();
        }
    }

    /**
     * Only calls player.resumeRegion, so it needs a connected player.
     */
    public void stopPlayer() {
        player.resumeRegion();
    }

    /**
     * The flag is set after replay has started playback, so ProgressListener.isLooping pauses the
     * player at its next check.
     */
    public void stopAndFlag() {
        replay();
        pendingStop = true;
    }

    public void pause() {
        if (playerService != null)
            playerService.pause();
    }

    public void togglePlayPause() {
        if (player != null) {
            if (player.isPlaying())
                pause();
            else
                play();
        }
    }

    /**
     * Only computes the index from the current sectionIndex and passes it to the listener; without
     * an article or a listener nothing changes.
     */
    public void playNextSection() {
        if (article != null) {
            int nextIndex = sectionHelper.findNextIndex(article.getSections(), sectionIndex);
            notifyListener(nextIndex);
            LogFacade.debug("PlayerController", "nextSection");
        }
    }

    public void playPreviousSection() {
        if (article != null) {
            int prevIndex = sectionHelper.findPrevIndex(article.getSections(), sectionIndex);
            notifyListener(prevIndex);
        }
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    /**
     * Reached from the share menu entry: it opens the drawer only while the player is playing and
     * otherwise shows a hint.
     */
    final void onRecordRequest() {
        if (!isPlaying()) {
            MessageHelper.showToast(R.string.err_record_without_playback);
        } else {
            activity.drawer.open();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.top_btn_control_popup:
                // Acts on the down only and returns false, so the button's normal handling still
                // runs. The boxes are first refreshed from live state: right panel shown, drawer
                // opened and player.looping.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!ignoreTouch) {
                        singleLoopCheck.setChecked(activity.panelController.getCurrentPanel() == 2);
                        sectionLoopCheck.setChecked(activity.drawer.isOpened());
                        autoStopCheck.setChecked(player.looping);
                        menuPopup.showAsDropDown(moreButton);
                    }
                    ignoreTouch = !ignoreTouch;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onDismiss() {
        // Clears ignoreTouch 300 ms after the popup closes, so a down arriving within that time is
        // still ignored and the next one opens the menu again.
        new Handler().postDelayed(new ResetTouchRunnable(this), 300);
    }
}
