package com.talvalia.repeater.ui.widget;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that rebuilds SeekBarPreference.SavedState objects from a parcel and
 * allocates arrays of them; the untyped interface methods delegate to the typed helpers below.
 */
class SavedStateCreator implements Parcelable.Creator
{
    @Override
    public Object createFromParcel(Parcel source)
    {
        return newSavedState(source);
    }

    @Override
    public Object[] newArray(int size)
    {
        return newSavedStateArray(size);
    }

    public SeekBarPreference.SavedState newSavedState(Parcel source)
    {
        return new SeekBarPreference.SavedState(source);
    }

    public SeekBarPreference.SavedState[] newSavedStateArray(int size)
    {
        return new SeekBarPreference.SavedState[size];
    }

}
