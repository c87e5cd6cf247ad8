/*
 * Connects a GL surface view to a GLVideoRender, forwarding capture, recording, loading, texture
 * and fish-eye calls, and turns touch input into screen selection, page flips, split-layout
 * changes, zoom and scroll-direction reports sent to an OnRenderChangedListener. Split layouts are
 * cells on a 12×12 grid, and pages hold a fixed number of screens for each split mode.
 * Gesture-driven page flips and split changes run as renderer animations, and the renderer reports
 * their end ids back through onAnimationEnd, which then finishes the page or split change on the
 * UI thread. Renderer work is queued onto the view's GL thread with queueEvent, while listener
 * work is posted to the view. Cruise mode keeps a TimeoutManager task that restarts the renderer
 * animation after touches end. release nulls the renderer and view, and most frame-feeding entry
 * points check isReleased first.
 */
package com.zenmevan.core.player;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.zenmevan.basemodule.geometry.Size;
import com.zenmevan.basemodule.listener.CaptureCallback;
import com.zenmevan.basemodule.listener.RecordCallback;
import com.zenmevan.basemodule.listener.RenderListener;
import com.zenmevan.basemodule.player.RenderPipe;
import com.zenmevan.basemodule.player.listener.OnRenderChangedListener;
import com.zenmevan.basemodule.player.listener.SurfaceCallback;
import com.zenmevan.basemodule.util.TimeoutManager;
import com.zenmevan.core.listener.AnimationCallback;
import com.zenmevan.core.util.ImageUtil;
import com.zenmevan.core.video.GLVideoRender;
import com.zenmevan.core.view.ILoadingMask;
import com.zenmevan.core.view.JAGLSurfaceView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JARenderHelper implements RenderPipe, View.OnTouchListener, AnimationCallback {
    /**
     * Animation end ids handed to renderer animations and matched in onAnimationEnd: 1 tags the
     * position animation of a double-tap split change and 2 tags the last screen of an animated
     * page flip.
     */
    private static final int DOUBLE_ANI_END = 1;
    private static final int ROTATE_ANI_END = 2;
    private static final int DOUBLE_CLICK_ANI_END = 3;

    /**
     * Screens per page for each split mode, indexed like ALL_SPLIT_LIST. Split mode 2, for
     * example, shows 6 screens on each page, matching the 6 rows of SPLIT_3.
     */
    private final static int SplitScreenCountOfPage[] = {
            1, 4, 6, 8, 9, 13, 16
    };
    /**
     * Row counts per split mode, used only by calcScrollOfferValue for non-zero split modes to
     * size the page-flip slide distance.
     */
    private final static int ScreenRowCountOfPage[] = {
            2, 2, 3, 4, 3, 4, 4
    };
    /**
     * Each row is {left, top, width, height} in twelfths of the view, and row order is the screen
     * order inside a page. Each table covers the full 12×12 grid; SPLIT_6, for example, has twelve
     * 3×3 cells around one 6×6 cell, 12·9 + 36 = 144.
     */
    private final static int SPLIT_1[][] = {
            {0, 0, 12, 12}
    },
    SPLIT_2[][] = {
            {0, 0, 6, 6},
            {6, 0, 6, 6},
            {0, 6, 6, 6},
            {6, 6, 6, 6}
    },
    SPLIT_3[][] = {
            {0, 0, 8, 8},
            {8, 0, 4, 4},
            {8, 4, 4, 4},
            {0, 8, 4, 4},
            {4, 8, 4, 4},
            {8, 8, 4, 4}
    },
    SPLIT_4[][] = {
            {0, 0, 9, 9},
            {9, 0, 3, 3},
            {9, 3, 3, 3},
            {9, 6, 3, 3},
            {0, 9, 3, 3},
            {3, 9, 3, 3},
            {6, 9, 3, 3},
            {9, 9, 3, 3}
    },
    SPLIT_5[][] = {
            {0, 0, 4, 4},
            {4, 0, 4, 4},
            {8, 0, 4, 4},
            {0, 4, 4, 4},
            {4, 4, 4, 4},
            {8, 4, 4, 4},
            {0, 8, 4, 4},
            {4, 8, 4, 4},
            {8, 8, 4, 4}
    },
    SPLIT_6[][] = {
            {0, 0, 3, 3},
            {3, 0, 3, 3},
            {6, 0, 3, 3},
            {9, 0, 3, 3},
            {0, 3, 3, 3},
            {3, 3, 6, 6},
            {9, 3, 3, 3},
            {0, 6, 3, 3},
            {9, 6, 3, 3},
            {0, 9, 3, 3},
            {3, 9, 3, 3},
            {6, 9, 3, 3},
            {9, 9, 3, 3}
    },
    SPLIT_7[][] = {
            {0, 0, 3, 3},
            {3, 0, 3, 3},
            {6, 0, 3, 3},
            {9, 0, 3, 3},
            {0, 3, 3, 3},
            {3, 3, 3, 3},
            {6, 3, 3, 3},
            {9, 3, 3, 3},
            {0, 6, 3, 3},
            {3, 6, 3, 3},
            {6, 6, 3, 3},
            {9, 6, 3, 3},
            {0, 9, 3, 3},
            {3, 9, 3, 3},
            {6, 9, 3, 3},
            {9, 9, 3, 3}
    };

    /**
     * Indexed by split mode, so get(splitMode) returns the cell table that calcClickScreenIndex
     * hit-tests against.
     */
    private static final List<int[][]> ALL_SPLIT_LIST;

    static {
        // The add order makes the list index equal the split mode and keeps it aligned with
        // SplitScreenCountOfPage and ScreenRowCountOfPage.
        ALL_SPLIT_LIST = new ArrayList<>(7);
        if (ALL_SPLIT_LIST.isEmpty()) {
            ALL_SPLIT_LIST.add(SPLIT_1);
            ALL_SPLIT_LIST.add(SPLIT_2);
            ALL_SPLIT_LIST.add(SPLIT_3);
            ALL_SPLIT_LIST.add(SPLIT_4);
            ALL_SPLIT_LIST.add(SPLIT_5);
            ALL_SPLIT_LIST.add(SPLIT_6);
            ALL_SPLIT_LIST.add(SPLIT_7);
        }

    }

    /**
     * Set to null by release; isReleased and the queued GL runnables test it to detect a released
     * helper.
     */
    private GLVideoRender mRender;
    private JAGLSurfaceView mView;
    private final MyGestureListener mMyGestureListener;
    private final GestureDetector mGesDetector;
    private final ScaleGestureDetector mScaleGestureDetector;
    private OnRenderChangedListener mListener;
    /**
     * Total number of screens. It bounds touch selection, visible counts per page and the aspect
     * updates loop.
     */
    private int mScreenCount = 1;
    /**
     * Last known frame size per screen index, filled lazily by the first frame or image for that
     * index. Indexes must stay below 36, and mSaveFlags uses the same indexing.
     */
    private final Size[] mFrameSizes = new Size[36];
    private final boolean[] mSaveFlags = new boolean[mFrameSizes.length];
    /**
     * Set as soon as an event with more than one pointer arrives, so the following ACTION_DOWN/UP
     * are not forwarded as taps. ACTION_UP clears it again.
     */
    private boolean mIsDoubleFingerClick = false;
    private boolean mScrollEnabled = true;
    private boolean mScaleEnabled = true;
    /**
     * Optional ascending zoom steps for double tap. When null, double tap zooms to a fixed default
     * and restores straight to 1.
     */
    private float[] mScaleParams;
    private boolean mDoubleClickEnabled = true;
    /**
     * Last zoom gain reported through onScaleZoomBack. It suppresses repeated reports of the same
     * gain and picks the next step in restoreBlowUp.
     */
    private float mLastBlowGain = 1.0f;
    private boolean mWallMode = false;
    /**
     * Set when restoreBlowUp has zoomed a single screen back to 1 while several screens exist, so
     * blowUp refuses and the double tap goes on to switch to the multi-screen layout.
     */
    private boolean mIsMulitBlowUp;
    /**
     * True while the selected screen is zoomed. While set, flings do not change page and scrolls
     * drag the picture instead of reporting a direction.
     */
    private boolean mIsBlowUp;
    private boolean mSingleScreen = false;
    /**
     * Start time of the latest page or split animation. onTouch drops the animation flags if they
     * are still set 3000 ms after this, so touch input cannot stay blocked.
     */
    private long mLastAnimationChangedTime;
    private boolean mIsOnPageAnimation;
    private boolean mIsOnDoubleAnimation;
    /**
     * Split mode that a double tap returns to from single-screen mode. It is recorded when a
     * double tap leaves a multi-screen layout.
     */
    private int mLastSplitMode = 0;
    private boolean mIsOnSplitAnimation;
    /**
     * 之前的页数
     */
    private int mPreviousPage = 0;
    /**
     * Target page of an animated flip; onAnimationEnd applies it once the slide finishes.
     */
    private int mNewPage = 0;
    /**
     * These three record the split change started by a double tap so onAnimationEnd can apply it
     * with changeSplit after the animation.
     */
    private int mPreviousSplitMode = 0;
    private int mCurrentSplitMode = 0;
    private int mSplitScreenIndex = 0;
    /**
     * Per-slot position and scale of the current page's screens, captured by
     * resetScaleAndPositionStatus. A double tap animates a single screen back to one of these
     * slots. 16 rows cover the largest page size.
     */
    private final float mPosArray[][] = new float[16][3];
    private final float mScaleArray[][] = new float[16][3];
    /**
     * Static slide distance for page flips, computed once by calcScrollOfferValue and cleared when
     * the surface changes, so all helpers share it.
     */
    private static Float sOffsetValOfWholeScreen;
    private boolean mShowOSD = true;
    /**
     * Upper zoom bound. It is pushed to the renderer on each surface creation, caps wheel zoom in
     * calcScaleValues and caps the default double-tap zoom.
     */
    private int mScaleMax = 8;
    /**
     * 渲染帧计数
     */
    private int mRenderFrameCnt = 0;

    /**
     * When set, calcClickScreenIndex hit-tests split layouts inside a 16:9 band, and a double tap
     * into single mode shifts the target down by mX35VerticalOffset with a vertical scale of 1.2.
     */
    private boolean mIsX35Style = false;
    private float mX35VerticalOffset = 0;

    private boolean mCruiseEnabled = false;
    /**
     * -1 until cruise(true) registers the timeout task; the tag is kept after cruise is turned
     * off.
     */
    private int mCruiseTimerTag = -1;
    /**
     * Consumed by the next queued video frame on the GL thread, which clears the renderer flag
     * with that frame's conn.
     */
    private boolean mCleanFishParamsFlagOnce;
    /**
     * Set when setSplit runs during a double-tap animation, so the animation end skips its own
     * recorded split change and only clears this flag.
     */
    private boolean mIgnoreChangeSplit;

    /**
     * Registers this helper as the renderer's animation callback, which is how onAnimationEnd
     * receives the ids used below.
     */
    public JARenderHelper(JAGLSurfaceView view, boolean yuv) {
        mRender = new GLVideoRender(view.getContext(), yuv);
        mRender.setAnimationCallback(this);
        mView = view;
        mView.setRenderer(mRender);
        mView.setOnTouchListener(this);
        // The renderer's window size follows every layout change of the view until release.
        mView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
                -> {
            if (mRender != null) {
                mRender.setWindowSize(right - left, bottom - top);
            }
        });

        // Single-pointer events go to mGesDetector and multi-pointer events to the scale detector;
        // onTouch chooses between them.
        mMyGestureListener = new MyGestureListener();
        mGesDetector = new GestureDetector(view.getContext(), mMyGestureListener);
        mScaleGestureDetector = new ScaleGestureDetector(view.getContext(), new MyScaleGestureListener());
    }

    /**
     * The cruise task is removed before the renderer is nulled because its timeout callback calls
     * mRender directly. Pending repeated wheel-zoom steps are dropped with the handler.
     */
    public void release() {
        TimeoutManager.getInstance().removeTask(mCruiseTimerTag);
        mRender.destroy();
        mRender.DirectDestroy();
        mRender = null;
        mView = null;
        if (mScaleHandler != null) {
            mScaleHandler.removeCallbacksAndMessages(null);
            mScaleHandler = null;
        }
    }

    /**
     * Either field being null counts as released; both are cleared together in release.
     */
    public boolean isReleased() {
        return mRender == null || mView == null;
    }

    /**
     * Every path returns true, so the view never passes touch events on.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A disabled view or released helper still consumes the event, just without acting on it.
        if (!v.isEnabled() || mRender == null) {
            return true;
        }

        // The window size is refreshed on every event so the renderer's coordinate mapping matches
        // the current view size.
        mRender.setWindowSize(v.getWidth(), v.getHeight());
        // 如果动画期间，不接受事件
        if (mIsOnPageAnimation || mIsOnDoubleAnimation || mIsOnSplitAnimation) {
            // Example: a page flip started at t and never finished blocks touches until t + 3000
            // ms; the next touch after that clears all three flags and is handled normally.
            if (System.currentTimeMillis() - mLastAnimationChangedTime > 3000) {
                mIsOnPageAnimation = false;
                mIsOnDoubleAnimation = false;
                mIsOnSplitAnimation = false;
            } else {
                return true;
            }
        }

        // getAction is compared without masking, so secondary-pointer events match neither case
        // and only reach the detector dispatch below.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // 手指抬起，恢复循环巡航
                if (event.getPointerCount() == 1 && !mIsDoubleFingerClick) {
                    // Only a plain single-finger lift reaches the renderer as a tap-up; a lift
                    // that ends a pinch is skipped because mIsDoubleFingerClick is still set here.
                    mRender.doTapOrMouseUp((int)event.getX(), (int)event.getY(), mWallMode);
                }

                if (mCruiseEnabled) {
                    TimeoutManager.getInstance().doTask(mCruiseTimerTag);
                }

                // 清除多点触控标识
                mIsDoubleFingerClick = false;
                break;

                case MotionEvent.ACTION_DOWN:
                // 单点触控时处理按下事件
                if (event.getPointerCount() == 1 && !mIsDoubleFingerClick) {
                    mRender.doTapOrMouseDown((int)event.getX(), (int)event.getY());
                }

                // 触控事件按下时取消巡航计时任务
                TimeoutManager.getInstance().cancelTask(mCruiseTimerTag);
                break;
        }

        // onUp runs after the detector has seen ACTION_UP, so a reported scroll direction is reset
        // after its 400 ms delay.
        if (event.getPointerCount() == 1) {
            mGesDetector.onTouchEvent(event);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                mMyGestureListener.onUp();
            }
        } else {
            // Pinches are ignored entirely when scaling is disabled, for example in display mode
            // 5.
            mIsDoubleFingerClick = true;
            if (mScaleEnabled) {
                mScaleGestureDetector.onTouchEvent(event);
            }
        }
        return true;
    }

    /**
     * The conn value goes into a static field of GLVideoRender, so it is shared by every renderer.
     * Nothing is stored after release.
     */
    public void setRenderListener(RenderListener l, long conn) {
        if (mRender != null) {
            mRender.setRenderListener(l);
            GLVideoRender.conn = conn;
        }
    }

    @Override
    public void setSurfaceCallback(final SurfaceCallback callback) {
        // Wraps the caller's callback so the helper can push its own state to the renderer before
        // passing surface events on.
        mRender.setSurfaceCallback(new SurfaceCallback() {
            @Override
            public void onSurfaceCreated(int previewW, int previewH) {
                // Pushed on every surface creation so the renderer's zoom limit matches mScaleMax.
                mRender.setScaleMax(mScaleMax);
                // Posted to the UI thread: the listener first hears that screen 0 is visible (type
                // 0), then the caller gets the surface sizes.
                mView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onScreenVisibilityChanged(0, null, new int[]{0}, null);
                        }

                        if (callback != null) {
                            callback.onSurfaceCreated(previewW, previewH);
                        }
                    }
                });
            }

            @Override
            public void onSurfaceChanged(int previewW, int previewH) {
                // A new surface size changes object positions, so the per-slot snapshot is retaken
                // for the current split and the cached page-flip distance is dropped to be
                // recomputed.
                resetScaleAndPositionStatus(mRender.getWindowSplitMode());
                JARenderHelper.sOffsetValOfWholeScreen = null;
            }
        });
    }

    @Override
    public void setOnRenderChangedListener(OnRenderChangedListener l) {
        mListener = l;
    }

    @Override
    public void setCaptureCallback(CaptureCallback callback) {
        mRender.setCaptureCallback(callback);
    }

    @Override
    public void setRecordCallback(RecordCallback callback) {
        mRender.setRecordCallback(callback);
    }

    @Override
    public void capture(String path, int mode, int index) {
        mRender.capture(path, mode, index);
    }

    @Override
    public void startRecording(String path, int w) {
        mRender.startRecord(path, w);
    }

    @Override
    public void startRecording(String path, int w, int width, int height) {
        mRender.startRecord(path, w, width, height);
    }

    @Override
    public void stopRecording(boolean merge) {
        mRender.stopRecord(merge);
    }

    @Override
    public boolean isRecording() {
        return mRender.isRecording();
    }

    @Override
    public boolean isDestroy() {
        return false;
    }

    /**
     * With a view loading mask, resetting mRenderFrameCnt makes renderVideoTexture hide the mask
     * again after 16 more frames. Without a mask, the renderer draws the loading state on the GL
     * thread.
     */
    @Override
    public void showLoading(final int index) {
        if (mView != null) {
            ILoadingMask loadMask = mView.getLoadingMask();
            if (loadMask != null) {
                mRenderFrameCnt = 0;
                loadMask.showLoading(index);
            } else {
                mView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        mRender.showLoading(index);
                    }
                });
            }
        }
    }

    /**
     * The mask is hidden directly; otherwise the renderer is told on the GL thread, provided it
     * still exists by then.
     */
    @Override
    public void dismissLoading(final int index) {
        if (mView != null) {
            ILoadingMask loadMask = mView.getLoadingMask();
            if (loadMask != null) {
                loadMask.hideLoading(index);
            } else {
                mView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        if (mRender != null) {
                            mRender.dismissLoading(index);
                        }
                    }
                });
            }
        }
    }

    /**
     * A view loading mask takes precedence over the renderer; after release this returns false.
     */
    @Override
    public boolean isLoadingShow(int index) {
        if (mView != null) {
            ILoadingMask loadMask = mView.getLoadingMask();
            if (loadMask != null) {
                return loadMask.isLoadingShow(index);
            } else if (mRender != null) {
                return mRender.isLoadingShow(index);
            }
        }
        return false;
    }

    /**
     * Runs on the GL thread and does nothing if the helper was released before the runnable
     * executed.
     */
    @Override
    public void setBorderColor(final int color) {
        if (mView != null) {
            mView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    if (mRender != null) {
                        mRender.setBorderColor(color);
                    }
                }
            });
        }
    }

    @Override
    public void markSingleScreen(boolean single) {
        mSingleScreen = single;
    }

    /**
     * Only a real change acts. With cruise on, the current animation stops and the cruise task is
     * rescheduled, then screen 0's position is reset for the new mode.
     */
    @Override
    public void setWallMode(boolean wall) {
        if (mWallMode != wall) {
            if (mCruiseEnabled) {
                mRender.stopAnimation();
                TimeoutManager.getInstance().doTask(mCruiseTimerTag);
            }

            mWallMode = wall;
            resetPosition(false, 0);
        }
    }

    @Override
    public boolean isWallMode() {
        return mWallMode;
    }

    /**
     * With cruise on, display mode 3 ends cruise and notifies the listener, matching startCruise,
     * which also refuses modes 3 and 11. Any other mode stops the running animation and
     * reschedules the cruise task.
     */
    @Override
    public void setDisplayMode(int mode) {
        if (mCruiseEnabled) {
            if (mode == 3) {
                cruise(false);
                if (mListener != null) {
                    mListener.onCruiseStop();
                }
            } else {
                mRender.stopAnimation();
                TimeoutManager.getInstance().doTask(mCruiseTimerTag);
            }
        }
        // Pinch zoom is turned off only for display mode 5 and turned back on for every other
        // mode.
        enableScale(mode != 5);
        mRender.setDisplayMode(mode);
        // Mode 1 is the only mode that turns the OSD back on after disableOSDTexture.
        if (mode == 1) {
            mShowOSD = true;
        }
    }

    @Override
    public int getDisplayMode() {
        return mRender.getDisplayMode();
    }

    /**
     * Applies a split chosen by the caller. The per-slot snapshot is refreshed only when
     * changeSplit reports a real change.
     */
    @Override
    public void setSplit(int split) {
        int oldSplit = mRender.getWindowSplitMode();
        // 校验窗口模式
        oldSplit = oldSplit < 0 ? 0 : oldSplit;
        // A split set during the double-tap animation wins: the animation end then skips its own
        // recorded split change.
        if (mIsOnDoubleAnimation) {
            mIgnoreChangeSplit = true;
        }
        if (changeSplit(oldSplit, mRender.getPage(), mRender.getSelectScreenIndex(), mRender.getScreenCount(), split, false)) {
            resetScaleAndPositionStatus(split);
        }
    }

    /**
     * Reads the renderer's current page, so it must run after the page has been set. Slot i takes
     * screen page·count + i; for example, split 1 on page 2 fills slots 0–3 from screens 8–11.
     * Slots beyond the page size keep older values.
     */
    private void resetScaleAndPositionStatus(int currentSplit) {
        final int startIndex = mRender.getPage();
        for (int i = 0; i < SplitScreenCountOfPage[currentSplit]; i++) {
            int index = startIndex * SplitScreenCountOfPage[currentSplit] + i;
            mPosArray[i] = mRender.getObjectPosition(0, false, index);
            mScaleArray[i] = mRender.getObjectPosition(1, false, index);
        }
    }

    @Override
    public int getSplitMode() {
        return mRender.getWindowSplitMode();
    }

    @Override
    public int getPageCount() {
        return mRender.getPageCount();
    }

    @Override
    public int getPage() {
        return mRender.getPage();
    }

    @Override
    public void setScreenCount(int count) {
        mScreenCount = count;
        mRender.setScreenCount(mScreenCount);
    }

    @Override
    public int getSelectedScreenIndex() {
        return mRender.getSelectScreenIndex();
    }

    /**
     * Selecting the current screen does nothing. In split 0 each page is one screen, so selecting
     * means switching pages without animation; otherwise the renderer selects the screen and the
     * listener hears the change with false, as it did not come from touch.
     */
    @Override
    public void selectScreen(int index) {
        int oldIndex = mRender.getSelectScreenIndex();
        if (oldIndex == index) {
            return;
        }
        if (mRender.getWindowSplitMode() == 0) {
            changePage(oldIndex, index, mRender.getPageCount(), false, false);
        } else {
            mRender.selectScreen(index);
            if (mListener != null) {
                mListener.onSelectScreenChanged(false, oldIndex, index);
            }
        }
    }

    /**
     * A positive delay reposts this method with 0 on the UI thread. With no delay, every screen is
     * updated. Enabling applies the known frame size and skips screens that have no frame yet.
     */
    private void updateAspectStatus(final boolean keepAspect, long delay) {
        if (delay > 0) {
            mView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateAspectStatus(keepAspect, 0);
                }
            }, delay);
        } else {
            for (int i = 0; i < mScreenCount; i++) {
                enableKeepAspect(keepAspect, i);
                if (keepAspect) {
                    Size frameSize = mFrameSizes[i];
                    if (frameSize != null) {
                        setKeepAspect(frameSize.getWidth(), frameSize.getHeight(), i);
                    }
                } else {
                    // 需要主动设置，否则全屏模式会导致初始画面模糊
                    setKeepAspect(0,0,i);
                }
            }
        }
    }

    public void setKeepAspect(int width, int height, int index) {
        mRender.setKeepAspect(width, height, index);
    }

    @Override
    public void enableKeepAspect(boolean enable, int index) {
        mRender.enabledKeepAspect(enable, index);
    }

    @Override
    public boolean isKeepAspect(int index) {
        return mRender.isKeepAspectEnabled(index);
    }

    /**
     * Works only in display mode 0 with split 0. A negative wheelMode stops the repeat. Otherwise
     * one step is applied now and then every 120 ms until scaleScreenOnce reports that a zoom
     * bound was reached.
     */
    @Override
    public void scaleScreen(final int wheelMode, final float... delta) {
        if (mRender.getDisplayMode() != 0
                || mRender.getWindowSplitMode() != 0) {
            return;
        }
        if (wheelMode < 0) {
            if (mScaleHandler != null) {
                mScaleHandler.removeCallbacksAndMessages(null);
            }
        } else {
            float deltaScale = delta.length > 0 ? delta[0] : 0;
            if (scaleScreenOnce(wheelMode, deltaScale)) {
                if (mScaleHandler == null) {
                    // new Handler() binds to the calling thread's Looper, so repeats run on the
                    // thread of the first zoom call.
                    mScaleHandler = new Handler();
                }
                mScaleHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (scaleScreenOnce(wheelMode, deltaScale)) {
                            mScaleHandler.postDelayed(this, 120);
                        }
                    }
                }, 120);
            }
        }
    }

    private Handler mScaleHandler;

    /**
     * A wheel step of -100 zooms the screen back out. In display mode 0, the listener hears the
     * new gain only if it moved at least 0.1 from the last reported gain; other modes act on
     * screen 0 and report through handlePanoramicScale.
     */
    @Override
    public void resetScaleScreen(int screenIndex) {
        int displayMode = mRender.getDisplayMode();
        if (displayMode == 0) {
            mRender.doTapOrMouseWheel(0, -100, 0, 0, screenIndex, mWallMode);
            float[] objectScale = mRender.getObjectScale(true, screenIndex);
            if (Math.abs(mLastBlowGain - objectScale[0]) >= 0.1) {
                if (mListener != null) {
                    mListener.onScaleZoomBack(objectScale[0], objectScale[1], objectScale[2]);
                    mLastBlowGain = objectScale[0];
                }
            }
            mIsBlowUp = false;
        } else {
            mRender.doTapOrMouseWheel(0, -100, 0, 0, 0, mWallMode);
            handlePanoramicScale();
        }
    }

    /**
     * Returns false when calcScaleValues refuses, which stops the repeat loop in scaleScreen. The
     * scale animation carries end id 368, which onAnimationEnd uses to clear mIsOnDoubleAnimation.
     */
    private boolean scaleScreenOnce(int direction, float delta) {
        float[] scale = calcScaleValues(direction, delta);
        if (scale == null) {
            return false;
        }

        // 直接调整缩放比例
        int duration = 40;
        // Small steps animate faster: |delta| 0.5 takes 10, anything larger takes 40.
        if (Math.abs(delta) <= 0.5f) {
            duration = 10;
        }
        mRender.scale(scale, duration, 1000, false, true,
                mRender.getSelectScreenIndex(), false, 368);

        // Zooming in always marks the screen as blown up; zooming out clears the mark only when
        // the gain lands exactly on 1.
        if (direction > 0) {
            mIsBlowUp = true;
        } else {
            if (Float.compare(1.0f, scale[0]) == 0) {
                mIsBlowUp = false;
            }
        }

        if (mListener != null) {
            mListener.onScaleZoomBack(scale[0], scale[1], scale[2]);
        }
        mLastBlowGain = scale[0];
        return true;
    }

    /**
     * Direction 0 zooms out by negating delta; any other direction keeps its sign. It returns null
     * when already at 1 and zooming out, or at mScaleMax and zooming in. Otherwise it clamps to
     * [1, mScaleMax]: scale 7.8 with delta 0.5 and max 8 gives 8.3, clamped to 8. scale[2] is left
     * unchanged.
     */
    private float[] calcScaleValues(int direction, float delta) {
        int screenIndex = mRender.getSelectScreenIndex();
        // 先获取当前的缩放比例
        float[] scale = mRender.getObjectScale(true, screenIndex);
        if (direction == 0) {
            delta = -delta;
        }

        float totalScale = mScaleMax * 1.0f;
        if (Float.compare(1.0f, scale[0]) == 0 && delta < 0
                || Float.compare(totalScale, scale[0]) == 0 && delta > 0) {
            return null;
        }

        scale[0] += delta;
        scale[1] += delta;
        if (scale[0] < 1) {
            scale[0] = 1;
            scale[1] = 1;
        } else if (scale[0] > totalScale) {
            scale[0] = totalScale;
            scale[1] = totalScale;
        }

        return scale;
    }

    /**
     * The bitmap is decoded on the calling thread and uploaded on the GL thread. Only the first
     * image for a screen records its size; later images of a different size do not update
     * mFrameSizes.
     */
    @Override
    public void loadImageTexture(final String path, final int channelCount, final int screenIndex) {
        final Bitmap bmp = ImageUtil.loadBitmap(path);
        if (bmp == null) {
            return;
        }
        if (mFrameSizes[screenIndex] == null) {
            mFrameSizes[screenIndex] = new Size(bmp.getWidth(), bmp.getHeight());

            if (mListener != null) {
                mListener.onFrameSizeChange(screenIndex);
            }
        }
        mView.queueEvent(new Runnable() {
            @Override
            public void run() {
                mRender.loadImageTexture(bmp, channelCount, screenIndex);
            }
        });
    }

    /**
     * Nothing is queued unless the renderer reports a loaded image.
     */
    @Override
    public void removeImageTexture(final int screenIndex) {
        if (mRender.isImageLoaded()) {
            mView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    mRender.removeImageTexture(screenIndex);
                }
            });
        }
    }

    @Override
    public void cleanTexture() {
        mRender.cleanTexture();
    }

    @Override
    public void cleanFishEyeParamFlag() {
        mRender.CleanFishEyeParameterFlag(false);
    }

    /**
     * Deferred: renderVideoTexture clears the renderer flag on the GL thread before drawing the
     * next frame.
     */
    @Override
    public void cleanFishEyeParamFlagOnce() {
        mCleanFishParamsFlagOnce = true;
    }

    @Override
    public void setFishEyeParams(int w, int h, float centerX, float centerY, float radius, float rotateX, float rotateY, float rotateZ, int index, byte[] data, int dataLength, boolean is720) {
        mRender.SetFishEyeParameters(w, h, centerX, centerY, radius, rotateX, rotateY, rotateZ, index, data, dataLength, is720);
    }

    @Override
    public void resetPosition(boolean texture, int index) {
        mRender.resetPosition(texture, index);
    }

    @Override
    public float[] getObjectPosition(int type, boolean copy, int screenIndex) {
        return mRender.getObjectPosition(type, copy, screenIndex);
    }

    /**
     * Turning cruise on registers the 5000 ms timeout task once; its timeout stops the current
     * animation and restarts cruise. The result is startCruise's, which is false for display modes
     * 3 and 11. Turning it off cancels the task and stops the animation but keeps the tag.
     */
    @Override
    public boolean cruise(boolean cruise) {
        mCruiseEnabled = cruise;
        if (cruise) {
            if (mCruiseTimerTag == -1) {
                mCruiseTimerTag = TimeoutManager.getInstance().addTask(5000, new TimeoutManager.TimeoutCallback() {
                    @Override
                    public void onTimeout(int tag) {
                        mRender.stopAnimation();
                        startCruise();
                    }
                });
            }

            return startCruise();
        } else {
            TimeoutManager.getInstance().cancelTask(mCruiseTimerTag);
            mRender.stopAnimation();
            return true;
        }
    }

    @Override
    public boolean cruiseEnable() {
        return mCruiseEnabled;
    }

    @Override
    public void enableDoubleClick(boolean enable) {
        mDoubleClickEnabled = enable;
    }

    @Override
    public void enableScroll(boolean enable) {
        mScrollEnabled = enable;
    }

    @Override
    public void enableScale(boolean enable) {
        mScaleEnabled = enable;
    }

    /**
     * Null until a frame or image has arrived for that screen.
     */
    @Override
    public Size getFrameSize(int screenIndex) {
        return mFrameSizes[screenIndex];
    }

    @Override
    public boolean isThumbSaved(int screenIndex) {
        return mSaveFlags[screenIndex];
    }

    /**
     * A flag, once set, stays set for the life of this helper.
     */
    @Override
    public void saveThumb(int screenIndex) {
        mSaveFlags[screenIndex] = true;
    }

    /**
     * Only setDisplayMode(1) turns the OSD back on.
     */
    @Override
    public void disableOSDTexture() {
        mShowOSD = false;

    }

    public boolean isShowOSD() {
        return mShowOSD;
    }

    /**
     * Tracks the frame size for the window and notifies the listener on first sight or on change,
     * but only for positive dimensions. Example: a first call with 0×0 stores the size silently; a
     * later 1280×720 counts as a change and notifies.
     */
    public void setHardwareTexture(int width, int height, int texOES, int renderWindowIndex) {
        if (isReleased()) {
            return;
        }

        Size frameSize = mFrameSizes[renderWindowIndex];
        if (frameSize == null) {
            mFrameSizes[renderWindowIndex] = new Size(width, height);

            if (width > 0 && height > 0 && mListener != null) {
                mListener.onFrameSizeChange(renderWindowIndex);
            }
        } else {
            boolean changed = !(frameSize.getWidth() == width && frameSize.getHeight() == height);
            frameSize.setWidth(width);
            frameSize.setHeight(height);

            if (width > 0 && height > 0 && changed && mListener != null) {
                mListener.onFrameSizeChange(renderWindowIndex);
            }
        }
        mRender.setHardwareTexture(width, height, texOES);
    }

    /**
     * Returns the address of the RGBA data produced by the renderer's native conversion, which
     * replaces the caller's address.
     */
    private long convertYUV2RGBA(int width, int height, byte[] buffer, int used) {
        return mRender.nativeConvertYUV2RGBA(width, height, buffer, used);
    }

    /**
     * Records the frame size and reports new or changed sizes. It converts YUV to RGBA on the
     * calling thread when asked, then queues drawing on the GL thread.
     */
    public void renderVideoTexture(final int width, final int height, final byte[] buffer,
                                   long address, final int used, final int frameType,
                                   boolean needYuv2RGB, final int channel,
                                   final int renderWindowIndex, final long conn) {
        if (isReleased()) {
            return;
        }

        Size frameSize = mFrameSizes[renderWindowIndex];
        if (frameSize == null) {
            mFrameSizes[renderWindowIndex] = new Size(width, height);

            if (mListener != null) {
                mListener.onFrameSizeChange(renderWindowIndex);
            }
        } else {
            boolean changed = !(frameSize.getWidth() == width && frameSize.getHeight() == height);
            frameSize.setWidth(width);
            frameSize.setHeight(height);

            if (changed && mListener != null) {
                mListener.onFrameSizeChange(renderWindowIndex);
            }
        }

        int rgbaUsed = used;
        long rgbaBuffer = address;
        // After conversion the size becomes width·height·4, for example 640×360 → 921600 bytes.
        if (needYuv2RGB) {
            rgbaBuffer = convertYUV2RGBA(width, height, buffer, rgbaUsed);
            rgbaUsed = width * height * 4;
        }

        final long rgba = rgbaBuffer;
        final int rgbaSize = rgbaUsed;
        // Checked again because release may run between the first check and queuing.
        if (!isReleased()) {
            mView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    // The runnable can run after release, so a null renderer ends it.
                    if (mRender == null) {
                        return;
                    }

                    if (mCleanFishParamsFlagOnce) {
                        mCleanFishParamsFlagOnce = false;
                        mRender.CleanFishEyeParameterFlag(false, conn);
                    }

                    // The loading mask is hidden only once mRenderFrameCnt exceeds 15. Counting
                    // from the reset in showLoading, the 17th frame hides it. The counter is
                    // shared by all windows.
                    ILoadingMask loadMask = mView.getLoadingMask();
                    if (loadMask != null) {
                        if (mRenderFrameCnt > 15) {
                            loadMask.hideLoading(renderWindowIndex);
                        } else {
                            mRenderFrameCnt++;
                        }
                    }

                    mRender.doTexture(width, height, buffer, rgba, rgbaSize, frameType,
                            false, channel, renderWindowIndex, conn);
                }
            });
        }
    }

    /**
     * Skipped while the OSD is disabled or after release; drawing happens on the GL thread.
     */
    public void renderOSDTexture(final int width, final int height,
                                 final long address, final int size) {
        if (!mShowOSD || isReleased()) {
            return;
        }
        mView.queueEvent(new Runnable() {
            @Override
            public void run() {
                mRender.doOSDTexture(width, height, address, size);
            }
        });
    }

    /**
     * Empty OSD text is dropped as well as everything refused by renderOSDTexture.
     */
    public void renderOSDTexture2(final String osd) {
        if (!mShowOSD || TextUtils.isEmpty(osd) || isReleased()) {
            return;
        }
        mView.queueEvent(new Runnable() {
            @Override
            public void run() {
                mRender.doOSDTexture2(osd);
            }
        });
    }

    public void writeAudioFrame(byte[] audioBuffer) {
        if (mRender != null && audioBuffer != null) {
            mRender.writeAudioFrame(audioBuffer);
        }
    }

    /**
     * Finishes work that an animation started. Ids 1 and 2 complete split and page changes on the
     * UI thread, 3 reports the zoom gain after a double tap, 180 and 360 chain cruise steps, and
     * 366–368 end zoom animations.
     */
    @Override
    public void onAnimationEnd(int id) {
        switch (id) {
            case DOUBLE_ANI_END:
                if (mRender != null) {
                    // When the double tap leads to single-screen mode and no setSplit interrupted
                    // it, aspect is restored before the split changes. That is why changeSplit is
                    // then called with fromAni true.
                    boolean bResetAspect = (!mIgnoreChangeSplit) && (mCurrentSplitMode == 0);
                    if (bResetAspect) {
                        updateAspectStatus(true, 0);
                    }
                }
                mView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mRender == null) {
                            return;
                        }
                        // A split set by setSplit during the animation takes precedence, so the
                        // recorded change is dropped and only the flag is cleared.
                        if (mIgnoreChangeSplit) {
                            mIgnoreChangeSplit = false;
                        } else {
                            changeSplit(mPreviousSplitMode, mRender.getPage(),
                                    mSplitScreenIndex, mScreenCount, mCurrentSplitMode, true);
                        }
                        mRender.resetPosition(false, 0);
                        // Clearing the flag lets onTouch accept input again.
                        mIsOnDoubleAnimation = false;
                    }
                });
                break;

            case ROTATE_ANI_END:
                mView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mRender == null) {
                            return;
                        }
                        // The slide animation only moves objects; the page is actually switched
                        // here, without another animation, once the last screen arrives.
                        changePage(mPreviousPage, mNewPage, mRender.getPageCount(), false, false);
                        mRender.resetPosition(false, 0);
                        mIsOnPageAnimation = false;
                    }
                });
                break;

            case DOUBLE_CLICK_ANI_END:
                mDoubleClickAni = false;
                mView.post(new Runnable() {
                    @Override
                    public void run() {
                        handlePanoramicScale();
                    }
                });
                break;

            // Cruise animations end with these ids; while cruise is on, each end starts the next
            // step, which keeps the loop going.
            case 180:
            case 360:
                if (mCruiseEnabled) {
                    startCruise2(id);
                }
                break;

            // Zoom animation ids from blowUp (366), restoreBlowUp (367) and scaleScreenOnce (368).
            case 366:
            case 367:
            case 368:
                mIsOnDoubleAnimation = false;
                break;
        }
    }

    /**
     * Set by a double tap outside display mode 0 and cleared by id 3 or by the next confirmed
     * single tap. Either way the zoom gain is reported.
     */
    private volatile boolean mDoubleClickAni;

    /**
     * Handles single-pointer gestures: scroll-direction reports, fling page changes, taps and the
     * double-tap zoom and split logic.
     */
    private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        private float mDownPosX;
        private float mDownPosY;
        private boolean mGoingStop = false;
        private int mScrollDirection = 0;
        /**
         * Reports direction 0 once a scroll has ended; onUp schedules it 400 ms after the finger
         * lifts.
         */
        private Runnable mStopRunnable = new Runnable() {
            @Override
            public void run() {
                mScrollDirection = 0;
                if (mListener != null) {
                    mListener.onScroll(mScrollDirection);
                }
            }
        };
        /**
         * Dead zone in pixels: movement within 15 px of the down point on both axes counts as no
         * direction.
         */
        private float mFactorScrollOffset = 15;

        /**
         * Stores the down point for calcScrollDirection. The return value is not used, since
         * onTouch ignores the detector's result.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            mDownPosX = e.getX();
            mDownPosY = e.getY();
            return false;
        }

        /**
         * Runs only after a direction was reported. mGoingStop stops calcScrollDirection from
         * reporting 0 itself while the delayed stop is pending.
         */
        public void onUp() {
            if (mScrollDirection != 0) {
                mGoingStop = true;
                mView.postDelayed(mStopRunnable, 400);
            }
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float vX, float vY) {
            // Page flips by fling need scrolling enabled, no zoom and display mode 0.
            if (!mScrollEnabled || mIsBlowUp || mRender.getDisplayMode() != 0) {
                return true;
            }

            float dtY = Math.abs(e2.getRawY() - e1.getRawY());
            float dtX = Math.abs(e1.getX() - e2.getX());
            // The fling must be mostly horizontal: |vX| at least 100, at least 200 px across, and
            // more horizontal than vertical.
            if (Math.abs(vX) < 100 || dtX < 200 || dtX < dtY) {
                return true;
            }
            // 页数不足时，不处理
            int total = mRender.getPageCount();
            if (total <= 1) {
                return true;
            }

            int oldPage = mRender.getPage();
            int page = oldPage;
            boolean left2Right;
            // Swiping leftward moves to the next page and rightward to the previous one, wrapping
            // around. With 5 pages, a leftward swipe on page 4 goes to page 0.
            if (e1.getX() > e2.getX()) {
                left2Right = false;
                if (++page >= total) {
                    page = 0;
                }
            } else {
                left2Right = true;
                if (--page < 0) {
                    page = total - 1;
                }
            }

            changePage(oldPage, page, total, left2Right, true);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) {
            // Unzoomed in display mode 0, only a single-screen helper reports scroll directions.
            // In all other cases the drag moves the picture on the selected screen.
            if (!mIsBlowUp && mRender.getDisplayMode() == 0) {
                if (mScreenCount == 1) {
                    calcScrollDirection(e2.getX(), e2.getY());
                }
            } else {
                mRender.doTapOrMouseMove((int) e2.getX(), (int) e2.getY(), mWallMode, mRender.getSelectScreenIndex());
            }
            return true;
        }

        /**
         * Codes are 1 for dx < 0, 2 for dx > 0, 3 for dy < 0 and 4 for dy > 0, chosen by the
         * larger axis. Example: down at (100,100), now at (60,110): dx −40, dy 10, so code 1. Only
         * changes are reported.
         */
        private void calcScrollDirection(float currentPosX, float currentPosY) {
            if (mListener == null) {
                return;
            }
            int code = 0;
            float dx = currentPosX - mDownPosX;
            float dy = currentPosY - mDownPosY;
            float absDx = Math.abs(dx);
            float absDy = Math.abs(dy);
            if (absDx <= mFactorScrollOffset && absDy <= mFactorScrollOffset) {
                code = 0;
            } else if (absDx > absDy) {
                mGoingStop = false;
                mView.removeCallbacks(mStopRunnable);
                if (dx < 0) {
                    code = 1;
                } else {
                    code = 2;
                }
            } else {
                mGoingStop = false;
                mView.removeCallbacks(mStopRunnable);
                if (dy < 0) {
                    code = 3;
                } else {
                    code = 4;
                }
            }

            if (mScrollDirection != code) {
                // A return to the dead zone while a stop is pending is not reported here;
                // mStopRunnable reports 0 instead.
                if (code == 0 && mGoingStop) {
                    return;
                }
                mScrollDirection = code;
                mListener.onScroll(mScrollDirection);
            }
        }

        /**
         * Tries, in order: double tap outside display mode 0, undoing an existing zoom, zooming a
         * single screen, a forced zoom when double-click split switching is disabled, and finally
         * the animated switch between single and multi-screen layout.
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            float x = e.getX();
            float y = e.getY();

            if (handlePanoramaDoubleClick(x, y)) {
                return true;
            }

            int selectedScreenIndex = mRender.getSelectScreenIndex();
            int oldSplitMode = mRender.getWindowSplitMode();

            // 如果已经放大了，恢复大小
            if (restoreBlowUp(selectedScreenIndex, x, y, oldSplitMode)) {
                return true;
            }

            // 由于是多窗口状态，不能直接放大，应当以窗口为单位，选择一个窗口放大
            int selectedIndex = handleSelectScreen(oldSplitMode, mRender.getPage(), selectedScreenIndex, x, y);
            if (blowUp(selectedIndex, x, y, false, oldSplitMode)) {
                return true;
            }

            // With split switching disabled, the tap only zooms, forced when the layout is already
            // single-screen; either way the tap is consumed.
            if (!mDoubleClickEnabled) {
                blowUp(selectedIndex, x, y, oldSplitMode == 0, oldSplitMode);
                return true;
            }

            if (!changeScreenSplitFromDoubleClick(selectedIndex, oldSplitMode)) {
                return true;
            }

            if (mListener != null) {
                mListener.onDoubleClicked(mRender.getPageCount(), mRender.getPage(),
                    mCurrentSplitMode, mSplitScreenIndex);
            }
            return true;
        }

        /**
         * Any non-zero display mode consumes the double tap, even without a listener. Mode 5 picks
         * the tapped screen using split 1's four 6×6 cells on page 0. The renderer call needs the
         * listener's scene value, so nothing animates without a listener.
         */
        private boolean handlePanoramaDoubleClick(float x, float y) {
            int displayMode = mRender.getDisplayMode();
            if (displayMode != 0) {
                int screenIndex = 0;
                if (displayMode == 5) {
                    screenIndex = calcClickScreenIndex(1, 0, x, y);
                }

                if (mListener != null) {
                    mRender.doDoubleTap(mWallMode ? 1 : 0,
                            mListener.getScene4PanoramaDoubleTap(), screenIndex,
                            0, 3);
                    mDoubleClickAni = true;
                }

                return true;
            }

            return false;
        }

        /**
         * With zoom steps, it zooms only an unzoomed screen in split 0 to the first step around
         * the GL focus point; step 3, for example, animates over (3−1)·15 = 30. Without steps, it
         * zooms when forced, with one screen or when marked single, to min(mScaleMax, 2) at the
         * raw touch point. It returns false otherwise so onDoubleTap tries the next action.
         */
        private boolean blowUp(int selectedIndex, float x, float y, boolean forceBlowUp, int oldSplitMode) {
            if (mScaleParams != null) {
                // 如果已是单窗口、未放大，可以放大
                if (oldSplitMode != 0
                        || mIsBlowUp || mIsMulitBlowUp) {
                    return false;
                }

                mIsBlowUp = true;
                float scale = mScaleParams[0];
                int duration = (int) ((scale - 1) * 15);
                PointF pt = getFocusPointOnGL(x, y, selectedIndex);
                mRender.scaleTo(scale, pt.x, pt.y, duration,
                        600, false, true, selectedIndex, false, 366);
                if (mListener != null) {
                    mListener.onScaleZoomBack(scale, scale, scale);
                    mLastBlowGain = scale;
                }
                return true;
            }

            // 如果是其它不支持的情况，放大到默认值
            if (forceBlowUp || mScreenCount <= 1 || mSingleScreen) {
                mIsBlowUp = true;
                int defaultScaleMax = 2;
                if (mScaleMax > 0) {
                    defaultScaleMax = Math.min(mScaleMax, defaultScaleMax);
                }
                int duration = (defaultScaleMax - 1) * 15;
                mRender.scaleTo(defaultScaleMax, x, y, duration, 600, false, true, selectedIndex,
                        false, 366);
                if (mListener != null) {
                    mListener.onScaleZoomBack(defaultScaleMax, defaultScaleMax, defaultScaleMax);
                    mLastBlowGain = defaultScaleMax;
                }
                return true;
            }

            return false;
        }

        /**
         * Returns false when nothing is zoomed, so onDoubleTap continues.
         */
        private boolean restoreBlowUp(int selectedIndex, float x, float y, int oldSplitMode) {
            // 未放大时无需恢复
            if (!mIsBlowUp) {
                return false;
            }

            // With steps, it moves to the first step above the last gain: steps {2, 4} at gain 2
            // go to 4 over (4−2)·15 = 30. Past the last step it returns to 1.
            if (mScaleParams != null) {
                Float endValue = null;
                for (int i = 0; i < mScaleParams.length; i++) {
                    if (mLastBlowGain < mScaleParams[i]) {
                        endValue = mScaleParams[i];
                        break;
                    }
                }

                if (endValue == null) {
                    mIsBlowUp = false;
                    endValue = 1.0f;
                    // 当前所有画面在某通道上缩小到1.0的情况下，
                    // 点击某个画面，应当进入多宫格
                    if (mScreenCount > 1 && oldSplitMode == 0) {
                        mIsMulitBlowUp = true;
                        mIsBlowUp = false;
                        float[] scale = mRender.getObjectScale(true, selectedIndex);
                        int duration = (int) ((scale[0] - 1) * 10);
                        mRender.scale(new float[]{1.0f, 1.0f, 1.0f}, duration, 600,
                                false, true, selectedIndex, false, 367);
                        if (mListener != null) {
                            mListener.onScaleZoomBack(1, 1, 1);
                            mLastBlowGain = 1.0f;
                        }
                        return false;
                    }
                }

                PointF pt = getFocusPointOnGL(x, y, selectedIndex);
                int restoreDuration = (int) (Math.abs(endValue - mLastBlowGain) * 15);

                mRender.scaleTo(endValue, pt.x, pt.y, restoreDuration,
                        600, false, true, selectedIndex, false, 366);
                if (mListener != null) {
                    mListener.onScaleZoomBack(endValue, endValue, 1.0f);
                    mLastBlowGain = endValue;
                }
                return true;
            } else {
                mIsBlowUp = false;
                float[] scale = mRender.getObjectScale(true, selectedIndex);
                int duration = (int) ((scale[0] - 1) * 10);
                mRender.scale(new float[]{1.0f, 1.0f, 1.0f}, duration, 600,
                        false, true, selectedIndex, false, 367);
                if (mListener != null) {
                    mListener.onScaleZoomBack(1, 1, 1);
                    mLastBlowGain = 1.0f;
                }
                return true;
            }
        }

        /**
         * From split 0, it returns to mLastSplitMode by animating the screen into its snapshot
         * slot; the index is folded into the page, so screen 9 in split 1 (4 per page) uses slot
         * 1. An all-zero scale means no snapshot, and it returns false. From a multi-screen
         * layout, it targets a centred single screen at scale {2, 2, 1}.
         */
        private boolean changeScreenSplitFromDoubleClick(int selectedScreenIndex, int oldSplitMode) {
            int newSplitMode;
            float[] pos;
            float[] scale;
            if (oldSplitMode == 0) {
                // 退出缩放
                if (mScaleParams != null && mIsMulitBlowUp) {
                    mIsMulitBlowUp = false;
                }

                newSplitMode = mLastSplitMode;
                int currentIndex = selectedScreenIndex;
                if (currentIndex >= SplitScreenCountOfPage[mLastSplitMode]) {
                    currentIndex = currentIndex % SplitScreenCountOfPage[mLastSplitMode];
                }
                pos = mPosArray[currentIndex];
                scale = mScaleArray[currentIndex];
                if (scale[0] == 0.0f && scale[1] == 0.0f && scale[2] == 0.0f) {
                    return false;
                }
            } else {
                mLastSplitMode = oldSplitMode;
                newSplitMode = 0;
                pos = new float[]{0, 0, 0};
                scale = new float[]{2.0f, 2.0f, 1.0f};

                if (mIsX35Style) {
                    pos[1] += mX35VerticalOffset;
                    scale[1] = 1.2f;
                }
            }

            // The split itself changes in onAnimationEnd(DOUBLE_ANI_END); until then onTouch
            // ignores input.
            mIsOnDoubleAnimation = true;
            mLastAnimationChangedTime = System.currentTimeMillis();
            mPreviousSplitMode = oldSplitMode;
            mCurrentSplitMode = newSplitMode;
            mSplitScreenIndex = selectedScreenIndex;

            // Leaving single-screen mode turns aspect keeping off before the animation starts.
            if (oldSplitMode == 0) {
                updateAspectStatus(false, 0);
            }

            // Both animations run on the selected screen; only the position animation carries the
            // end id, so the split change is applied once.
            mRender.scale(scale, 40, 3000, false,
                    false, selectedScreenIndex, true, 0);
            mRender.position(pos[0], pos[1], pos[2], 60, 3000,
                    false, false, selectedScreenIndex, true, DOUBLE_ANI_END);
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            mRender.doTapOrMouseDown((int)e.getX(), (int)e.getY());
            return true;
        }

        /**
         * Touch hit-testing selects a screen only in display mode 0. A pending double-tap
         * animation flag makes the tap also report the current zoom gain.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (mRender == null) {
                return true;
            }

            int selectedScreenIndex = mRender.getSelectScreenIndex();
            int splitScreen = mRender.getWindowSplitMode();
            int page = mRender.getPage();

            if (mRender.getDisplayMode() == 0) {
                selectedScreenIndex = handleSelectScreen(splitScreen, page, selectedScreenIndex, e.getX(), e.getY());
            }

            if (mListener != null) {
                mListener.onSingleClicked(mRender.getPageCount(), page, splitScreen,
                    selectedScreenIndex);
                if (mDoubleClickAni) {
                    mDoubleClickAni = false;
                    handlePanoramicScale();
                }
            }
            return true;
        }
    }

    /**
     * Maps a touch point to the point the renderer zooms around, taking current zoom and offset
     * into account. Example: view 1000 wide, x 750, scale 2, offset 0: gx = (500−750)/500/2/2 =
     * −0.125, so x = (1 + 0.25)·500 = 625.
     */
    private PointF getFocusPointOnGL(float x, float y, int index) {
        float mScaleValues[] = mRender.getObjectScale(true, index);
        float mPosValues[] = mRender.getObjectPosition(0, true, index);
        float centerX = mView.getWidth() / 2f;
        float centerY = mView.getHeight() / 2f;
        float gx = (centerX - x) / centerX / 2.0f / mScaleValues[0];
        float gy = (centerY - y) / centerY / 2.0f / mScaleValues[0];
        gx = gx - mPosValues[0];
        gy = gy - mPosValues[1];
        x = (1 - gx / 0.5f) * centerX;
        y = (1 - gy / 0.5f) * centerY;
        return new PointF(x, y);
    }

    // 处理窗口选择
    private int handleSelectScreen(int splitMode, int page,
                                   int oldSelectedIndex, float x, float y) {
        int newSelectedIndex = selectScreenViaTouchCoordinate(splitMode, page, x, y);
        if (newSelectedIndex >= 0 && newSelectedIndex != oldSelectedIndex) {
            if (mListener != null) {
                mListener.onSelectScreenChanged(true, oldSelectedIndex, newSelectedIndex);
            }
            return newSelectedIndex;
        }
        return oldSelectedIndex;
    }

    // 窗口选择
    private int selectScreenViaTouchCoordinate(int currentSplitMode, int currentPage,
                                               float x, float y) {
        int newSelectedIndex = calcClickScreenIndex(currentSplitMode, currentPage, x, y);
        if (newSelectedIndex >= 0 && newSelectedIndex < mScreenCount) {
            mRender.selectScreen(newSelectedIndex);
            return newSelectedIndex;
        }
        return -1;
    }

    /**
     * Cells are in twelfths of the view, with integer division. Example: view 1200×1200, split 1,
     * page 1, tap (700,300): w = h = 100; cell 1 spans x 600–1200 and y 0–600, so the result is
     * 4·1 + 1 = 5. Comparisons are strict, so a tap exactly on a border returns −1.
     */
    private int calcClickScreenIndex(int currentSplitMode, int currentPage, float x, float y) {
        int wid = mView.getWidth();
        int high = mView.getHeight();
        int w = wid / 12;
        int h = high / 12;
        // X35 style lays the split grid over a 16:9 band centred vertically. Example: a 1080×1920
        // view gives new_h = 607, bandTop = 656 and h = 50, so y is shifted up by 656 before the grid
        // test.
        if (mIsX35Style && currentSplitMode != 0) {
            int new_w = wid;
            int new_h = (new_w * 9) / 16;
            int bandTop = mView.getHeight() - new_h;
            bandTop = bandTop / 2;
            h = new_h / 12;
            y -= bandTop;
        }

        int[][] sp = ALL_SPLIT_LIST.get(currentSplitMode);

        for (int i = 0; i < sp.length; i++) {
            int[] rareScreenRect = sp[i];
            int cellRight, cellBottom;
            cellRight = rareScreenRect[0] * w + rareScreenRect[2] * w;
            cellBottom = rareScreenRect[1] * h + rareScreenRect[3] * h;
            if (x < cellRight && y < cellBottom && x > rareScreenRect[0] * w && y > rareScreenRect[1] * h) {
                return SplitScreenCountOfPage[currentSplitMode] * currentPage + i;
            }
        }

        return -1;
    }

    /**
     * Computed once and cached until the surface changes. Split 0 uses 2.16, or 2.16·16/9 = 3.84
     * in landscape. Other splits scale the given x position: split 1 (2 rows) at 0.5 gives
     * 0.5/1·2·2 = 2.0.
     */
    private void calcScrollOfferValue(float currentPos, int currentSplitMode) {
        if (sOffsetValOfWholeScreen != null) {
            return;
        }

        if (currentSplitMode == 0) {
            sOffsetValOfWholeScreen = 2.16f;

            if (isLandScape()) {
                sOffsetValOfWholeScreen = sOffsetValOfWholeScreen * 16 / 9;
            }
        } else {
            sOffsetValOfWholeScreen = currentPos / (ScreenRowCountOfPage[currentSplitMode] - 1)
                    * ScreenRowCountOfPage[currentSplitMode] * 2.0f;
        }
    }

    /**
     * Any failure reading the configuration is treated as portrait.
     */
    private boolean isLandScape() {
        boolean isLandScape = false;

        try {
            if (mView.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                isLandScape = true;
            }
        } catch (Exception ignore) {
        }

        return isLandScape;
    }

    /**
     * The animated path slides each screen of the current page out by the flip distance, while the
     * matching screen of the new page starts on the opposite side and slides into the same spot.
     * The page itself changes later in onAnimationEnd. The direct path switches page and selection
     * at once.
     */
    private void changePage(final int currentPage, int newPage, int totalPage, boolean left2Right, boolean... anim) {
        int currentSplitMode = mRender.getWindowSplitMode();
        if (anim.length > 0 && anim[0]) {
            mPreviousPage = currentPage;
            mNewPage = newPage;
            mIsOnPageAnimation = true;
            mLastAnimationChangedTime = System.currentTimeMillis();

            // Pairs run from the last slot down. Split 1, page 0 to 1, for example, gives (3,7),
            // (2,6), (1,5) and (0,4).
            int firstScreenIndex = (currentPage + 1) * SplitScreenCountOfPage[currentSplitMode] - 1;
            int secondScreenIndex = (newPage + 1) * SplitScreenCountOfPage[currentSplitMode] - 1;
            while (firstScreenIndex >= currentPage * SplitScreenCountOfPage[currentSplitMode]) {
                float[] firstScreenPosition = mRender.getObjectPosition(0,
                    false, firstScreenIndex);
                calcScrollOfferValue(firstScreenPosition[0], currentSplitMode);
                float vecFirstScreenPos = left2Right ? (firstScreenPosition[0] + sOffsetValOfWholeScreen)
                        : (firstScreenPosition[0] - sOffsetValOfWholeScreen);
                // Only the last slot's animation carries ROTATE_ANI_END, so the page switch runs
                // once per flip.
                mRender.position(vecFirstScreenPos, firstScreenPosition[1], firstScreenPosition[2], 60, 3000,
                        false, false, firstScreenIndex, true,
                        firstScreenIndex == (currentPage + 1) * SplitScreenCountOfPage[currentSplitMode] - 1
                                ? ROTATE_ANI_END : -1);
                // The incoming screen is placed one flip distance on the side opposite to the
                // outgoing slide before it animates back to the outgoing screen's original
                // position.
                float[] secondScreenPosition = {
                        left2Right ? (firstScreenPosition[0] - sOffsetValOfWholeScreen) : (firstScreenPosition[0] + sOffsetValOfWholeScreen),
                        firstScreenPosition[1],
                        firstScreenPosition[2]
                };
                mRender.setObjectVisibility(true, secondScreenIndex);
                mRender.transformObject(secondScreenPosition, 0,
                    false, secondScreenIndex);
                // 回正
                mRender.position(firstScreenPosition[0], firstScreenPosition[1], firstScreenPosition[2],
                        60, 3000, false, false, secondScreenIndex, true, -1);

                firstScreenIndex--;
                secondScreenIndex--;
            }
        } else {
            // 直接切换
            int newScreenIndex = currentSplitMode == 0
                    ? newPage : getFirstScreenIndexOfPage(currentSplitMode, newPage);
            if (newScreenIndex >= mScreenCount) {
                return;
            }

            final int oldScreenIndex = mRender.getSelectScreenIndex();
            mRender.setPage(newPage);
            // 如果页号变换，选择新的窗口
            if (newScreenIndex != oldScreenIndex) {
                mRender.selectScreen(newScreenIndex);
                if (mListener != null) {
                    mListener.onSelectScreenChanged(true, oldScreenIndex, newScreenIndex);
                }
            }
            handleAfterPageChanged(currentPage, newPage, totalPage, currentSplitMode, newScreenIndex);
        }
    }

    /**
     * Builds the shown and hidden screen lists from the new and old pages. Example: split 1 with 6
     * screens, page 0 to 1: show {4, 5}, hide {0, 1, 2, 3}. Type 0 is used for split 0 and 3
     * otherwise. The loading mask moves to the new page before the listener hears of it.
     */
    private void handleAfterPageChanged(int oldPage, int currentPage, int totalPage, int mode,
                                        int newIndex) {
        int[] showScreens = new int[getVisibleScreenCount(mode, currentPage,
                mScreenCount)];
        int[] hideScreens = new int[getVisibleScreenCount(mode, oldPage,
                mScreenCount)];

        int showFirstScreenIndex = getFirstScreenIndexOfPage(mode, currentPage);
        int hideFirstScreenIndex = getFirstScreenIndexOfPage(mode, oldPage);
        int maxLen = Math.max(showScreens.length, hideScreens.length);
        for (int i = 0; i < maxLen; i++) {
            if (i < showScreens.length) {
                showScreens[i] = showFirstScreenIndex + i;
            }
            if (i < hideScreens.length) {
                hideScreens[i] = hideFirstScreenIndex + i;
            }
        }
        int type = mode == 0 ? 0 : 3;
        if (mView.getLoadingMask() != null) {
            mView.getLoadingMask().setPage(currentPage);
        }

        if (mListener != null) {
            mListener.onScreenVisibilityChanged(type, null, showScreens, hideScreens);
            // 再回调页切换变化
            mListener.onPageChanged(totalPage, currentPage, mode, newIndex);
        }
    }

    /**
     * Does nothing and returns false when the mode is unchanged. The new page comes from the
     * selected screen; for example, screen 7 into split 2 (6 per page) lands on page 1. The type
     * is 1 when leaving single mode, 2 when entering it and 3 between multi-screen layouts. With
     * fromAni, aspect is not restored here because onAnimationEnd already did it.
     */
    private boolean changeSplit(int lastSplitMode, int oldPage, int selectedScreenIndex, int totalScreen,
                                int splitMode, boolean fromAni) {
        if (lastSplitMode == splitMode) {
            return false;
        }

        int page;
        if (splitMode == 0) {
            page = selectedScreenIndex;
        } else {
            page = selectedScreenIndex / SplitScreenCountOfPage[splitMode];
        }
        // 多窗口<->单窗口
        mRender.setWindowSplitMode(splitMode);

        if (mView.getLoadingMask() != null) {
            mView.getLoadingMask().setSplit(splitMode);
        }

        mRender.setPage(page);
        int totalPageCount = mRender.getPageCount();
        int type;
        if (lastSplitMode == 0) {
            // 由单窗口切换为多窗口时，禁用原始比例
            type = 1;
            updateAspectStatus(false, 0);
        } else if (splitMode == 0) {
            // 多窗口切换为单窗口时，恢复原始比例
            type = 2;
            if (!fromAni) {
                updateAspectStatus(true, 0);
            }
        } else {
            type = 3;
        }

        List<Integer> stick = new ArrayList<>();
        List<Integer> show = new ArrayList<>();
        List<Integer> hide = new ArrayList<>();
        // Screens visible before and after are split three ways: still visible go to stick, newly
        // visible to show, no longer visible to hide. An empty group reaches the listener as null.
        boolean[] currentWindows = getVisibleScreens(lastSplitMode, oldPage, totalScreen);
        boolean[] showWindow = getVisibleScreens(splitMode, mRender.getPage(), totalScreen);
        for (int i = 0; i < currentWindows.length; i++) {
            boolean oldVisibility = currentWindows[i];
            if (oldVisibility) {
                // 本来可见的，如果切换后仍然可见，即Stick，否则Hide
                if (showWindow[i]) {
                    stick.add(i);
                } else {
                    hide.add(i);
                }
            } else {
                // 本来不可见的，切换后可见的，都作为Show
                if (showWindow[i]) {
                    show.add(i);
                }
            }
        }

        int[] stickArray = list2Array(stick);
        int[] showArray = list2Array(show);
        int[] hideArray = list2Array(hide);

        if (mView.getLoadingMask() != null) {
            mView.getLoadingMask().setPage(page);
        }

        if (mListener != null) {
            mListener.onScreenVisibilityChanged(type, stickArray, showArray, hideArray);
            // 再回调页切换变化
            mListener.onPageChanged(totalPageCount, page, splitMode, selectedScreenIndex);
        }

        return true;
    }

    /**
     * 获取页中窗口数
     */
    private static int getVisibleScreenCount(int split, int page, int screenCount) {
        int nTotalPage = screenCount / SplitScreenCountOfPage[split];
        int nMod = screenCount % SplitScreenCountOfPage[split];
        if (page > nTotalPage - 1) {
            return nMod;
        }

        return SplitScreenCountOfPage[split];
    }

    /**
     * 获取页中窗口可见性
     */
    private static boolean[] getVisibleScreens(int split, int page, int totalCount) {
        boolean[] pageVisibility = new boolean[36];
        int firstIndex = getFirstScreenIndexOfPage(split, page);
        int count = getVisibleScreenCount(split, page, totalCount);
        Arrays.fill(pageVisibility, firstIndex, firstIndex + count, true);
        return pageVisibility;
    }

    /**
     * 获取页对应的第一个窗口
     */
    private static int getFirstScreenIndexOfPage(int split, int page) {
        return SplitScreenCountOfPage[split] * page;
    }

    /**
     * Returns null rather than an empty array for an empty list.
     */
    private static int[] list2Array(List<Integer> changeWindow) {
        int[] newIntArray = null;
        if (!changeWindow.isEmpty()) {
            newIntArray = new int[changeWindow.size()];
            for (int i = 0; i < changeWindow.size(); i++) {
                newIntArray[i] = changeWindow.get(i);
            }
        }

        return newIntArray;
    }

    /**
     * Handles pinch zoom. The screen and GL focus point are fixed when the gesture begins and
     * cleared when it ends.
     */
    private class MyScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
        private PointF mFocusPoint;
        private int scaleScreen = 0;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scale = detector.getScaleFactor();
            // Returning false for factors within 0.01 of 1 makes ScaleGestureDetector keep
            // measuring from the previous span, so small movements add up.
            if (Math.abs(scale - 1f) < 0.01f) {
                return false;
            }

            if (mRender.getDisplayMode() == 0) {
                // In a multi-screen layout, a pinch is consumed without zooming.
                if (mRender.getWindowSplitMode() != 0) {
                    return true;
                }
                // The factor is truncated to int, so 1.05 arrives as 1 and 0.95 as 0.
                mRender.doTapOrMouseWheel(0, (int) scale, (int) mFocusPoint.x, (int) mFocusPoint.y, scaleScreen, mWallMode);
                float[] scaleValues = mRender.getObjectScale(true, scaleScreen);
                if (Float.compare(mLastBlowGain, scaleValues[0]) != 0) {
                    if (mListener != null) {
                        mListener.onScaleZoomBack(scaleValues[0], scaleValues[1], scaleValues[2]);
                        mLastBlowGain = scaleValues[0];
                    }
                }
                // 缩放比例大于1时视为放大状态
                mIsBlowUp = scaleValues[0] > 1.0f;
            } else {
                // Outside display mode 0, the pinch becomes one wheel step of +1 or −1 at the raw
                // focus on screen 0.
                mRender.doTapOrMouseWheel(0, scale > 1f ? 1 : -1, (int) detector.getFocusX(),
                        (int) detector.getFocusY(), 0, mWallMode);
                handlePanoramicScale();
            }

            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // The screen is fixed for the whole pinch even if the selection changes midway.
            scaleScreen = mRender.getSelectScreenIndex();

            if (mFocusPoint == null) {
                mFocusPoint = getFocusPointOnGL(detector.getFocusX(), detector.getFocusY(), scaleScreen);
            }
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            mFocusPoint = null;
        }
    }

    /**
     * Starts cruise for the current display mode. Mode 1 first moves position z and rotation to a
     * start pose, then chains steps with end id 180 (wall) or 360. Modes 3 and 11 end cruise and
     * notify the listener on the UI thread, returning false. Modes 2, 4 and 5 start renderer
     * animations with small per-step offsets; unknown modes just return true.
     */
    private boolean startCruise() {
        int mode = mRender.getDisplayMode();
        switch (mode) {
            case 1:
                float position[] = mRender.getObjectPosition(0, false, 0);
                float rx[] = mRender.getObjectPosition(2, false, 0);
                if (mWallMode) {
                    if (position[2] != 1.75f) {
                        position[2] = 1.75f;
                        mRender.startAnimation(position, 100, 80000, false, 0, false, 0, false, 180);
                    }
                    // A non-zero current y rotation becomes the swing's starting point, so cruise
                    // continues from where the view is.
                    if (rx[1] != 0) {
                        mCurrentCruiseY = rx[1];
                    }

                    // When x and z are already 0 the swing step starts directly; otherwise zeroing
                    // them animates first and its end id 180 starts the swing.
                    if (rx[0] == 0 && rx[2] == 0) {
                        startCruise2(180);
                    } else {
                        rx[0] = 0;
                        rx[2] = 0;
                        mRender.startAnimation(rx, 100, 80000, false, 2, false, 0, false, 180);
                    }
                } else {
                    if (position[2] != 3) {
                        position[2] = 3;
                        mRender.startAnimation(position, 100, 80000, false, 0, false, 0, false, 360);
                    }

                    if (rx[0] == 45 && rx[1] == 0) {
                        mRender.startAnimation(rx, 100, 80000, false, 2, false, 0, false, 360);
                    } else {
                        rx[0] = 45;
                        rx[1] = 0;
                        // Adding 90 to z gives the animation a target even when x and y already
                        // match the start pose.
                        rx[2] += 90;
                        mRender.startAnimation(rx, 100, 80000, false, 2, false, 0, false, 360);
                    }
                }

                break;

            case 2:
                final float[] start = {0.003f, 0, 0};
                mRender.startAnimation(start, 10, 1000, true, 0, true, 0, false, 2);
                break;

            case 3:
            case 11:
                mCruiseEnabled = false;
                if (mListener != null) {
                    mView.post(new Runnable() {
                        @Override
                        public void run() {
                            mListener.onCruiseStop();
                        }
                    });
                }
                return false;

            case 4:
                for (int i = 0; i < 2; i++) {
                    float offset[] = {-0.003f, 0, 0};
                    mRender.startAnimation(offset, 10, 10, true, 0, true, i, false, 4);
                }
                break;

            case 5:
                for (int i = 0; i < 4; i++) {
                    float offset[] = {0, 0, 0.05f};
                    mRender.startAnimation(offset, 1, 10, true, 2, false, i, false, 5);
                }

                break;

            default:
                return true;
        }

        return true;
    }

    /**
     * Current y target of the swing; it starts slightly off 0 and is replaced from the renderer
     * when startCruise finds a non-zero y rotation.
     */
    private float mCurrentCruiseY = 0.001f;
    private boolean mCruiseRight;
    private float mCurrentPosition[];

    /**
     * Each call animates one step tagged with the same end id, so onAnimationEnd chains steps
     * while cruise is on. For id 180 the y target moves by 1 per step and reverses at ±36: at 36
     * it turns to decreasing and the next target is 35. Id 360 in wall mode swings between ±45;
     * otherwise it turns z by a further 360 with x held at 45.
     */
    private void startCruise2(int whichAniEnd) {
        if (whichAniEnd == 360) {
            if (mWallMode) {
                if (mCurrentCruiseY >= 45) {
                    mCruiseRight = true;
                } else if (mCurrentCruiseY <= -45) {
                    mCruiseRight = false;
                }

                mCurrentCruiseY = mCruiseRight ? mCurrentCruiseY + 1 : mCurrentCruiseY - 1;
                float rotate[] = {0, mCurrentCruiseY, 0};
                mRender.startAnimation(rotate, 15, 500, false, 2, false, 0, true, whichAniEnd);
            } else {
                mCurrentPosition = mRender.getObjectPosition(2, false, 0);
                mCurrentPosition[0] = 45;
                mCurrentPosition[1] = 0;
                mCurrentPosition[2] += 360;
                mRender.startAnimation(mCurrentPosition, 10000, 0, false, 2, false, 0, false, whichAniEnd);
            }
        } else if (whichAniEnd == 180) {
            if (mCurrentCruiseY <= -36) {
                mCruiseRight = true;
            }

            if (mCurrentCruiseY >= 36) {
                mCruiseRight = false;
            }

            mCurrentCruiseY = mCruiseRight ? mCurrentCruiseY + 1 : mCurrentCruiseY - 1;
            float rotate[] = {0, mCurrentCruiseY, 0};
            mRender.startAnimation(rotate, 15, 500, false, 2, false, 0, true, whichAniEnd);
        }
    }

    /**
     * Only display mode 1 reports a gain, computed as (z + 1)·scale: z 1 and scale 1.5 give 3. A
     * gain equal to the last reported one is not sent again.
     */
    private void handlePanoramicScale() {
        int displayMode = mRender.getDisplayMode();
        if (displayMode == 1) {
            float[] objectPosition = mRender.getObjectPosition(0,
                    false, 0);
            float[] objectScale = mRender.getObjectScale(false, 0);
            float gain = (objectPosition[2] + 1) * objectScale[0];
            if (Float.compare(mLastBlowGain, gain) != 0) {
                if (mListener != null) {
                    mListener.onScaleZoomBack(gain, gain, gain);
                    mLastBlowGain = gain;
                }
            }
        }
    }
}
