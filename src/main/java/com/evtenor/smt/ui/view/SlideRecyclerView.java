package com.evtenor.smt.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose rows slide left to show a menu. A row's layout is a horizontal ViewGroup:
 * the first child fills the row, the last child is the menu hidden past the right edge. One row
 * is open at a time; closeMenu() slides it back.
 */
public class SlideRecyclerView extends RecyclerView {

    private static final int SNAP_VELOCITY = 600;
    private final int touchSlop;
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private ViewGroup flingView;
    private int menuWidth;
    private float firstX, firstY, lastX;
    private boolean isSlide;
    private Rect touchFrame;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        obtainVelocity(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                firstX = lastX = x;
                firstY = y;
                int position = pointToPosition(x, y);
                if (position != NO_POSITION) {
                    View view = getChildAt(position - ((androidx.recyclerview.widget.LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition());
                    ViewGroup target = view instanceof ViewGroup ? (ViewGroup) view : null;
                    if (flingView != null && flingView != target && flingView.getScrollX() != 0) {
                        flingView.scrollTo(0, 0);
                    }
                    flingView = target;
                    menuWidth = (flingView != null && flingView.getChildCount() == 2)
                            ? flingView.getChildAt(1).getWidth() : -1;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                float yVelocity = velocityTracker.getYVelocity();
                if ((Math.abs(xVelocity) > SNAP_VELOCITY && Math.abs(xVelocity) > Math.abs(yVelocity))
                        || (Math.abs(x - firstX) >= touchSlop && Math.abs(x - firstX) > Math.abs(y - firstY))) {
                    isSlide = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                releaseVelocity();
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (isSlide && flingView != null && menuWidth > 0) {
            float x = e.getX();
            obtainVelocity(e);
            switch (e.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    float dx = lastX - x;
                    if (flingView.getScrollX() + dx <= menuWidth && flingView.getScrollX() + dx > 0) {
                        flingView.scrollBy((int) dx, 0);
                    }
                    lastX = x;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    int scrollX = flingView.getScrollX();
                    velocityTracker.computeCurrentVelocity(1000);
                    // a fast fling decides; otherwise the row opens when more than half shows
                    if (velocityTracker.getXVelocity() < -SNAP_VELOCITY
                            || (velocityTracker.getXVelocity() <= SNAP_VELOCITY && scrollX >= menuWidth / 2)) {
                        scroller.startScroll(scrollX, 0, menuWidth - scrollX, 0, Math.abs(menuWidth - scrollX));
                    } else {
                        scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                    }
                    invalidate();
                    releaseVelocity();
                    isSlide = false;
                    break;
                default:
                    break;
            }
            return true;
        }
        closeMenu();
        releaseVelocity();
        return super.onTouchEvent(e);
    }

    private void obtainVelocity(MotionEvent e) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(e);
    }

    private void releaseVelocity() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Adapter position of the row under (x, y), or NO_POSITION.
     */
    private int pointToPosition(int x, int y) {
        if (!(getLayoutManager() instanceof androidx.recyclerview.widget.LinearLayoutManager)) {
            return NO_POSITION;
        }
        int first = ((androidx.recyclerview.widget.LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        if (touchFrame == null) {
            touchFrame = new Rect();
        }
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                child.getHitRect(touchFrame);
                if (touchFrame.contains(x, y)) {
                    return first + i;
                }
            }
        }
        return NO_POSITION;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            if (flingView != null) {
                flingView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
                invalidate();
            }
        }
    }

    /**
     * Slides the open row, if any, back to closed at once.
     */
    public void closeMenu() {
        if (flingView != null && flingView.getScrollX() != 0) {
            flingView.scrollTo(0, 0);
        }
    }
}
