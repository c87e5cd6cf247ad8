/*
 * Draws a grid of cells over the view and lets the user mark cells in one of two ways: by dragging
 * a box, or, in cordon mode, by drawing straight lines so that every cell a line crosses becomes
 * touched. Cells live in a row-major list built by initGridItem, get their positions in onMeasure,
 * and are painted in draw beneath the drag box and the lines. onTouchEvent sends events to the
 * line handling when cordon mode is on and to DragTouchImpl otherwise. syncGridItemStatus saves
 * the box selection so that enableCordonMode(false) can restore it after line mode has overwritten
 * the cell statuses.
 */
package com.evtenor.smt.nvr.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenmevan.basemodule.util.BitmapUtil;
import com.zenmevan.basemodule.util.DisplayUtil;
import com.evtenor.smt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Statuses are shared between the two modes, so each mode switch rebuilds them from lines or from
 * the saved selection.
 */
public class CordonGridView extends View {

    /**
     * One cell per grid position in row-major order (index = column + row * mGridNumX); only
     * initGridItem fills it.
     */
    private List<GridItem> mGridItem;
    /**
     * Indices of touched cells saved by syncGridItemStatus and reapplied by
     * enableCordonMode(false).
     */
    private List<Integer> mSelectGridItem;
    /**
     * Lines in drawing order; each start point also anchors that line's delete icon.
     */
    private List<LineItem> mLineItem;
    /**
     * The line being dragged, set by an accepted ACTION_DOWN and cleared on ACTION_UP; drawCordon
     * gives it no delete icon.
     */
    private LineItem mCurrentLine;


    private Paint mRectPaint;
    private Paint mBorderPaint;
    private Paint mGridPaint;

    private Paint mLinePaint;


    private float mGridHeight;
    private float mGridWidth;
    private float mLineWidth;
    private int mGridNumX;
    private int mGridNumY;
    /**
     * Extra pixels of slop added on every side of the delete icon's hit box.
     */
    private float mClickFactor;
    private int mLineColor;

    private int mUnTouchedGridColor;
    private int mTouchedGridColor;
    private int mDisableGridColor;
    private int mCordonTouchedGridColor;

    private int mBorderColor;
    private float mBorderWidth;

    private int mTouchGrid = -1;

    /**
     * A line shorter than this on both axes is dropped on ACTION_UP as a tap.
     */
    private float mMinSize;

    /**
     * Whether the current drag box marks cells touched (true) or untouched, chosen from the cell
     * under ACTION_DOWN.
     */
    private boolean mTouchSelect = true;
    private boolean mResetTouchSelect = false;
    private boolean mCordonMode = false;

    /**
     * Loaded by the first enableCordonMode(true); cordon touch and draw code read its size, so
     * cordon mode must be turned on through that method.
     */
    private Bitmap mDeleteBitmap;

    private JAGridViewCallback mCallback;


    private DragTouchImpl mDragTouchImpl = new DragTouchImpl();

    public CordonGridView(Context context) {
        super(context);
        init(context, null);
    }

    public CordonGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Sizes are given in dp and converted to pixels for this screen.
        mMinSize = DisplayUtil.dip2px(context, 10);
        mClickFactor = DisplayUtil.dip2px(context, 5);


        mBorderWidth = 1.5f;
        mBorderColor = Color.WHITE;
        mUnTouchedGridColor = Color.parseColor("#609C9C9C");
        mTouchedGridColor = Color.parseColor("#60860B14");
        mDisableGridColor = Color.parseColor("#609C9C9C");
        mCordonTouchedGridColor = mTouchedGridColor;
        // Default counts, but mGridItem stays empty until setGridNumX or setGridNumY calls
        // initGridItem.
        mGridNumX = 8;
        mGridNumY = 6;
        mGridItem = new ArrayList<>();
        mSelectGridItem = new ArrayList<>();

        mBorderPaint = new Paint();
        mBorderPaint.setColor(mBorderColor);
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setStrokeWidth(mBorderWidth);

