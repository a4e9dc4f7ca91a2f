package com.example.edz.xingqiurizhi.controlview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 禁止滑动的ViewPager: pages change only through setCurrentItem (the tab buttons), never by a
 * swipe, and the switch is not animated.
 */
public class ViewPageNoScroll extends ViewPager {

    public ViewPageNoScroll(Context context) {
        super(context);
    }

    public ViewPageNoScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
