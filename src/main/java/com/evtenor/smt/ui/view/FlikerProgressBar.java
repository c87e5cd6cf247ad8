package com.evtenor.smt.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Download progress bar with its percentage written on it. States: 0 loading, 1 finished,
 * 2 stopped, 3 failed; the text follows the state.
 */
public class FlikerProgressBar extends View {
    public static final int STATE_LOADING = 0;
    public static final int STATE_FINISH = 1;
    public static final int STATE_STOP = 2;
    public static final int STATE_ERROR = 3;

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private int state;

    public FlikerProgressBar(Context context) {
        this(context, null);
    }

    public FlikerProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlikerProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bgPaint.setColor(0xFFE0E0E0);
        barPaint.setColor(0xFF1E88E5);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(32);
    }

    /** Percentage 0..100; values outside are clamped. */
    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    public int getState() {
        return state;
    }

    public void finishLoad() {
        progress = 100;
        setState(STATE_FINISH);
    }

    public String getText() {
        switch (state) {
            case STATE_FINISH:
                return "100%";
            case STATE_STOP:
                return "Paused " + (int) progress + "%";
            case STATE_ERROR:
                return "Failed";
            default:
                return (int) progress + "%";
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), bgPaint);
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), barPaint);
        canvas.drawText(getText(), getWidth() / 2f, getHeight() / 2f + textPaint.getTextSize() / 3, textPaint);
    }
}
