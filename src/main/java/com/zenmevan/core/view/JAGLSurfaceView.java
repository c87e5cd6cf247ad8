/*
 * GL view that requests an OpenGL ES 2.0 context and adjusts its measured size to a width/height
 * ratio. It calls a stored touch listener from onTouchEvent and keeps an ILoadingMask reference
 * for callers.
 */
package com.zenmevan.core.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class JAGLSurfaceView extends GLSurfaceViewOrg {
    //宽高比
    private float mViewAspect = 1;
    //建议的宽高比
    private float mSuggestViewAspect = 0;

    private View.OnTouchListener mTouchListener;

    private ILoadingMask mILoadingMask;

    public JAGLSurfaceView(Context context) {
        super(context);

        init();
    }

    public JAGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        // Must run before a renderer is set, as GLSurfaceView requires.
        setEGLContextClientVersion(2);

    }

    /**
     * 进行视频画面宽高计算
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size from super stands whenever no branch below overrides it, such as with
        // non-exact specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int w_mode = MeasureSpec.getMode(widthMeasureSpec);
        int w_max = MeasureSpec.getSize(widthMeasureSpec);

        int h_mode = MeasureSpec.getMode(heightMeasureSpec);
        int h_max = MeasureSpec.getSize(heightMeasureSpec);

        if (w_mode == MeasureSpec.EXACTLY && h_mode == MeasureSpec.EXACTLY) {
            if (mViewAspect == 1) {// 宽高比为 1 时，高度不超过宽度
                // Example: exact 1080x1920 becomes 1080x1080.
                if (h_max > w_max) {
                    h_max = w_max;

                    setMeasuredDimension(w_max, h_max);
                }
            } else {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {// 竖屏时
                    // Height comes from width alone, ignoring h_max; 1080 / 1.7778 gives 607 after
                    // truncation.
                    h_max = (int) (w_max / mViewAspect);

                    setMeasuredDimension(w_max, h_max);
                } else {// 横屏时

                    // Landscape ignores the specs and uses the display size instead.
                    w_max = getDisplay().getWidth();
                    h_max = getDisplay().getHeight();

                    // The larger side always becomes width, so 1080x2340 is reported as 2340x1080.
                    if (h_max > w_max) {
                        setMeasuredDimension(h_max, w_max);
                    } else {
                        setMeasuredDimension(w_max, h_max);
                    }
                }


            }

        }
    }

    public float getViewAspect() {
        return mViewAspect;
    }

    /**
     * 设置视频画面宽高比，可选地重新布局
     */
    public boolean setViewAspect(float aspect, boolean... relayout) {
        // Only accepts a new ratio of at least 1; returns whether the value changed.
        if (aspect >= 1
                && mViewAspect != aspect
        ) {
            mViewAspect = aspect;
            // The optional flag triggers a relayout only when its first value is true.
            if (relayout.length > 0
                    && relayout[0])
                this.requestLayout();
            return true;
        } else
            return false;
    }

    /**
     * No range check and no relayout, so ratios below 1 are stored too.
     */
    public void setNewViewAspect(float aspect) {
        mViewAspect = aspect;
    }

    public boolean setSuggestViewAspect(float aspect, boolean... relayout) {
        if (aspect >= 1
                && mSuggestViewAspect != aspect
        ) {
            mSuggestViewAspect = aspect;
            if (relayout.length > 0 && relayout[0])
                requestLayout();
            return true;
        } else
            return false;
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (mTouchListener != null) {
            // The listener's return value is ignored and processing continues below.
            mTouchListener.onTouch(this, event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Consuming ACTION_DOWN keeps the rest of the gesture coming to this view.
                return true;
        }

        return super.onTouchEvent(event);
    }

    public void setOnTouchListener(View.OnTouchListener l) {
        // The listener is only stored here for onTouchEvent, not passed to View.
        mTouchListener = l;
    }

    public void setLoadingMask(ILoadingMask loadingMask) {
        mILoadingMask = loadingMask;
    }

    public ILoadingMask getLoadingMask() {
        return mILoadingMask;
    }
}