        mGridPaint = new Paint();
        mGridPaint.setAntiAlias(true);


        mLineWidth = DisplayUtil.dip2px(context, 2);
        mLineColor = Color.RED;
        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(mLineWidth);
        mLinePaint.setColor(mLineColor);
        mLineItem = new ArrayList<>();

        mRectPaint = new Paint();
        mRectPaint.setColor(Color.RED);
        mRectPaint.setStrokeWidth(5);
        mRectPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Requires mGridItem to already hold mGridNumX * mGridNumY cells, or get() throws.
        // Example: 800x600 px with an 8x6 grid gives 100x100 cells, so cell 9 (row 1, column 1)
        // spans (100,100)-(200,200).
        if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
            mGridWidth = getMeasuredWidth() / (float) mGridNumX;
            mGridHeight = getMeasuredHeight() / (float) mGridNumY;
            int index = 0;
            for (int row = 0; row < mGridNumY; row++) {
                for (int column = 0; column < mGridNumX; column++) {
                    GridItem gridItem = mGridItem.get(index);
                    gridItem.mStartPoint = new PointF(mGridWidth * column, mGridHeight * row);
                    gridItem.mEndPoint = new PointF(mGridWidth * (column + 1), mGridHeight * (row + 1));
                    index++;
                }
            }
        }

    }

    @Override
    public void draw(Canvas canvas) {
        // Layer order matters: fills and borders first, then the drag box, then the lines and
        // icons on top.
        super.draw(canvas);
        drawGrid(canvas);
        drawRect(canvas);
        drawCordon(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCordonMode) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A tap within the delete icon plus slop goes to the callback and is not drawn
                    // as a line. The view does not remove the line here; deleteLine does that.
                    // Example: a 34 px icon gives half 17 px, so with 10 px slop the hit box spans
                    // start.x ± 27. Returning false on ACTION_DOWN means no further events of this
                    // gesture reach the view.
                    for (LineItem currentLine : mLineItem) {
                        if (event.getX() >= currentLine.mStartPoint.x - mDeleteBitmap.getWidth() / 2 - mClickFactor
                                && event.getX() <= currentLine.mStartPoint.x + mDeleteBitmap.getWidth() / 2 + mClickFactor
                                && event.getY() >= currentLine.mStartPoint.y - mDeleteBitmap.getHeight() / 2 - mClickFactor
                                && event.getY() <= currentLine.mStartPoint.y + mDeleteBitmap.getHeight() / 2 + mClickFactor) {
                            if (mCallback != null) {
                                mCallback.onDeleteLine(currentLine);
                            }
                            return false;
                        }
                    }
                    // The callback gets the line count before the new line and can refuse it.
                    if (mCallback != null && !mCallback.onLineWillChange(mLineItem.size())) {
                        return false;
                    }
                    // Added to the list at once with start equal to end, so it is drawn from the
                    // first move.
                    mCurrentLine = new LineItem();
                    mLineItem.add(mCurrentLine);
                    mCurrentLine.mStartPoint = new PointF(event.getX(), event.getY());
                    mCurrentLine.mEndPoint = new PointF(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Guards moves that arrive without an accepted start.
                    if (mCurrentLine == null) return true;
                    mCurrentLine.mEndPoint.x = event.getX();
                    mCurrentLine.mEndPoint.y = event.getY();
                    // Clamps the end point into [0, size - 1] so calculationCordon's cell indices
                    // stay inside the grid; x = -20 becomes 0, x = width becomes width - 1.
                    if (event.getX() < 0) {
                        mCurrentLine.mEndPoint.x = 0;
                    }
                    if (event.getX() >= getMeasuredWidth()) {
                        mCurrentLine.mEndPoint.x = getMeasuredWidth() - 1;
                    }
                    if (event.getY() < 0) {
                        mCurrentLine.mEndPoint.y = 0;
                    }
                    if (event.getY() >= getMeasuredHeight()) {
                        mCurrentLine.mEndPoint.y = getMeasuredHeight() - 1;
                    }
                    // Every move rebuilds all cell statuses from all lines.
                    calculationCordon(true);
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    if (mCurrentLine == null) return true;
                    // Example: with mMinSize at 20 px, a drag of 15 px right and 5 px down is
                    // dropped, while 25 px along either axis keeps the line.
                    if (Math.abs(mCurrentLine.mStartPoint.x - mCurrentLine.mEndPoint.x) < mMinSize
                            && Math.abs(mCurrentLine.mStartPoint.y - mCurrentLine.mEndPoint.y) < mMinSize) {
                        mLineItem.remove(mCurrentLine);
                        calculationCordon(true);
                    } else {
                        if (mCallback != null) {
                            mCallback.onAddLine();
                        }
                    }
                    mCurrentLine = null;
                    invalidate();
                    break;
            }
        } else {
            // Box-selection mode; DragTouchImpl handles the whole gesture.
            mDragTouchImpl.onTouch(this, event);
        }
        return true;
    }

    private void drawRect(Canvas c) {
        if (mCordonMode) return;
        if (!mDragTouchImpl.isIdle) {
            RectF rect = mDragTouchImpl.getRect();
            // Nothing is drawn while both sides are zero. When only one side is zero, a line is
            // drawn instead, since a degenerate rectangle would show nothing.
            if (rect.width() > 0 || rect.height() > 0) {
                if (rect.width() != 0 && rect.height() != 0) {
                    c.drawRect(rect, mRectPaint);
                } else {
                    c.drawLine(rect.left, rect.top, rect.right, rect.bottom, mRectPaint);
                }
            }
            // ACTION_MOVE in drag mode only updates the rectangle and does not invalidate. This
            // self-repost every 20 ms keeps redrawing the drag box until ACTION_UP or
            // ACTION_CANCEL sets isIdle back to true.
            postInvalidateDelayed(20);
        }
    }

    private void drawGrid(Canvas canvas) {
        // No cells yet means nothing to paint.
        if (mGridItem.size() == 0) return;
        int index = 0;
        for (int row = 0; row < mGridNumY; row++) {
            for (int column = 0; column < mGridNumX; column++) {
                GridItem gridItem = mGridItem.get(index);
                switch (gridItem.mStatus) {
                    case GridItem.STATUS_UNTOUCHED:
                        mGridPaint.setColor(mUnTouchedGridColor);
                        break;
                    case GridItem.STATUS_TOUCHED:
                        // Touched cells use a separate color in cordon mode.
                        mGridPaint.setColor(mCordonMode ? mCordonTouchedGridColor : mTouchedGridColor);
                        break;
                }
                // Cells that onMeasure has not positioned yet are not painted.
                if (gridItem.mStartPoint == null || gridItem.mEndPoint == null) continue;
                canvas.drawRect(gridItem.mStartPoint.x, gridItem.mStartPoint.y, gridItem.mEndPoint.x, gridItem.mEndPoint.y, mGridPaint);
                index++;
            }
        }
        index = 0;
        for (int row = 0; row < mGridNumY; row++) {
            for (int column = 0; column < mGridNumX; column++) {
                GridItem gridItem = mGridItem.get(index);
                if (gridItem.mStartPoint == null || gridItem.mEndPoint == null) continue;
                // Row 0 draws every vertical grid line at full height. The leftmost line moves in
                // to mBorderWidth so the stroke is not half clipped, and the last column also
                // draws the right edge, inset the same way.
                if (row == 0) {
                    canvas.drawLine(gridItem.mStartPoint.x == 0 ? mBorderWidth : gridItem.mStartPoint.x, 0, gridItem.mStartPoint.x == 0 ? mBorderWidth : gridItem.mStartPoint.x, mGridHeight * mGridNumY, mBorderPaint);
                    if (index == mGridNumX - 1) {
                        canvas.drawLine(gridItem.mStartPoint.x + mGridWidth - mBorderWidth, 0, gridItem.mStartPoint.x + mGridWidth - mBorderWidth, mGridHeight * mGridNumY, mBorderPaint);
                    }
                }
                // Column 0 of each row draws that row's top edge across the full width, with the
                // top row inset by mBorderWidth.
                if (column == 0) {
                    canvas.drawLine(0, gridItem.mStartPoint.y == 0 ? mBorderWidth : gridItem.mStartPoint.y, mGridWidth * mGridNumX, gridItem.mStartPoint.y == 0 ? mBorderWidth : gridItem.mStartPoint.y, mBorderPaint);
                }
                // This index is column 1 of the last row (41 in an 8x6 grid); that cell draws the
                // bottom edge, inset by mBorderWidth.
                if (index == (mGridNumY - 1) * mGridNumX + 1) {
                    canvas.drawLine(0, gridItem.mStartPoint.y + mGridHeight - mBorderWidth, mGridWidth * mGridNumX, gridItem.mStartPoint.y + mGridHeight - mBorderWidth, mBorderPaint);
                }
                index++;
            }
        }
    }

    private void drawCordon(Canvas canvas) {
        if (!mCordonMode) return;
        for (LineItem lineItem : mLineItem) {
            canvas.drawLine(lineItem.mStartPoint.x, lineItem.mStartPoint.y, lineItem.mEndPoint.x, lineItem.mEndPoint.y, mLinePaint);
            // The icon is centered on the start point. Width is used for both offsets, which
            // matches because the icon is scaled to a square.
            if (lineItem != mCurrentLine) {
                canvas.drawBitmap(
                        mDeleteBitmap,
                        lineItem.mStartPoint.x - mDeleteBitmap.getWidth() / 2,
                        lineItem.mStartPoint.y - mDeleteBitmap.getWidth() / 2,
                        new Paint()
                );
            }
        }
    }

    /**
     * No redraw is requested; the color shows on the next draw.
     */
    public void setAreaTouchedGridColor(int color) {
        mTouchedGridColor = color;
    }

    public void setCordonTouchedGridColor(int color) {
        mCordonTouchedGridColor = color;
    }

    public void setUnTouchedGridColor(int color) {
        mUnTouchedGridColor = color;
    }

    public void setGridStatus(int gridIndex, int status) {
        invalidate();
    }

    /**
     * Marks every cell touched without callbacks and without updating mSelectGridItem.
     */
    public void selectAllRect() {
        for (int row = 0; row < mGridNumY; row++) {
            for (int column = 0; column < mGridNumX; column++) {
                // Row-major index: the column plus the row times the column count.
                int index = column + row * mGridNumX;
                mGridItem.get(index).setStatus(GridItem.STATUS_TOUCHED);
            }
        }
        invalidate();
    }

    /**
     * Recomputes with isCall true, so the callback hears again about each cell still crossed.
     */
    public void deleteLine(LineItem line) {
        mLineItem.remove(line);
        calculationCordon(true);
        invalidate();
    }

    public void deleteAllLine() {
        mLineItem.clear();
        calculationCordon(true);
        invalidate();
    }

    /**
     * Clears cell statuses only; lines and the saved selection stay.
     */
    public void reset() {
        for (int i = 0; i < mGridItem.size(); i++) {
            mGridItem.get(i).setStatus(GridItem.STATUS_UNTOUCHED);
        }
        invalidate();
    }


    public void enableCordonMode(boolean able) {
        mCordonMode = able;
        // Decoded once and scaled to a 17 dp square, then kept for later switches.
        if (able && mDeleteBitmap == null) {
            mDeleteBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_warn_line_delete);
            mDeleteBitmap = BitmapUtil.zoomImg(
                    mDeleteBitmap,
                    DisplayUtil.dip2px(getContext(), 17),
                    DisplayUtil.dip2px(getContext(), 17)
            );
        }
        // Entering recomputes cells from the lines with isCall false, so the callback can tell a
        // restore from a user edit. Leaving reapplies the indices from the last
        // syncGridItemStatus, which should therefore run before cordon mode is switched on.
        if (able) {
            calculationCordon(false);
        } else {
            for (int i = 0; i < mGridItem.size(); i++) {
                mGridItem.get(i).setStatus(GridItem.STATUS_UNTOUCHED);
            }

            for (int i = 0; i < mSelectGridItem.size(); i++) {
                mGridItem.get(mSelectGridItem.get(i)).setStatus(GridItem.STATUS_TOUCHED);
            }
        }
        invalidate();
    }

    public void setCallback(JAGridViewCallback callback) {
        mCallback = callback;
    }

    /**
     * Clears all cells, then marks each cell that any line crosses; callbacks fire per crossing.
     */
    private void calculationCordon(boolean isCall) {
        for (GridItem gridItem : mGridItem) {
            gridItem.setStatus(GridItem.STATUS_UNTOUCHED);
        }

        int startIndexX, endIndexX, startIndexY, endIndexY;

        for (LineItem line : mLineItem) {
            // Converts end points to cell coordinates; with 100 px cells, x = 250 gives column 2.
            startIndexX = (int) (line.mStartPoint.x / mGridWidth);
            if (startIndexX < 0) startIndexX = 0;
            startIndexY = (int) (line.mStartPoint.y / mGridHeight);
            if (startIndexY >= mGridNumY) startIndexY = mGridNumY - 1;
            endIndexX = (int) (line.mEndPoint.x / mGridWidth);
            if (endIndexX < 0) endIndexX = 0;
            endIndexY = (int) (line.mEndPoint.y / mGridHeight);
            if (endIndexY >= mGridNumY) endIndexY = mGridNumY - 1;

            // Ax + By + C = 0;
            float sA, sB, sC;
            // 直线
            sA = line.mEndPoint.y - line.mStartPoint.y;
            sB = line.mStartPoint.x - line.mEndPoint.x;
            sC = line.mEndPoint.x * line.mStartPoint.y - line.mStartPoint.x * line.mEndPoint.y;

            int min, max, index;
            // Only the block of cells between the two end cells is scanned.
            for (int column = Math.min(startIndexX, endIndexX); column <= Math.max(startIndexX, endIndexX); column++) {
                for (int row = Math.min(startIndexY, endIndexY); row <= Math.max(startIndexY, endIndexY); row++) {
                    index = row * mGridNumX + column;
                    min = index;
                    max = index;
                    // An index outside the list stops this call, so later cells and later lines
                    // are left unmarked.
                    if (min < 0 || max >= mGridItem.size()) return;

                    // Intersections of the line with the cell's top/bottom (p1X, p2X) and left/right (p1Y, p2Y) edges
                    float p1X = -(sB * mGridItem.get(index).mStartPoint.y + sC) / sA;
                    float p1Y = -(sA * mGridItem.get(index).mStartPoint.x + sC) / sB;
                    float p2X = -(sB * mGridItem.get(index).mEndPoint.y + sC) / sA;
                    float p2Y = -(sA * mGridItem.get(index).mEndPoint.x + sC) / sB;

                    // Float division by zero does not throw: for a horizontal line A is 0, so p1X
                    // and p2X become infinite or NaN and fail this test, and only the edge test
                    // below can mark the cell. Example with the line above: the cell
                    // (100,0)-(200,100) has p2X = 20000 / 100 = 200, which lies in [100,200], so
                    // the cell is touched.
                    if ((p1X >= mGridItem.get(index).mStartPoint.x && p1X <= mGridItem.get(index).mEndPoint.x) || (p2X >= mGridItem.get(index).mStartPoint.x && p2X <= mGridItem.get(index).mEndPoint.x)) {
                        mGridItem.get(index).setStatus(GridItem.STATUS_TOUCHED);
                        if (mCallback != null) {
                            // Can fire twice for one cell when both tests pass, and again for each
                            // further line.
                            mCallback.onGridStatusChange(mGridItem.get(index), isCall);
                        }
                    }
                    // The same check against the left and right edges catches steep and vertical
                    // lines.
                    if ((p1Y >= mGridItem.get(index).mStartPoint.y && p1Y <= mGridItem.get(index).mEndPoint.y) || (p2Y >= mGridItem.get(index).mStartPoint.y && p2Y <= mGridItem.get(index).mEndPoint.y)) {
                        mGridItem.get(index).setStatus(GridItem.STATUS_TOUCHED);
                        if (mCallback != null) {
                            mCallback.onGridStatusChange(mGridItem.get(index), isCall);
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds all cells and drops their statuses; positions stay null until the next onMeasure.
     */
    public void setGridNumX(int gridNumX) {
        this.mGridNumX = gridNumX;
        initGridItem();
    }

    public void setGridNumY(int gridNumY) {
        this.mGridNumY = gridNumY;
        initGridItem();
    }

    private void initGridItem() {
        // Non-positive counts leave the existing cells as they are.
        if (mGridNumX <= 0 || mGridNumY <= 0) {
            return;
        }
        mGridItem.clear();
        int index = 0;
        for (int row = 0; row < mGridNumY; row++) {
            for (int column = 0; column < mGridNumX; column++) {
                GridItem gridItem = new GridItem();
                gridItem.setIndex(index);
                mGridItem.add(gridItem);
                index++;
            }
        }
    }

    /**
     * Returns the live list, so caller changes affect drawing.
     */
    public List<GridItem> getGridItem() {
        return mGridItem;
    }

    public List<LineItem> getLineItem() {
        return mLineItem;
    }

    /**
     * Records the index of each touched cell for enableCordonMode(false) to restore.
     */
    public void syncGridItemStatus() {
        mSelectGridItem.clear();
        for (int i = 0; i < mGridItem.size(); i++) {
            if (mGridItem.get(i).getStatus() == GridItem.STATUS_TOUCHED) {
                mSelectGridItem.add(i);
            }
        }
    }

    public static interface JAGridViewCallback {
        /**
         * Called after each drag with true when at least one cell in the whole grid is touched.
         */
        void onGirdStateChange(boolean isEmpty);

        void onAddLine();

        /**
         * isCall is false only during the recompute done by enableCordonMode(true).
         */
        void onGridStatusChange(GridItem gridItem, boolean isCall);

        void onDeleteLine(LineItem lineItem);

        /**
         * Return false to refuse a new line; lineNums is the count before it.
         */
        boolean onLineWillChange(int lineNums);
    }

    /**
     * Points are in view pixels; while dragging, the view changes the end point's fields in place.
     */
    public static final class LineItem {
        private PointF mStartPoint;
        private PointF mEndPoint;

        public void setStartPoint(PointF startPoint) {
            mStartPoint = startPoint;
        }

        public void setEndPoint(PointF endPoint) {
            mEndPoint = endPoint;
        }

        public PointF getStartPoint() {
            return mStartPoint;
        }

        public PointF getEndPoint() {
            return mEndPoint;
        }
    }

    public static final class GridItem {

        public static final int STATUS_UNTOUCHED = 10;
        public static final int STATUS_TOUCHED = 11;


        private PointF mStartPoint;
        private PointF mEndPoint;
        private int mStatus = STATUS_UNTOUCHED;
        /**
         * Row-major position assigned by initGridItem.
         */
        private int mIndex;

        public int getIndex() {
            return mIndex;
        }

        public void setIndex(int index) {
            mIndex = index;
        }

        public int getStatus() {
            return mStatus;
        }

        public void setStatus(int status) {
            mStatus = status;
        }
    }

    /**
     * Inner (non-static) class, so it reads and sets the view's grid fields directly.
     */
    public class DragTouchImpl implements OnTouchListener {

        /**
         * The current drag box, kept normalized; zeroed on ACTION_UP and ACTION_CANCEL.
         */
        private RectF rect = new RectF();
        /**
         * False from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; drawRect draws only while it is
         * false.
         */
        private boolean isIdle = true;
        private float startX;
        private float startY;

        private DragTouchImpl() {
        }

        public RectF getRect() {
            return rect;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isIdle = false;
                    startX = event.getX();
                    startY = event.getY();
                    // Decides whether this drag selects or clears cells, and invalidate starts
                    // drawRect's redraw loop.
                    calculationTouch(event);
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Only the box changes here; drawRect's self-repost shows it.
                    updateRect(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_UP:
                    updateRect(event.getX(), event.getY());

                    boolean hasItemTouchState = false;
                    for (int i = 0; i < mGridNumY; i++) {
                        for (int j = 0; j < mGridNumX; j++) {
                            int position = j + mGridNumX * i;
                            GridItem item = mGridItem.get(position);

                            float left = j * mGridWidth;
                            float right = left + mGridWidth;
                            float top = i * mGridHeight;
                            float bottom = top + mGridHeight;

                            // Every cell the box overlaps takes the mode chosen at ACTION_DOWN.
                            if (isSelectedInsideRect(rect, left, right, top, bottom)) {
                                item.setStatus(mTouchSelect ? GridItem.STATUS_TOUCHED : GridItem.STATUS_UNTOUCHED);
                            }
                            // Scans all cells, not just changed ones, so the callback sees the
                            // grid's whole state.
                            if (item.getStatus() == GridItem.STATUS_TOUCHED && !hasItemTouchState) {
                                hasItemTouchState = true;
                            }
                        }
                    }
                    if (mCallback != null) mCallback.onGirdStateChange(hasItemTouchState);

                    rect.left = 0;
                    rect.right = 0;
                    rect.top = 0;
                    rect.bottom = 0;
                    isIdle = true;
                    mResetTouchSelect = false;
                    invalidate();
                    break;
                // A cancelled gesture changes no cells.
                case MotionEvent.ACTION_CANCEL:
                    rect.setEmpty();
                    isIdle = true;
                    invalidate();
                    break;
            }

            return true;
        }

        private void calculationTouch(MotionEvent event) {
            // Example: with 100x100 cells, a touch at (250,130) gives column 2 and row 1, so
            // position 10.
            int column = (int) (event.getX() / mGridWidth);
            int row = (int) (event.getY() / mGridHeight);

            int position = row * mGridNumX + column;
            // Out of range, mTouchSelect keeps the value from the previous gesture.
            if (position < 0 || position >= mGridItem.size()) return;

            GridItem selectItem = mGridItem.get(
                    position
            );

            // Starting on a touched cell makes the drag clear cells; starting on an untouched one
            // makes it select.
            mTouchSelect = !(selectItem.mStatus == GridItem.STATUS_TOUCHED);
        }

        /**
         * Overlap test on centers: two boxes overlap when, on each axis, their center distance is
         * at most the sum of their half sizes, and edges that only touch count. A cell from 0 to
         * 100 (center 50, half 50) and a box from 90 to 150 (center 120, half 30) are 70 apart,
         * and 70 ≤ 80. A zero-size box from a tap still hits the cell under it.
         */
        private boolean isSelectedInsideRect(RectF rect, float left, float right, float top, float bottom) {
            float centerXRect = (rect.right + rect.left) / 2;
            float centerYRect = (rect.top + rect.bottom) / 2;

            float centerXItem = (left + right) / 2;
            float centerYItem = (top + bottom) / 2;

            float disX = Math.abs(centerXItem - centerXRect);
            float disY = Math.abs(centerYItem - centerYRect);

            float disWidth = (right - left) / 2;
            float disHeight = (bottom - top) / 2;

            float disWidthRect = rect.width() / 2;
            float disHeightRect = rect.height() / 2;

            return disX <= (disWidth + disWidthRect) && disY <= (disHeight + disHeightRect);
        }

        /**
         * Normalizes the box so left ≤ right and top ≤ bottom for any drag direction.
         */
        private void updateRect(float x, float y) {
            rect.left = Math.min(startX, x);
            rect.right = Math.max(startX, x);
            rect.top = Math.min(startY, y);
            rect.bottom = Math.max(startY, y);
        }
    }
}
