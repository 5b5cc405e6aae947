/*
 * Keeps playback within a RegionBounds window of the loaded source. openSource prepares a file and
 * sets the region to its whole duration; start launches the progress tracker, whose
 * RegionCheckRunnable ticks call onRegionRewind before the region, handleRegionEnd at or past its
 * end, and onPositionTick each time, and RegionCompletionListener also calls handleRegionEnd at
 * the source end. At the region end, looping pauses and posts RegionReplayRunnable after
 * pauseDelay, otherwise handleRegionPlayOnce applies regionMode at once. The helper classes read
 * and write the package-visible region, seeking, regionPlayPending, looping and progressTracker
 * fields.
 */
package com.talvalia.repeater.ui.widget;

import android.media.MediaPlayer;
import android.os.Handler;

import com.talvalia.framework.log.LogFacade;
import com.talvalia.framework.ui.RepeatingHandler;

import java.io.IOException;

/**
 * MediaPlayer limited to a region of the source. A RepeatingHandler polls every 333 ms and rewinds,
 * pauses, repeats or completes according to regionMode.
 */
public class RegionMediaPlayer extends MediaPlayer
{
    /**
     * Null until setRegion or openSource sets it.
     */
    RegionBounds region;

    /**
     * The client's listener is only stored, because the real listener on the base player is the
     * RegionCompletionListener set in the constructor, which forwards here.
     */
    MediaPlayer.OnCompletionListener completionListener;

    @Override
    public void setOnCompletionListener(OnCompletionListener listener)
    {
        completionListener = listener;
    }

    private RegionCallback regionCallback;

    public void setRegion(RegionBounds region)
    {
        this.region = region;

        // A new region starts its repeat count from zero and drops any replay that was waiting.
        playCount = 0;
        regionPlayPending = false;
    }

    // region mode: 0 completes after one pass, 1 loops the region,
    // 2 and 3 repeat the region maxPlayCount times before completing
    private int regionMode = 0;
    /**
     * Number of passes before completion in modes 2 and 3.
     */
    private int maxPlayCount = 3;
    private int playCount;

    /**
     * True between the pause at a region end and the delayed replay; start runs the replay at once
     * when this is set and looping is on.
     */
    boolean regionPlayPending = false;

    /**
     * When true, each region end pauses for pauseDelay before replaying; when false,
     * handleRegionPlayOnce runs immediately.
     */
    public boolean looping = false;

    /**
     * A negative value is a multiple of the region length, e.g. -2 with region 1000 to 4000 gives
     * -2 * 3000 * -1 = 6000 ms.
     */
    private int pauseDelay = 5000;

    /**
     * Set by seekTo and cleared by SeekCompleteListener; RegionCheckRunnable skips its checks
     * while true.
     */
    boolean seeking = false;

    /**
     * Default regionMode is 0
     * @return
     */
    public int getRegionMode()
    {
        return regionMode;
    }

    public void setRegionMode(int regionMode)
    {
        this.regionMode = regionMode;
        // Switching mode restarts the repeat count.
        this.playCount = 0;
    }

    /**
     * Default value is 3
     * @return
     */
    public int getMaxPlayCount()
    {
        return maxPlayCount;
    }

    public void setMaxPlayCount(int maxPlayCount)
    {
        this.maxPlayCount = maxPlayCount;
    }

    /**
     * Default value is 5000 milliseconds
     * @param pauseDelay
     */
    public void setPauseDelay(int pauseDelay)
    {
       this.pauseDelay = pauseDelay;
    }

    public void setRegionCallback(RegionCallback regionCallback)
    {
        this.regionCallback = regionCallback;
    }

    private OnPlayStateListener playStateListener;

    public void setPlayStateListener(OnPlayStateListener playStateListener)
    {
        this.playStateListener = playStateListener;
    }


    public RegionMediaPlayer()
    {
        super();

        // The base setter is called directly because the override above only stores the client's
        // listener.
        super.setOnCompletionListener(new RegionCompletionListener(this));

        setOnSeekCompleteListener(new SeekCompleteListener(this));

        progressTracker = new RepeatingHandler();
        progressTracker.delay = 333;
    }

