/*
 * Mutable start and end of a playback region, in the same milliseconds as the player position and
 * seekTo; both start at 0.
 */
package com.talvalia.repeater.ui.widget;

public class RegionBounds
{
    private int start;

    private int end;

    public int getStart()
    {
        return start;
    }

    public void setStart(int start)
    {
        this.start = start;
    }

    public int getEnd()
    {
        return end;
    }

    public void setEnd(int end)
    {
        this.end = end;
    }
}
