/*
 * A translucent rectangle that the user can move and resize over the content beneath it, with a
 * square handle bitmap drawn at each corner while in edit mode. Touches go through a
 * GestureDetector: onDown picks the body or a corner, and onScroll moves the offset or changes the
 * width and height. The limit methods then clamp the result to the configured bounds, and
 * resetRect rebuilds the drawn RectF and the handle positions and notifies the listener. The
 * handle bitmap is decoded on a private HandlerThread and drawn once a main-thread handler
 * invalidates. resetRect divides by the max width and height, so those bounds are set before the
 * first layout pass runs.
 */
package com.evtenor.smt.nvr.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenmevan.basemodule.util.DisplayUtil;
import com.evtenor.smt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 遮挡地图View
 * 遮挡区域的View
 */
public class ShadowRectView extends View implements GestureDetector.OnGestureListener {
    /*组件状态*/
    public static final int STATUS_EDIT = 1;
    /**
     * In STATUS_EDIT the handles are drawn, the view is half transparent and the border is white;
     * in STATUS_DONE the handles are hidden, alpha is full, the border takes the fill colour, and
     * touches are filtered in catchTouchEvent.
     */
    public static final int STATUS_DONE = 2;
    /*绘画相的关画笔*/
    private Paint mBackPaint;
    private Paint mBorderPaint;
    private Paint mContentPaint;
    private Paint mBitmapPaint;

    /*组件属性赋值*/
    private int mBackgroundColor = Color.parseColor("#7F000000");
    /**
     * Only the starting border colour; drawRect replaces the border paint colour on every frame
     * according to the status.
     */
    private int mBorderColor = Color.parseColor("#FF36C4B5");
    private int mContextColor = Color.WHITE;
    private float mBitmapW, mBitmapH;//顶点位图的宽和高

    /**
     * Half the side of the square hit zone around each corner, so a corner zone is 30dp across.
     */
    private float mTouchDeviation;//偏差
    /*矩形框的偏移量*/
    private float mOffsetX, mOffsetY;
    /*记录移动的距离*/
    private float mDistanceX, mDistanceY;
    /*矩形的宽和高*/
    private float mRectWidth, mRectHeight;
    /**
     * Before the first layout these size the rectangle to 20% by 15% of the measured view; after
     * that, resetRect overwrites them with width divided by max width.
     */
    private float mScaleX = 0.2f, mScaleY = 0.15f;//缩放因子
    /**
     * Together with the minimum offsets, these define the allowed area from mMinOffsetX to
     * mMinOffsetX + mMaxWidth, and likewise vertically.
     */
    private float mMaxWidth, mMaxHeight;//最大的宽度

    private float mMinOffsetX, mMinOffsetY;//最小的偏移量
    private float mMinWidth, mMinHeight;
    /**
     * Rebuilt by resetRect; the limit methods read its previous edges to pin the opposite side
     * while clamping.
     */
    private RectF mRectF;//矩形

    /**
     * Filled from the loader thread; it is empty until loading finishes and after release.
     */
    private List<Bitmap> mVertexBitmap = new ArrayList<>();//顶点状态的Bitmap
    /**
     * Four top-left draw positions for the handles, in the order top-left, top-right, bottom-left,
     * bottom-right.
     */
    private List<float[]> mVertex;//顶点

    private String mContent;//文本内容
    /**
     * -1 means nothing is grabbed, 0 the body, and 1 to 4 the corners in the same order as
     * mVertex.
     */
    private int mCurrentTouch = -1;//当前触摸的是哪个区域
    private long mTouchDownTime = 0;
    private int mCurrentStatus = STATUS_EDIT;//当前状态
    private boolean mEnableBorder = true;

