package com.zenmevan.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * SurfaceView that drives a Renderer the way GLSurfaceView does: surface created, surface size
 * changed, then one draw per requestRender, with queueEvent running work in the render queue in
 * order, and in the continuous render mode (the default) 25 draws a second. The render queue is
 * the main looper; the renderer draws on the SurfaceHolder
 * itself, so no EGL context is made here (setEGLContextClientVersion only records the version).
 */
public class GLSurfaceViewOrg extends SurfaceView implements SurfaceHolder.Callback {

    public interface Renderer {
        void onSurfaceCreated(GL10 gl, EGLConfig config);

        void onSurfaceChanged(GL10 gl, int width, int height);

        void onDrawFrame(GL10 gl);

        /**
         * Draws the picture on the surface's canvas.
         */
        default void onDrawFrame(Canvas canvas) {
        }
    }

    public static final int RENDERMODE_WHEN_DIRTY = 0;
    public static final int RENDERMODE_CONTINUOUSLY = 1;

    private final Handler mRenderHandler = new Handler(Looper.getMainLooper());
    private Renderer mRenderer;
    private int mEGLContextClientVersion;
    private boolean mSurfaceCreated;
    private int mSurfaceWidth;
    private int mSurfaceHeight;
    private boolean mPaused;
    private boolean mDrawPending;
    private int mRenderMode = RENDERMODE_CONTINUOUSLY;
    // 25 pictures a second in continuous mode
    private static final long FRAME_INTERVAL_MS = 40;

    public GLSurfaceViewOrg(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public GLSurfaceViewOrg(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setEGLContextClientVersion(int version) {
        if (mRenderer != null) {
            throw new IllegalStateException("setRenderer has already been called for this instance.");
        }
        mEGLContextClientVersion = version;
    }

    public int getEGLContextClientVersion() {
        return mEGLContextClientVersion;
    }

    public void setRenderer(Renderer renderer) {
        if (mRenderer != null) {
            throw new IllegalStateException("setRenderer has already been called for this instance.");
        }
        mRenderer = renderer;
        if (getWidth() > 0 && getHeight() > 0) {
            onSurfaceReady(getWidth(), getHeight());
        }
    }

    /**
     * Runs r in the render queue, after the work queued before it.
     */
    public void queueEvent(Runnable r) {
        if (r == null) {
            throw new IllegalArgumentException("r must not be null");
        }
        mRenderHandler.post(r);
    }

    /**
     * Asks for one draw; requests made before the draw runs are merged into it.
     */
    public void requestRender() {
        if (mDrawPending) {
            return;
        }
        mDrawPending = true;
        mRenderHandler.post(() -> {
            mDrawPending = false;
            if (mRenderer != null && mSurfaceCreated && !mPaused) {
                mRenderer.onDrawFrame((GL10) null);
                Canvas canvas = getHolder().lockCanvas();
                if (canvas != null) {
                    mRenderer.onDrawFrame(canvas);
                    getHolder().unlockCanvasAndPost(canvas);
                }
            }
            if (mRenderMode == RENDERMODE_CONTINUOUSLY && mSurfaceCreated && !mPaused) {
                mDrawPending = true;
                mRenderHandler.postDelayed(() -> {
                    mDrawPending = false;
                    requestRender();
                }, FRAME_INTERVAL_MS);
            }
        });
    }

    public void setRenderMode(int renderMode) {
        mRenderMode = renderMode;
        requestRender();
    }

    public int getRenderMode() {
        return mRenderMode;
    }

    public void onPause() {
        mPaused = true;
    }

    public void onResume() {
        mPaused = false;
        requestRender();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            onSurfaceReady(w, h);
        }
    }

    private void onSurfaceReady(final int width, final int height) {
        if (mRenderer == null || (mSurfaceCreated && width == mSurfaceWidth && height == mSurfaceHeight)) {
            return;
        }
        mSurfaceWidth = width;
        mSurfaceHeight = height;
        mRenderHandler.post(() -> {
            if (mRenderer == null) {
                return;
            }
            if (!mSurfaceCreated) {
                mSurfaceCreated = true;
                mRenderer.onSurfaceCreated(null, null);
            }
            mRenderer.onSurfaceChanged(null, width, height);
            requestRender();
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        if (w > 0 && h > 0) {
            onSurfaceReady(w, h);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceCreated = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        mRenderHandler.removeCallbacksAndMessages(null);
        mDrawPending = false;
        mSurfaceCreated = false;
        super.onDetachedFromWindow();
    }
}
