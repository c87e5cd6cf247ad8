package com.evtenor.smt.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that swipes like any other until told otherwise: setScrollable(false) stops all
 * swiping, setCanGoLeft/setCanGoRight stop one direction (going left shows the previous page).
 */
public class NoScrollViewPager extends ViewPager {

    private boolean scrollable = true;
    private boolean canGoLeft = true;
    private boolean canGoRight = true;
    private float downX;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void setCanGoLeft(boolean canGoLeft) {
        this.canGoLeft = canGoLeft;
    }

    public void setCanGoRight(boolean canGoRight) {
        this.canGoRight = canGoRight;
    }

    /**
     * A finger moving right pages to the left (previous page), moving left pages to the right.
     */
    private boolean allowed(MotionEvent ev) {
        if (!scrollable) {
            return false;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            return true;
        }
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - downX;
            if (dx > 0 && !canGoLeft) return false;
            if (dx < 0 && !canGoRight) return false;
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return allowed(ev) && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return allowed(ev) && super.onInterceptTouchEvent(ev);
    }
}
