/*
 * Turns headset plug broadcasts and wired-remote media-button presses into delayed messages posted
 * to one shared Handler. register hooks the receiver up for media-button events through a
 * reflective AudioManager call and for plug broadcasts; unregister clears the handler and undoes
 * both. onReceive filters by action and call state, then handleMediaKey sorts hook and play/pause
 * presses by hold time and by the gap between clicks, using static timing state shared by every
 * instance. Before queuing, the send paths clear pending long-press and click messages, so a later
 * press within the 400 ms delay can replace an earlier one.
 */
package com.talvalia.repeater.controller;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import java.lang.reflect.Method;

import com.talvalia.framework.device.AppInfo;
import com.talvalia.framework.log.LogFacade;

/**
 * 监听耳机插拔事件及线控按键，并将其转为消息发送给 handler
 */

public class HeadsetReceiver extends BroadcastReceiver {
    /**
     * Static, so the instance the system builds for a broadcast and the instance the app
     * registered post to the same target; while it is null every broadcast is ignored.
     */
    private static Handler handler;

    private static long pressStartTime;     //按键计时
    private static long mLastClickTime = 0;//上一次按键时间
    private static int mQuickPressNum = 0; //连按次数
    private static boolean mLongPressFlag = false;  //判定是否是长按

    private TelephonyManager telephonyManager = null;

    /**
     * The system builds the declared receiver before the app has run App.init, so the telephony
     * service is looked up from the context a broadcast brings.
     */
    public HeadsetReceiver(){
    }

    public void setHandler(Handler handler){
        HeadsetReceiver.handler = handler;
    }

    /**
     * Registers in two ways: this class as the media-button receiver component, and this instance
     * for headset plug broadcasts. If the reflective lookup or call fails, the exception is only
     * logged and plug registration still runs.
     */
    public void register(Context context){
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        ComponentName eventReceiver = new ComponentName(context, HeadsetReceiver.class);

        try {
            Method myMethod = AudioManager.class.getMethod("registerMediaButtonEventReceiver", new Class[]{ComponentName.class});
            myMethod.invoke(audioManager, eventReceiver) ;
        } catch (Exception e) {
            LogFacade.logException(e);
        }

        IntentFilter filter_plug = new IntentFilter();
        filter_plug.addAction(Intent.ACTION_HEADSET_PLUG);
        context.registerReceiver(this,filter_plug);
    }

