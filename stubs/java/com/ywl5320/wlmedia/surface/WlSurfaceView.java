// Stand-in for WlMedia (com.ywl5320.wlmedia, an FFmpeg player): the view the player draws on. It reports
// itself ready once attached to a window, and a tap as a single click.
package com.ywl5320.wlmedia.surface;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.ywl5320.wlmedia.WlMedia;
import com.ywl5320.wlmedia.listener.WlOnVideoViewListener;

public class WlSurfaceView extends SurfaceView {
    private WlMedia mWlMedia;
    private WlOnVideoViewListener mListener;

    public WlSurfaceView(Context context) {
        super(context);
    }

    public WlSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWlMedia(WlMedia wlMedia) {
        mWlMedia = wlMedia;
    }

    public void setOnVideoViewListener(WlOnVideoViewListener listener) {
        mListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null && mWlMedia != null) {
                    mListener.initSuccess();
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mListener != null) {
            mListener.onSingleClick();
        }
        return true;
    }
}
