package com.evtenor.smt.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Colour wheel: the angle picks the hue, the distance from the centre the saturation (white in
 * the middle). A touch reports the colour under the finger to the listener while moving and once
 * more with isUp true when the finger lifts. A touch outside the wheel reports the invalid colour
 * 0x40FFFFFF. setCanTouch(false) ignores touches (the light is off).
 */
public class ColorPickView extends View {
    /** Reported for a touch outside the wheel. */
    public static final int INVALID_COLOR = 0x40FFFFFF;
    private static final int[] HUES = {Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED};

    private final Paint wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean canTouch = true;
    private float markX = -1, markY = -1;
    private OnColorChangedListener mListener;

    public interface OnColorChangedListener {
        /** isUp: the finger has left the wheel. The older screens take only the colour. */
        default void onColorChange(int color, boolean isUp) {
            onColorChange(color);
        }

        default void onColorChange(int color) {
        }
    }

    public ColorPickView(Context context) {
        super(context);
        init();
    }

    public ColorPickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ColorPickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(4);
        markPaint.setColor(Color.DKGRAY);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        mListener = listener;
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
        setAlpha(canTouch ? 1f : 0.4f);
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float r = radius();
        if (r <= 0) return;
        wheelPaint.setShader(new SweepGradient(w / 2f, h / 2f, HUES, null));
        centerPaint.setShader(new RadialGradient(w / 2f, h / 2f, r, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = radius();
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, wheelPaint);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, centerPaint);
        if (markX >= 0) canvas.drawCircle(markX, markY, 12, markPaint);
    }

    /**
     * Colour at a point of the wheel, or INVALID_COLOR outside it.
     */
    public int colorAt(float x, float y) {
        float dx = x - getWidth() / 2f, dy = y - getHeight() / 2f;
        float r = radius();
        double d = Math.sqrt(dx * dx + dy * dy);
        if (r <= 0 || d > r) return INVALID_COLOR;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        if (angle < 0) angle += 360;
        // The sweep goes red, magenta, blue... clockwise on screen, so the hue runs backwards.
        float hue = (360 - angle) % 360;
        return Color.HSVToColor(new float[]{hue, (float) (d / r), 1f});
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canTouch) return false;
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return true;
        }
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP);
        int color = colorAt(event.getX(), event.getY());
        if (color != INVALID_COLOR) {
            markX = event.getX();
            markY = event.getY();
            invalidate();
        }
        if (mListener != null) mListener.onColorChange(color, action == MotionEvent.ACTION_UP);
        return true;
    }
}
