package com.cncoderx.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for WheelView (com.cncoderx.wheelview): a vertical list of items with one selected.
 * The items come from the layout attribute wheelEntries (a string array) or from setEntries. A
 * drag moves the selection one item per item height; every change of the selected index, by
 * touch or by setCurrentIndex, is reported to the listener, as a scroll of the real wheel is.
 */
public class WheelView extends View {
    private final List<CharSequence> entries = new ArrayList<>();
    private int currentIndex;
    private OnWheelChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(40f);
        paint.setTextAlign(Paint.Align.CENTER);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("wheelEntries".equals(attrs.getAttributeName(i))) {
                    int resId = attrs.getAttributeResourceValue(i, 0);
                    if (resId != 0) {
                        entries.addAll(Arrays.asList(context.getResources().getTextArray(resId)));
                    }
                }
            }
        }
    }

    public void setEntries(Collection<? extends CharSequence> items) {
        entries.clear();
        entries.addAll(items);
        if (currentIndex >= entries.size()) {
            currentIndex = 0;
        }
        invalidate();
    }

    public CharSequence getItem(int index) {
        return entries.get(index);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int index) {
        if (index < 0 || index >= entries.size()) {
            return;
        }
        int old = currentIndex;
        currentIndex = index;
        invalidate();
        if (old != index && listener != null) {
            listener.onChanged(this, old, index);
        }
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return paint.getTextSize() * 1.5f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight() * 5);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int steps = (int) ((downY - event.getY()) / itemHeight());
                if (steps != 0) {
                    downY -= steps * itemHeight();
                    setCurrentIndex(Math.max(0, Math.min(entries.size() - 1, currentIndex + steps)));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (int i = Math.max(0, currentIndex - 2); i <= Math.min(entries.size() - 1, currentIndex + 2); i++) {
            paint.setColor(i == currentIndex ? 0xFF212121 : 0xFF9E9E9E);
            canvas.drawText(entries.get(i).toString(), cx, cy + (i - currentIndex) * itemHeight(), paint);
        }
    }
}
