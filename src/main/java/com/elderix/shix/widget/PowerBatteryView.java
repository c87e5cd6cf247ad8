package com.elderix.shix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A battery drawn as a shell and a fill of the charge level (0 to 100): green, red at 20 and
 * under.
 */
public class PowerBatteryView extends View {

    private static final int LOW_POWER = 20;

    private int mLevel = 100;
    private final Paint mShellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPowerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public PowerBatteryView(Context context) {
        this(context, null);
    }

    public PowerBatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShellPaint.setStyle(Paint.Style.STROKE);
        mShellPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mShellPaint.setColor(Color.WHITE);
        mPowerPaint.setStyle(Paint.Style.FILL);
    }

    public void setLevel(int level) {
        mLevel = Math.max(0, Math.min(100, level));
        invalidate();
    }

    public int getLevel() {
        return mLevel;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = mShellPaint.getStrokeWidth();
        float headWidth = getWidth() / 10f;
        float bodyRight = getWidth() - headWidth;
        mRect.set(stroke / 2, stroke / 2, bodyRight - stroke / 2, getHeight() - stroke / 2);
        canvas.drawRoundRect(mRect, stroke, stroke, mShellPaint);
        canvas.drawRect(bodyRight, getHeight() / 3f, getWidth(), getHeight() * 2 / 3f, mShellPaint);
        mPowerPaint.setColor(mLevel <= LOW_POWER ? Color.RED : Color.GREEN);
        float inner = (bodyRight - 2 * stroke) - stroke;
        mRect.set(stroke * 2, stroke * 2, stroke * 2 + inner * mLevel / 100f, getHeight() - stroke * 2);
        canvas.drawRect(mRect, mPowerPaint);
    }
}
