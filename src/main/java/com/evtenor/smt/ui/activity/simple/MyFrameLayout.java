package com.evtenor.smt.ui.activity.simple;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * FrameLayout that tells its MyTouchListener about horizontal swipes made anywhere over it: a
 * finger moving left calls turnLeft, moving right calls turnRight. The touches still reach the
 * children, so taps and scrolls inside work as before. A swipe counts when it travels at least
 * 60 dp sideways and more sideways than up or down.
 */
public class MyFrameLayout extends FrameLayout {

    private MyTouchListener myTouchListener;
    private float downX;
    private float downY;
    private final float minDistance;

    public MyFrameLayout(Context context) {
        this(context, null);
    }

    public MyFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        minDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setMyTouchListener(MyTouchListener myTouchListener) {
        this.myTouchListener = myTouchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (myTouchListener != null && Math.abs(dx) >= minDistance && Math.abs(dx) > Math.abs(dy)) {
                    if (dx < 0) {
                        myTouchListener.turnLeft();
                    } else {
                        myTouchListener.turnRight();
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
