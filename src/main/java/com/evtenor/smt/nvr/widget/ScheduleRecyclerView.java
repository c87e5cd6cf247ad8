/*
 * Lets a user check or uncheck the Checkable item views of a RecyclerView by touching or dragging,
 * and reports each change with its adapter position. In matrix mode, the default, down records the
 * start point, moves stretch a DragRect, and up toggles every child overlapping it. Otherwise down
 * toggles the touched child and each move toggles the child under the finger, at most once per
 * gesture through a view tag that up clears. Unless toggle-self is on, a child is flipped only
 * while its state matches the first touched child's state before down, so one drag sets them all
 * to the opposite. Toggles are posted to the main-thread Handler, and the matrix scan runs on a
 * thread pool.
 */
package com.evtenor.smt.nvr.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtenor.smt.R;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ScheduleRecyclerView extends RecyclerView implements Runnable {
    /**
     * Per-child tag key marking a child as already toggled in the current gesture; null or false
     * means not yet.
     */
    private final static int TAG_KEY = R.id.sch_tag_key;
    private DragRect rect = new DragRect();
    private float startX, startY;
    private int startPosition;
    /**
     * Checked state of the child under the down point, read before any toggle; if down hits no
     * child it keeps the previous gesture's value.
     */
    private boolean startBeforeIsChecked;
    private boolean mIsToggleSelf = false;
    private boolean isMatrixMode = true;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private OnItemCheckedChangedListener mItemCheckedChangedListener;
    /**
     * With an unbounded queue a ThreadPoolExecutor does not grow past its 3 core threads, so the
     * maximum of 15 is not reached.
     */
    private ThreadPoolExecutor mThreadPool = new ThreadPoolExecutor(3, 15, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    public ScheduleRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsToggle(boolean isToggle) {
        mIsToggleSelf = isToggle;
    }

    public void setMatrixMode(boolean matrixMode) {
        isMatrixMode = matrixMode;
    }

    public void setOnItemCheckedChangedListener(OnItemCheckedChangedListener l) {
        mItemCheckedChangedListener = l;
    }

    public ScheduleRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float endX = e.getX();
        float endY = e.getY();
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            startX = endX;
            startY = endY;
            int itemCount = getChildCount();
            // Children are cast to Checkable, so every item view must implement it or a
            // ClassCastException follows.
            for (int i = 0; i < itemCount; i++) {
                View child = getChildAt(i);
                if (isPointToThisView(startX, startY, child)) {
                    startPosition = i;
                    Checkable checkable = (Checkable) child;
                    startBeforeIsChecked = checkable.isChecked();
                    if(!isMatrixMode) {
                        // Marked as handled so calculate does not flip it again while the finger
                        // stays on it.
                        child.setTag(TAG_KEY, true);
                        checkable.toggle();
                        if (mItemCheckedChangedListener != null) {
                            int firstPosition = 0;
                            // GridLayoutManager extends LinearLayoutManager, so both branches make
                            // the same call. Any other manager leaves firstPosition at 0, and the
                            // reported position is the first visible position plus the child
                            // index.
                            if (getLayoutManager() instanceof GridLayoutManager) {
                                firstPosition = ((GridLayoutManager) (getLayoutManager())).findFirstVisibleItemPosition();
                            } else if (getLayoutManager() instanceof LinearLayoutManager) {
                                firstPosition = ((LinearLayoutManager) (getLayoutManager())).findFirstVisibleItemPosition();
                            }
                            mItemCheckedChangedListener.onCheckedChanged(firstPosition+i, checkable.isChecked());
                        }
                    }
                    break;
                }
            }
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            // Matrix mode only grows the rectangle during moves; nothing is toggled until up.
            if(isMatrixMode) {
                updateRect(endX, endY);
            }else {
                calculate(endX, endY);
            }
        } else if (e.getAction() == MotionEvent.ACTION_UP) {
            if(isMatrixMode) {
                updateRect(endX, endY);
                calculateMatrix(endX, endY);
            }
            // 清空tag.
            for (int i = 0, size = getChildCount(); i < size; i++) {
                // Tags are cleared in both modes, so the next gesture can toggle the same children
                // again.
                View child = getChildAt(i);
                child.setTag(TAG_KEY, false);
            }
        } else {
            // Other actions, ACTION_CANCEL among them, go to RecyclerView; they neither toggle
            // children nor clear the tags.
            return super.onTouchEvent(e);
        }
        return true;
    }

    /**
     * 抬起时触发矩阵选中
     */
    private void calculateMatrix(final float endX, final float encY) {
        // The scan runs on a pool thread, and only the toggles and listener calls are posted back.
        // They therefore happen after onTouchEvent returns, in child order.
        mThreadPool.execute(() -> {
            int firstPosition = 0;
            if (getLayoutManager() instanceof GridLayoutManager) {
                firstPosition = ((GridLayoutManager) (getLayoutManager())).findFirstVisibleItemPosition();
            } else if (getLayoutManager() instanceof LinearLayoutManager) {
                firstPosition = ((LinearLayoutManager) (getLayoutManager())).findFirstVisibleItemPosition();
            }
            int itemCount = getChildCount();
            for (int i = 0; i < itemCount; i++) {
                View child = getChildAt(i);
                if (isSelectedInsideRect(rect, child)) {
                    // Captured per child, so each posted runnable reports its own position.
                    int finalFirstPosition = firstPosition + i;
                    mHandler.post(() -> {
                        Checkable checkable = (Checkable) child;
                        if (mIsToggleSelf) {
                            checkable.toggle();
                            if (mItemCheckedChangedListener != null) {
                                mItemCheckedChangedListener.onCheckedChanged(finalFirstPosition, checkable.isChecked());
                            }
                        } else {
                            // If the first touched child was unchecked, unchecked children in the
                            // rectangle become checked and already checked ones stay as they are.
                            if (checkable.isChecked() == startBeforeIsChecked) {
                                checkable.toggle();
                                if (mItemCheckedChangedListener != null) {
                                    mItemCheckedChangedListener.onCheckedChanged(finalFirstPosition, checkable.isChecked());
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    private void updateRect(float endX, float endY) {
        // Normalized whatever the drag direction: a drag from (300, 50) ending at (100, 200) gives
        // left 100, right 300, top 50, bottom 200.
        rect.left = Math.min(startX, endX);
        rect.right = Math.max(startX, endX);
        rect.top = Math.min(startY, endY);
        rect.bottom = Math.max(startY, endY);
    }


    /**
     * Treats child and rectangle as boxes that overlap when the gap between centers is within the
     * summed half sizes on both axes, touching edges included. A child spanning 100 to 200 and a
     * rectangle spanning 40 to 110 have centers 75 apart, and 75 <= 50 + 35, so they overlap
     * horizontally.
     */
    private boolean isSelectedInsideRect(@NonNull DragRect rect, @NonNull View view) {
        float rectCenterX = rect.getCenterX();
        float rectCenterY = rect.getCenterY();

        int centerX = (view.getLeft() + view.getRight()) / 2;
        int centerY = (view.getTop() + view.getBottom()) / 2;

        return Math.abs(centerX - rectCenterX) <= view.getWidth() / 2 + (rect.getWidth()) / 2
                && Math.abs(centerY - rectCenterY) <= view.getHeight() / 2 + (rect.getHeight()) / 2;
    }

    /**
     * A point hits a child when it lies within the child's bounds, edges included; the half sizes
     * use integer division.
     */
    private boolean isPointToThisView(float pointX, float pointY, @NonNull View view) {
        int centerX = (view.getLeft() + view.getRight()) / 2;
        int centerY = (view.getTop() + view.getBottom()) / 2;

        return Math.abs(centerX - pointX) <= view.getWidth() / 2
                && Math.abs(centerY - pointY) <= view.getHeight() / 2;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebuilds the pool that onDetachedFromWindow drops, so a reattached view can still run
        // calculateMatrix.
        if (mThreadPool == null) {
            mThreadPool = new ThreadPoolExecutor(3, 15, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mThreadPool = null;
    }

    @Override
    public void run() {

    }

    private void calculate(final float endX, final float encY) {
        {
            int itemCount = getChildCount();
            int firstPosition = 0;
            if (getLayoutManager() instanceof GridLayoutManager) {
                firstPosition = ((GridLayoutManager) (getLayoutManager())).findFirstVisibleItemPosition();
            } else if (getLayoutManager() instanceof LinearLayoutManager) {
                firstPosition = ((LinearLayoutManager) (getLayoutManager())).findFirstVisibleItemPosition();
            }
            for (int i = 0; i < itemCount; i++) {
                View child = getChildAt(i);
                // Only the first child containing the point counts; the break ends the scan even
                // when that child was already handled.
                if (isPointToThisView(endX, encY, child)) {
                    Boolean isCalculated = (Boolean) child.getTag(TAG_KEY);
                    if (isCalculated == null || !isCalculated) {
                        // The tag is set before the toggle is posted, so the many move events over
                        // one child queue a single toggle.
                        child.setTag(TAG_KEY, true);
                        int finalFirstPosition = firstPosition + i;
                        mHandler.post(() -> {
                            Checkable checkable = (Checkable) child;
                            if (mIsToggleSelf) {
                                checkable.toggle();
                                if (mItemCheckedChangedListener != null)
                                    mItemCheckedChangedListener.onCheckedChanged(finalFirstPosition, checkable.isChecked());
                            } else {
                                if (checkable.isChecked() == startBeforeIsChecked) {
                                    checkable.toggle();
                                    if (mItemCheckedChangedListener != null)
                                        mItemCheckedChangedListener.onCheckedChanged(finalFirstPosition, checkable.isChecked());
                                }
                            }
                        });
                    }
                    break;
                }
            }
        }
    }

    public interface OnItemCheckedChangedListener {
        void onCheckedChanged(int position, boolean isChecked);
    }

    /**
     * Drag rectangle in this view's coordinates; updateRect keeps left <= right and top <= bottom.
     */
    private static class DragRect {
        /*矩形左上角的x,y坐标*/
        public float left, top;
        /*矩形右下角的x,y坐标*/
        public float right, bottom;

        /*获取矩形的宽度*/
        public float getWidth() {
            return right - left;
        }

        /*获取矩形的高度*/
        public float getHeight() {
            return bottom - top;
        }

        /*获取中心点的x坐标*/
        public float getCenterX() {
            return (right + left) / 2;
        }

        /*获取中心点的y坐标*/
        public float getCenterY() {
            return (top + bottom) / 2;
        }
    }
}
