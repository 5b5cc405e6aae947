package com.talvalia.repeater.ui.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Lets MyHorizontalScrollView intercept only scrolls that move clearly more across than down.
 */
class HorizontalScrollListener extends
		GestureDetector.SimpleOnGestureListener {
	// SimpleOnGestureListener 是实现了OnGestureListener,
	// OnDoubleTapListener, OnContextClickListener
	// 三个接口的空壳类
	final MyHorizontalScrollView scrollView;

	HorizontalScrollListener(MyHorizontalScrollView scrollView) {
		super();
		this.scrollView = scrollView;
	}

	/**
	 * 判断是否为水平方向的滑动
	 *
	 * @param e1 The first down motion event that started the scrolling.
	 * @param e2 The move motion event that triggered the current onScroll.
	 * @param distanceX The distance along the X axis that has been scrolled since the last
	 *              call to onScroll. This is NOT the distance between {@code e1}
	 *              and {@code e2}.
	 * @param distanceY The distance along the Y axis that has been scrolled since the last
	 *              call to onScroll. This is NOT the distance between {@code e1}
	 *              and {@code e2}.
	 * */
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
							float distanceY) {
		// 如果滑动角度小于45度，则判定为水平方向滑动
		super.onScroll(e1, e2, distanceX, distanceY);
		// Both values are pixels since the previous onScroll, not since the gesture began. dx 15
		// and dy 4 intercepts; dx 15 and dy 6 does not.
		return Math.abs(distanceX) > 10
				&& Math.abs(distanceX) > Math.abs(distanceY) + 10;
	}
}