    private GestureDetector mGestureDetector;
    private OnTouchEventListener mListener;
    private Handler mHandler;
    private HandlerThread mHandlerThread;
    /*更新UI*/
    final Handler mRefreshHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                invalidate();
            }
        }
    };

    public ShadowRectView(Context context) {
        super(context);
        init(context, null);
    }

    public ShadowRectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShadowRectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Starts the loader thread, sets the sizes and paints, defers the layout-dependent sizing, and
     * queues the bitmap load.
     */
    private void init(Context context, AttributeSet attr) {
        mHandlerThread = new HandlerThread("");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
        //初始化组件需要的内容
        mBitmapW = DisplayUtil.dip2px(context, 15);
        mBitmapH = DisplayUtil.dip2px(context, 15);
        mTouchDeviation = DisplayUtil.dip2px(context, 15);
        mRectF = new RectF();
        mVertex = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            mVertex.add(new float[2]);
        }
        mGestureDetector = new GestureDetector(context, this);
        //初始化画笔
        mBackPaint = new Paint();
        mBitmapPaint = new Paint();
        mBorderPaint = new Paint();
        mContentPaint = new Paint();
        mBackPaint.setColor(mBackgroundColor);
        //边框的画笔
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setColor(mBorderColor);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(DisplayUtil.dip2px(context, 1));
        //文本的画笔
        mContentPaint.setAntiAlias(true);
        mContentPaint.setColor(mContextColor);
        mContentPaint.setTextSize(DisplayUtil.sp2px(context, 14));
        // Posting waits until the view has been measured. Example: 1000x600 gives width 200,
        // height 90, offset (400, 255); getMeasuredWidth()/2 is integer division.
        post(new Runnable() {
            @Override
            public void run() {
                mRectWidth = getMeasuredWidth() * mScaleX;
                mRectHeight = getMeasuredHeight() * mScaleY;
                mOffsetX = getMeasuredWidth() / 2 - mRectWidth / 2;
                mOffsetY = getMeasuredHeight() / 2 - mRectHeight / 2;
                resetRect();
            }
        });
        createBitmap();//创建图片
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draw order is fill, border, handles, then text on top.
        drawRect(canvas);
        drawVertex(canvas);
        float alpha = mCurrentStatus == STATUS_EDIT ? 0.5f : 1.0f;
        // setAlpha acts on the whole view, so the fill, border and text all fade in edit mode.
        setAlpha(alpha);
        drawContent(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mTouchDownTime = System.currentTimeMillis();
        }
        // Clears the grab on release so the next gesture starts from -1 before onDown picks a new
        // region.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mCurrentTouch = -1;
        }
        // The result of onDown decides whether the rest of a gesture reaches this view, since a
        // false on ACTION_DOWN stops the remaining events.
        return mGestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // release nulls the thread on detach, so a re-attach rebuilds it and reloads the handle
        // bitmap; on the first attach the thread from init still exists.
        if (mHandlerThread == null) {
            mHandlerThread = new HandlerThread("");
            mHandlerThread.start();
            mHandler = new Handler(mHandlerThread.getLooper());
            createBitmap();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    private void drawRect(Canvas canvas) {
        canvas.drawRect(mRectF, mBackPaint);
        int color = mCurrentStatus == STATUS_EDIT ? Color.parseColor("#ffffff") : mBackgroundColor;
        setBorderColor(color);
        if (mEnableBorder) {
            canvas.drawRect(mRectF, mBorderPaint);
        }
    }

    private void drawContent(Canvas canvas) {
        if (!TextUtils.isEmpty(mContent)) {
            Rect rect = new Rect();
            mContentPaint.getTextBounds(mContent, 0, mContent.length(), rect);
            // Centres the text: x = left + width/2 - textWidth/2, with the baseline at the
            // vertical centre plus half the text height. Example: left 400, width 200, text 60
            // wide gives x 470.
            canvas.drawText(mContent,
                    mRectF.left + mRectWidth / 2f - rect.width() / 2,
                    mRectF.top + mRectHeight / 2f + rect.height() / 2,
                    mContentPaint);
        }
    }

    private void drawVertex(Canvas canvas) {
        // 顶点位图在后台线程加载，加载完成前不绘制
        boolean showVertex = mCurrentStatus == STATUS_EDIT && !mVertexBitmap.isEmpty();
        Bitmap leftTop = showVertex ? mVertexBitmap.get(0) : null;
        Bitmap rightTop = showVertex ? mVertexBitmap.get(0) : null;
        Bitmap leftBottom = showVertex ? mVertexBitmap.get(0) : null;
        Bitmap rightBottom = showVertex ? mVertexBitmap.get(0) : null;
        if (leftTop != null) {
            canvas.drawBitmap(leftTop,
                    mVertex.get(0)[0],
                    mVertex.get(0)[1],
                    mBitmapPaint);
        }
        if (rightTop != null) {
            canvas.drawBitmap(rightTop,
                    mVertex.get(1)[0],
                    mVertex.get(1)[1],
                    mBitmapPaint);
        }
        if (leftBottom != null) {
            canvas.drawBitmap(leftBottom,
                    mVertex.get(2)[0],
                    mVertex.get(2)[1],
                    mBitmapPaint);
        }
        if (rightBottom != null) {
            canvas.drawBitmap(rightBottom,
                    mVertex.get(3)[0],
                    mVertex.get(3)[1],
                    mBitmapPaint);
        }
    }

    /**
     * quitSafely lets queued messages finish first; the bitmaps are recycled and the list is
     * cleared, so drawVertex stops drawing handles.
     */
    private void release() {
        if (mHandlerThread != null) {
            mHandlerThread.quitSafely();
            mHandlerThread = null;
        }
        if (mVertexBitmap != null) {
            for (int i = 0; i < mVertexBitmap.size(); i++) {
                mVertexBitmap.get(i).recycle();
            }
            mVertexBitmap.clear();
        }
    }

    private void createBitmap() {
        // Null only if init has not run.
        if (mHandler == null) {
            return;
        }
        mHandler.post(new BitmapLoaderRunnable(mBitmapW, mBitmapH, R.mipmap.icon_drag_btn));
    }

    /**
     * 根据 mOffsetX、mOffsetY 和 mRectWidth、mRectHeight 重置
     * 并通知 Listener
     */
    public void resetRect() {
        // Scale is width over max width, then multiplied back. Example: 200 / 1000 = 0.2, times
        // 1000 gives 200. The stored ratio is what getRectScaleX reports.
        mScaleX = mRectWidth / mMaxWidth;
        mScaleY = mRectHeight / mMaxHeight;
        float width = mScaleX * mMaxWidth;
        float height = mScaleY * mMaxHeight;
        mRectF.set(mOffsetX, mOffsetY,
                mOffsetX + width,
                mOffsetY + height);
        // Subtracting half the handle size centres each square handle on its corner; mBitmapW is
        // used for both axes because both sides are 15dp.
        mVertex.get(0)[0] = mOffsetX - mBitmapW / 2;
        mVertex.get(0)[1] = mOffsetY - mBitmapW / 2;
        mVertex.get(1)[0] = mOffsetX + mRectWidth - mBitmapW / 2;
        mVertex.get(1)[1] = mOffsetY - mBitmapW / 2;
        mVertex.get(2)[0] = mOffsetX - mBitmapW / 2;
        mVertex.get(2)[1] = mOffsetY + mRectHeight - mBitmapW / 2;
        mVertex.get(3)[0] = mOffsetX + mRectWidth - mBitmapW / 2;
        mVertex.get(3)[1] = mOffsetY + mRectHeight - mBitmapW / 2;
        // Fires on every call, including the first layout pass and each scroll step.
        if (mListener != null) {
            mListener.onRectChange(this);
        }
        invalidate();
    }

    /**
     * Corners are tested before the body, so a touch in a corner zone that also lies inside the
     * rectangle grabs the corner; where zones overlap on a small rectangle, the earlier corner
     * wins.
     */
    private boolean catchTouchEvent(MotionEvent e) {
        if (isCatch(e, mRectF.left, mRectF.top)) {
            mCurrentTouch = 1;
        } else if (isCatch(e, mRectF.right, mRectF.top)) {
            mCurrentTouch = 2;
        } else if (isCatch(e, mRectF.left, mRectF.bottom)) {
            mCurrentTouch = 3;
        } else if (isCatch(e, mRectF.right, mRectF.bottom)) {
            mCurrentTouch = 4;
        } else if (e.getX() >= mRectF.left && e.getX() <= mRectF.right &&
                e.getY() >= mRectF.top && e.getY() <= mRectF.bottom) {
            mCurrentTouch = 0;
        }
        // In done mode, any region other than 2 is dropped and the gesture is refused.
        if (mCurrentStatus == STATUS_DONE && mCurrentTouch != 2) {
            mCurrentTouch = -1;
            return false;
        }
        return mCurrentTouch >= 0;
    }

    /**
     * Inclusive square of side 2 * mTouchDeviation centred on (x, y). Example: a corner at 100
     * with a deviation of 45px accepts x from 55 to 145.
     */
    private boolean isCatch(MotionEvent e, float x, float y) {
        return e.getX() >= x - mTouchDeviation &&
                e.getX() <= x + mTouchDeviation
                && e.getY() >= y - mTouchDeviation &&
                e.getY() <= y + mTouchDeviation;
    }

    /**
     * 切换组件状态
     *
     * @param status
     */
    public void switchStatus(int status) {
        // Any int is stored; only STATUS_EDIT and STATUS_DONE are compared anywhere.
        mCurrentStatus = status;
        invalidate();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return catchTouchEvent(e);
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // A tap with no scroll ends the grab and is not consumed.
        mCurrentTouch = -1;
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Kept so limitOffsetX and limitOffsetY can tell the direction. distanceX is the previous
        // x minus the current x, so a finger moving right by 10 gives -10 and mOffsetX grows by
        // 10.
        this.mDistanceX = distanceX;
        this.mDistanceY = distanceY;
        if (mCurrentTouch == 0) {//整体移动
            mOffsetX -= distanceX;
            mOffsetY -= distanceY;
            // With true, the offset limits slide the rectangle back inside the bounds instead of
            // shrinking it.
            limitOffsetX(true);
            limitOffsetY(true);
            limitWidth(false);
            limitHeight(false);
            resetRect();
        } else if (mCurrentTouch == 1) {//左上角
            mOffsetX -= distanceX;
            mOffsetY -= distanceY;
            // Width grows only when the left edge is still in range, so the right edge stays
            // fixed. Example: a finger moving left 10 lowers the offset by 10 and raises the width
            // by 10. limitWidth(true) then pushes the left edge back out if the result is too
            // narrow.
            if (limitOffsetX(false)) {
                mRectWidth += distanceX;
            }
            if (limitOffsetY(false)) {
                mRectHeight += distanceY;
            }
            limitWidth(true);
            limitHeight(true);
            resetRect();
        } else if (mCurrentTouch == 3) {//左下角
            mOffsetX -= distanceX;
            // Only the x offset moves; the height changes by -distanceY, so the bottom edge
            // follows the finger and the top stays.
            if (limitOffsetX(false)) {
                mRectWidth += distanceX;
            }
            if (limitOffsetY(false)) {
                mRectHeight -= distanceY;
            }
            limitWidth(true);
            limitHeight(false);
            resetRect();
        } else if (mCurrentTouch == 4) {//右下角
            // The offsets do not change; width and height follow the finger, with the bounds
            // tested on the state before this step's change.
            if (limitOffsetX(false)) {
                mRectWidth -= distanceX;
            }
            if (limitOffsetY(false)) {
                mRectHeight -= distanceY;
            }
            limitWidth(false);
            limitHeight(false);
            resetRect();

        }
        // Reports true only for corner drags; a body drag has already moved the rectangle by this
        // point.
        return mCurrentTouch > 0;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    /**
     * Returns true only when the left edge is in range, the right edge is inside the bound, and
     * the finger is not pushing right against that bound. Example: bound 1000, offset 850, width
     * 200 gives a right edge of 1050; with isOffset the offset becomes 800, otherwise the width
     * becomes 150.
     */
    private boolean limitOffsetX(boolean isOffset) {
        if (mOffsetX < mMinOffsetX) {//offsetX不能小于最小的值
            mOffsetX = mMinOffsetX;
            // Pins the left edge and keeps the previous right edge from mRectF, so the width
            // absorbs the difference.
            mRectWidth = mRectF.right - mOffsetX;
            return false;
        } else if (mOffsetX + mRectWidth > mMaxWidth + mMinOffsetX) {
            if (isOffset) {
                mOffsetX = mMaxWidth + mMinOffsetX - mRectWidth;
            } else {
                mRectWidth = mMaxWidth + mMinOffsetX - mOffsetX;
            }
            return false;
        } else if (mRectWidth == mMaxWidth + mMinOffsetX - mOffsetX && mDistanceX < 0) {
            return false;
        }
        return true;
    }

    /**
     * The vertical mirror of limitOffsetX, with the same three cases and the same return rule.
     */
    private boolean limitOffsetY(boolean isOffset) {
        if (mOffsetY < mMinOffsetY) {//offsetY不能小于最小的值
            mOffsetY = mMinOffsetY;
            mRectHeight = mRectF.bottom - mOffsetY;
            return false;
        } else if (mOffsetY + mRectHeight > mMaxHeight + mMinOffsetY) {
            if (isOffset) {
                mOffsetY = mMaxHeight + mMinOffsetY - mRectHeight;
            } else {
                mRectHeight = mMaxHeight + mMinOffsetY - mOffsetY;
            }
            return false;
        } else if (mRectHeight == mMaxHeight + mMinOffsetY - mOffsetY && mDistanceY < 0) {
            return false;
        }
        return true;
    }

    /**
     * Below the minimum, isToBottom keeps the bottom edge. Example: min 50, height 40, offset 300
     * gives a height of 50 and an offset of 290, so the bottom stays at 340; otherwise the top is
     * restored from mRectF.
     */
    private boolean limitHeight(boolean isToBottom) {
        if (mRectHeight < mMinHeight) {
            float v = mMinHeight - mRectHeight;
            mRectHeight = mMinHeight;
            if (isToBottom) {
                mOffsetY -= v;
            } else {
                mOffsetY = mRectF.top;
            }
            return false;
        } else if (mRectHeight > mMaxHeight) {
            mRectHeight = mMaxHeight;
            return false;
        }
        return true;
    }

    /**
     * Same as limitHeight horizontally; isToRight keeps the right edge by moving the offset left
     * by the deficit.
     */
    private boolean limitWidth(boolean isToRight) {
        if (mRectWidth < mMinWidth) {
            float v = mMinWidth - mRectWidth;
            mRectWidth = mMinWidth;
            if (isToRight) {
                mOffsetX -= v;
            } else {
                mOffsetX = mRectF.left;
            }
            return false;
        } else if (mRectWidth > mMaxWidth) {
            mRectWidth = mMaxWidth;
            return false;
        }
        return true;
    }

    /**
     * Holds 0.2 until the first resetRect runs.
     */
    public float getRectScaleX() {
        return mScaleX;
    }

    public float getRectScaleY() {
        return mScaleY;
    }

    public float getMaxWidth() {
        return mMaxWidth;
    }

    /**
     * These plain setters only store the value; resetRect must be called afterwards to rebuild the
     * rectangle and handles, redraw, and notify the listener.
     */
    public void setMaxWidth(float maxWidth) {
        this.mMaxWidth = maxWidth;
    }

    public float getMaxHeight() {
        return mMaxHeight;
    }

    public void setMaxHeight(float maxHeight) {
        this.mMaxHeight = maxHeight;
    }

    public float getOffsetX() {
        return mOffsetX;
    }

    public void setOffsetX(float offsetX) {
        this.mOffsetX = offsetX;
    }

    public float getOffsetY() {
        return mOffsetY;
    }

    public void setOffsetY(float offsetY) {
        this.mOffsetY = offsetY;
    }

    public float getMinOffsetX() {
        return mMinOffsetX;
    }

    public void setMinOffsetX(float minOffsetX) {
        this.mMinOffsetX = minOffsetX;
    }

    public float getMinOffsetY() {
        return mMinOffsetY;
    }

    public void setMinOffsetY(float minOffsetY) {
        this.mMinOffsetY = minOffsetY;
    }

    public float getMinWidth() {
        return mMinWidth;
    }

    public void setMinWidth(float minWidth) {
        this.mMinWidth = minWidth;
    }

    public float getMinHeight() {
        return mMinHeight;
    }

    public void setMinHeight(float minHeight) {
        this.mMinHeight = minHeight;
    }

    public float getRectWidth() {
        return mRectWidth;
    }

    public void setRectWidth(float rectWidth) {
        this.mRectWidth = rectWidth;
    }

    public float getRectHeight() {
        return mRectHeight;
    }

    public void setRectHeight(float rectHeight) {
        this.mRectHeight = rectHeight;
    }

    public int getCurrentStatus() {
        return mCurrentStatus;
    }

    /**
     * Redraws; a null or empty string hides the text.
     */
    public void setContent(String content) {
        this.mContent = content;
        invalidate();
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.mBackgroundColor = backgroundColor;
        if (mBackPaint != null) {
            mBackPaint.setColor(backgroundColor);
            invalidate();
        }
    }

    /**
     * Does not redraw, and drawRect overrides the colour on the next frame anyway.
     */
    public void setBorderColor(int borderColor) {
        this.mBorderColor = borderColor;
        if (mBorderPaint != null) {
            mBorderPaint.setColor(borderColor);
        }
    }

    public void setListener(OnTouchEventListener listener) {
        this.mListener = listener;
    }

    /**
     * Runs on the loader thread: it decodes the resource, scales it to the handle size, appends it
     * to mVertexBitmap, then asks the main handler to redraw.
     */
    public class BitmapLoaderRunnable implements Runnable {
        float width, height;
        Resources resources;
        int resId;

        public BitmapLoaderRunnable(float w, float h, int resId) {
            this.width = w;
            this.height = h;
            // Resources are captured on the thread that builds the runnable.
            this.resources = getResources();
            this.resId = resId;
        }

        @Override
        public void run() {
            Bitmap source = BitmapFactory.decodeResource(resources, resId);
            // The float sizes are truncated to whole pixels.
            mVertexBitmap.add(zoomImg(source, (int) width, (int) height));
            mRefreshHandler.sendEmptyMessage(1);
        }

        /**
         * Scales each axis independently to the target size with filtering on. Example: a 60x60
         * source scaled to 45 uses a factor of 0.75.
         */
        private Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
            // 获得图片的宽高
            int width = bm.getWidth();
            int height = bm.getHeight();
            // 计算缩放比例
            float scaleWidth = ((float) newWidth) / width;
            float scaleHeight = ((float) newHeight) / height;
            // 取得想要缩放的matrix参数
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            // 得到新的图片
            return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        }
    }

    public interface OnTouchEventListener {
        /**
         * Called at the end of every resetRect.
         */
        void onRectChange(ShadowRectView view);

        void onClickEdit(ShadowRectView view);
    }
}
