/*
 * Hooks RegionMediaPlayer calls on polling ticks, rewinds and region completion.
 */
package com.talvalia.repeater.ui.widget;

public interface RegionCallback
{
    boolean isLooping();

    void onPositionTick();

    void onRegionRewind();

    void onRegionComplete();
}