    @Override
    public void start()
    {
        try
        {
            super.start();
        }
        catch (Exception ex)
        {
            // A failed start is logged and the rest of the method still runs.
            LogFacade.logException(ex);
        }
        // Cancels a scheduled replay so it does not fire on top of this start.
        handler.removeCallbacks(resumeTask);

        if (looping && regionPlayPending)
        {
            // issue repeat immediately
            resumeTask.run();
        }

        if (playStateListener != null)
            playStateListener.onStateChanged();

        // Polling begins only if playback really started, e.g. not after a failed start.
        if (isPlaying())
            progressTracker.start(stateCheckTask);
    }

    @Override
    public void pause()
    {
        // The tracker keeps running; its next tick sees playback stopped and stops itself.
        super.pause();

        if (playStateListener != null)
            playStateListener.onStateChanged();
    }

    @Override
    public void stop()
    {
        super.stop();

        handler.removeCallbacks(resumeTask);

        progressTracker.stop();

        if (playStateListener != null)
            playStateListener.onStateChanged();
    }

    public void openSource(String filePath) throws IOException
    {
        // Reset returns the player to its idle state so a new data source can be set.
        super.reset();

        super.setDataSource(filePath);
        // Prepares synchronously, so getDuration below is valid; setDataSource and prepare
        // failures propagate as IOException.
        super.prepare();
        regionPlayPending = false;

        region = new RegionBounds();
        region.setStart(0);
        region.setEnd(super.getDuration());
    }

    public void resumeRegion()
    {
        if (region != null)
        {
            regionPlayPending = false;
            // Only seeks; playback is not started here.
            seekTo(region.getStart());
        }
    }

    @Override
    public void seekTo(int msec)
    {
        // Set before the seek starts so a polling tick in between ignores the old position.
        seeking = true;

        super.seekTo(msec);
    }

    protected void onPositionTick()
    {
        if (isPlaying() && regionCallback != null)
            regionCallback.onPositionTick();
    }

    protected void onRegionRewind()
    {
        if (!isPlaying())
            return;

        if (regionCallback != null)
            regionCallback.onRegionRewind();

        switch (regionMode)
        {
            case 1:
            case 2:
                // Modes 1 and 2 jump back to the region start; modes 0 and 3 let playback run on
                // into the region.
                seekTo(region.getStart());
                break;
            default:
                break;
        }

        LogFacade.verbose("Player", "onNotInRegion");
    }

    protected void handleRegionEnd()
    {
        if (!isPlaying())
            return;

        // When a callback is set and reports not looping, the region end is ignored and playback
        // continues past it.
        if (regionCallback != null && !regionCallback.isLooping())
            return;

        if (looping)
        {
            pause();
            regionPlayPending = true;

            // A local copy keeps the scaling from changing the field.
            int pauseDelay = this.pauseDelay;
            if (pauseDelay < 0) // for negative value
                pauseDelay = pauseDelay * (region.getEnd() - region.getStart()) * -1;
            handler.postDelayed(resumeTask, pauseDelay);
        } else {
            handleRegionPlayOnce();
        }

        LogFacade.verbose("Player", "onRegionPlayOnce");
    }

    final void handleRegionPlayOnce()
    {
        // Example for mode 2 with maxPlayCount 3: the first two passes seek back to the start, the
        // third resets the count and completes. Mode 1 seeks back every time; other modes do
        // nothing.
        switch (regionMode)
        {
            case 0:
                onRegionComplete();
                break;
            case 1:
                this.playCount++;
                if (region != null)
                    seekTo(region.getStart());
                break;
            case 2:
            case 3:
                this.playCount++;
                if (this.playCount >= maxPlayCount)
                {
                    this.playCount = 0;
                    onRegionComplete();
                }
                else
                {
                    if (region != null)
                        seekTo(region.getStart());
                }
                break;
        }

        LogFacade.debug("Player", "handleRegionPlayOnce");
    }

    private void onRegionComplete()
    {
        if (regionCallback != null)
            regionCallback.onRegionComplete();

        LogFacade.debug("Player", "onRegionComplete");
    }

    Runnable stateCheckTask = new RegionCheckRunnable(this);

    /**
     * Created with the no-argument constructor, so replays run on the Looper of the thread that
     * constructs the player.
     */
    private Handler handler = new Handler();

    private Runnable resumeTask = new RegionReplayRunnable(this);

    /**
     * Package-visible so RegionCheckRunnable can stop polling.
     */
    RepeatingHandler progressTracker;

}