    /**
     * Reverses register. Clearing the static handler first makes onReceive ignore any broadcast
     * that still arrives; unregisterReceiver throws IllegalArgumentException if this instance was
     * never registered.
     */
    public void unregister(Context context){
        setHandler(null);

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        ComponentName eventReceiver = new ComponentName(context, HeadsetReceiver.class);

        try {
            Method myMethod = AudioManager.class.getMethod("unregisterMediaButtonEventReceiver", new Class[]{ComponentName.class});
            myMethod.invoke(audioManager, eventReceiver) ;
        } catch (Exception e) {
            LogFacade.logException(e);
        }

        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogFacade.debug("HeadsetReceiver","onReceive HeadsetControl");
        if(handler==null){
            return;
        }

        String action = intent.getAction();

        if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
            // A missing state extra reads as 0 and is treated like unplugged.
            int state = intent.getIntExtra("state", 0);
            /**
             * 0 --> 拔出
             * 1 --> 插入
             */
            LogFacade.debug("HeadsetReceiver", "state=" + state + ", name="
                    + intent.getStringExtra("name") + ",microphone="
                    + intent.getIntExtra("microphone", 0));

            // State 1 (plugged in) becomes message 1, any other state becomes message 2; both are
            // posted 400 ms later.
            Message msg = handler.obtainMessage(state == 1 ? 1 : 2);
            handler.sendMessageDelayed(msg, 400);
        }
        else if (Intent.ACTION_MEDIA_BUTTON.equals(action)){
            telephonyManager = (TelephonyManager)
                    context.getSystemService
                            (Context.TELEPHONY_SERVICE);
            int phoneState = telephonyManager.getCallState();
            // Ringing or off-hook returns before the abort, so during a call the broadcast goes on
            // to other receivers.
            if(phoneState != TelephonyManager.CALL_STATE_IDLE) {
                return;
            }

            // Stops the ordered media-button broadcast here, so receivers of lower priority do not
            // also act on the press.
            abortBroadcast();

            KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            // An intent without a key event is dropped after the broadcast has already been
            // aborted.
            if (keyEvent == null) {
                return;
            }

            handleMediaKey(keyEvent);
        }
    }

    /**
     * Queued on the first key down with a 400 ms delay. The short-click and long-release paths
     * remove it, so it reaches the handler only if it is still pending when the delay runs out,
     * that is, for a key held about 400 ms or more.
     */
    private void sendLongPressMessage(){
        if(handler==null){
            return;
        }

        // Locking on the handler keeps each remove-then-send pair from interleaving with another
        // thread's pair.
        synchronized (handler) {
            handler.removeMessages(16777221);

            Message msg = handler.obtainMessage(16777221);
            handler.sendMessageDelayed(msg, 400);
        }
    }

    /**
     * Used for releases held between 250 and 500 ms: it cancels a pending long-press message and
     * queues the same message code that a single click queues.
     */
    private void sendLongReleaseMessage(){
        if(handler==null){
            return;
        }

        synchronized (handler) {
            handler.removeMessages(16777221);
            handler.removeMessages(16777217);

            Message msg = handler.obtainMessage(16777217);
            handler.sendMessageDelayed(msg, 400);
        }
    }

    /**
     * The first click of a run queues a single-click message; the second and every later quick
     * click queue a double-click message instead.
     */
    private void handleQuickPress(){
        LogFacade.debug("HeadsetReceiver","mQuickPressNum:"+mQuickPressNum);
        if (mQuickPressNum == 1) {
            sendSingleClick();
        } else if (mQuickPressNum >= 2) {
            sendDoubleClick();
        }
    }

    private void sendSingleClick(){
        if(handler==null){
            return;
        }

        synchronized (handler) {
            handler.removeMessages(16777221);
            handler.removeMessages(16777217);

            Message msg = handler.obtainMessage(16777217);
            handler.sendMessageDelayed(msg, 400);
        }
    }

    /**
     * Removing the pending single-click message means a second click within 400 ms of the first
     * delivers only this message. Earlier double-click messages are not removed, so a third quick
     * click queues another one.
     */
    private void sendDoubleClick(){
        if(handler==null){
            return;
        }

        synchronized (handler) {
            handler.removeMessages(16777221);
            handler.removeMessages(16777217);

            Message msg = handler.obtainMessage(16777222);
            handler.sendMessageDelayed(msg, 400);
        }
    }

    /**
     * Classifies hook and play/pause presses as long press, long release, single or double click
     * by hold time (release time minus the first down time) and by the gap since the last click.
     * Next, previous and stop act on key up only; other key codes are ignored.
     */
    public synchronized void handleMediaKey(KeyEvent keyEvent) {
        int keycode =  keyEvent.getKeyCode();
        int action = keyEvent.getAction();
        long eventtime = keyEvent.getEventTime();

        switch (keycode) {
            // headset hook and play/pause: tell long presses, single and repeated clicks apart
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            {
                if (action == KeyEvent.ACTION_DOWN){
                    // Key repeat sends more down events while the key is held; the flag keeps
                    // pressStartTime at the first one and queues the long-press message only once.
                    if (!mLongPressFlag) {
                        pressStartTime = eventtime;
                        mLongPressFlag = true;
                        sendLongPressMessage();
                    }
                    return;
                }
                // Any up event ends the press, so the next down starts fresh timing.
                mLongPressFlag = false;
                long elpased = eventtime - pressStartTime;
                LogFacade.debug("HeadsetReceiver", "elpased: " + elpased);

                // Example: down at 1000, up at 1600 gives 600, a long press; the click run resets
                // and the long-press message queued on down is left to arrive.
                if (elpased >= 500) {
                    //长按时间不少于0.5秒，返回
                    mQuickPressNum = 0;
                    return;
                    //查看是否是短按
                } else if (elpased <= 250) {
                    // Clicks more than 500 ms apart start a new run. Example: with no click
                    // before, releases at 2000 and 2300 are 300 apart, so the count goes 1 then 2
                    // and the second queues a double click; a release at 3000 is 700 after 2300
                    // and counts as 1 again.
                    long timeSinceLastClick = eventtime - mLastClickTime;
                    if (timeSinceLastClick > 500) {
                        mQuickPressNum = 0;
                    }
                    mQuickPressNum++;
                    mLastClickTime = eventtime;
                    handleQuickPress();
                    return;
                } else {
                    //在0.25-0.5秒之间，长按离开操作
                    mQuickPressNum = 0;
                    mLastClickTime = eventtime;
                    sendLongReleaseMessage();
                }
                break;
            }

            case KeyEvent.KEYCODE_MEDIA_NEXT:
                // Acting on key up only counts each press once, and removing the pending message
                // first collapses presses within 400 ms into one delivery; previous and stop below
                // work the same way with their own codes.
                if (action == KeyEvent.ACTION_UP && handler != null) {
                    synchronized (handler) {
                        handler.removeMessages(16777218);
                        Message msg = handler.obtainMessage(16777218);
                        handler.sendMessageDelayed(msg, 400);
                    }
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                if (action == KeyEvent.ACTION_UP && handler != null) {
                    synchronized (handler) {
                        handler.removeMessages(16777219);
                        Message msg = handler.obtainMessage(16777219);
                        handler.sendMessageDelayed(msg, 400);
                    }
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_STOP:
                if (action == KeyEvent.ACTION_UP && handler != null) {
                    synchronized (handler) {
                        handler.removeMessages(16777220);
                        Message msg = handler.obtainMessage(16777220);
                        handler.sendMessageDelayed(msg, 400);
                    }
                }
                break;
        }
    }
}
