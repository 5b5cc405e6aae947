/*
 * Movement method shared by word text views that hands every touch to a GestureDetector driven by
 * SpanGestureListener, which handles span taps, long presses and blank taps instead of
 * LinkMovementMethod's own handling.
 */
package com.talvalia.repeater.ui.widget;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.TextView;

public class WordMovementMethod extends LinkMovementMethod {
	
	private static WordMovementMethod instance;
	
	/**
	 * Package-visible so SpanGestureListener can read it; one listener serves all views using the
	 * shared instance.
	 */
	OnBlankTapListener blankTapListener;
	
	private SpanGestureListener spanTapHandler = new SpanGestureListener(this);
	
	private GestureDetector gestureDetector = new GestureDetector(spanTapHandler);
	
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
    	// One listener serves every view, so it is repointed at this view and buffer before each
    	// event.
    	spanTapHandler.setView(widget);
    	spanTapHandler.setSpannable(buffer);
    	
    	return gestureDetector.onTouchEvent(event);

    }	
    
    public static WordMovementMethod getInstance() {
    	// Created on first use and then reused by every caller.
    	if (instance == null) 
    		instance = new WordMovementMethod();
    	return instance;
    }
    
    public void setBlankTapListener(OnBlankTapListener listener) {
    	this.blankTapListener = listener;
    }
 
}
