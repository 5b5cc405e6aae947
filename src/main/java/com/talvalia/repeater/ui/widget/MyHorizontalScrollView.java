/*
 * Horizontal scroll view that takes a touch sequence away from its children only when
 * HorizontalScrollListener reports a mostly horizontal drag.
 */
package com.talvalia.repeater.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class MyHorizontalScrollView extends HorizontalScrollView {

    GestureDetector gestureDetector = new GestureDetector(new HorizontalScrollListener(this));

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The base class still sees every event so it can track the gesture, but its decision is
        // discarded and the detector's onScroll result decides.
        super.onInterceptTouchEvent(ev);
        return gestureDetector.onTouchEvent(ev);
    }
}
