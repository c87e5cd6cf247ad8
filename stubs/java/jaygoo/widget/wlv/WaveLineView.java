package jaygoo.widget.wlv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for WaveLineView (jaygoo.widget.wlv): a line whose wave height follows the last volume
 * (0..100) while the animation runs, drawn flat when it is stopped.
 */
public class WaveLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    private int volume;
    private float phase;

    public WaveLineView(Context context) {
        this(context, null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF1E88E5);
        paint.setStrokeWidth(3f);
    }

    public void startAnim() {
        running = true;
        invalidate();
    }

    public void stopAnim() {
        running = false;
        volume = 0;
        invalidate();
    }

    public void onResume() {
        running = true;
        invalidate();
    }

    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        float mid = getHeight() / 2f;
        float amp = running ? mid * volume / 100f : 0f;
        float lastX = 0, lastY = mid;
        for (int x = 1; x <= w; x += 4) {
            float y = mid + amp * (float) Math.sin(x / 20f + phase);
            canvas.drawLine(lastX, lastY, x, y, paint);
            lastX = x;
            lastY = y;
        }
        if (running) {
            phase += 0.3f;
            postInvalidateOnAnimation();
        }
    }
}
