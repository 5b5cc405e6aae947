/*
 * Notified after RegionMediaPlayer starts, pauses or stops playback.
 */
package com.talvalia.repeater.ui.widget;

public interface OnPlayStateListener
{
    void onStateChanged();
}
