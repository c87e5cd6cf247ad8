/*
 * Draws a curtain image stretched horizontally to a fraction of the view's width, so callers can
 * animate it by changing that fraction. The image comes from the cur_direction XML attribute or
 * from setDirection, and the fraction comes from setWaveHeight. onLayout records the size, and
 * onDraw then builds a rescaled copy of the image on every frame. setEvert anchors the image to
 * the right edge instead of the left.
 */
package com.evtenor.smt.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.View;

import com.evtenor.smt.R;

public class CusCurtainView extends View {

    private static final String TAG = "CusCurtain";
    private static PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    /**
     * Fraction of the view width the image fills, where 1 means full width; values below 0.1 are
     * drawn as 0.1.
     */
    private float progress = 1;
    private Bitmap mbitmap;
    private int width;
    private int height;
    private Paint mPaint;
    /**
     * When true the scaled image is drawn flush with the right edge rather than the left.
     */
    private boolean isEvert = false;
    /**
     * 0 selects the left curtain image, 1 the right one and 2 the mask; any other value leaves the
     * current bitmap unchanged.
     */
    private int direction = 0;


    public CusCurtainView(Context context) {
        super(context);
    }

    public CusCurtainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CusCurtainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Takes effect on the next draw, and despite the name it sets the horizontal fraction.
     */
    public void setWaveHeight(float progress) {
        this.progress = progress;
        invalidate();
    }

    private void init(Context context,AttributeSet attrs){
        //获取自定义的xml属性 方向
        TypedArray types = context.obtainStyledAttributes(attrs, R.styleable.curtain_view);
        try {
            direction = types.getInteger(R.styleable.curtain_view_cur_direction, 0);
        } finally {
            types.recycle();
        }

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        Resources res = getResources();
        if(direction == 0){
            mbitmap = BitmapFactory.decodeResource(res, R.mipmap.ic_curtain_left);
        }else if(direction == 1){
            mbitmap = BitmapFactory.decodeResource(res, R.mipmap.ic_curtain_right);
        }else if(direction == 2){
            mbitmap = BitmapFactory.decodeResource(res, R.mipmap.ic_curtain_mask);
        }
    }

    /**
     * Does not invalidate, so the new anchoring shows only after the next redraw.
     */
    public void setEvert(boolean isEvert){
        this.isEvert = isEvert;
    }


    //重新设置图片方向
    public void setDirection(int direction){
        this.direction = direction;
        if(direction == 0){
            Resources res = getResources();
            mbitmap = BitmapFactory.decodeResource(res, R.mipmap.ic_curtain_left);
        }else if(direction == 1){
            Resources res = getResources();
            mbitmap = BitmapFactory.decodeResource(res, R.mipmap.ic_curtain_right);
        }else if(direction == 2){
            Resources res = getResources();
            mbitmap = BitmapFactory.decodeResource(res, R.mipmap.ic_curtain_mask);
        }

        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Width and height are only known after layout and stay 0 before it.
        width = right - left;
        height = bottom - top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        scaleImageCavans(canvas, progress, mbitmap);

    }

    public Bitmap scaleImageCavans(Canvas canvas, float iconScaleRadio,Bitmap bm) {
        if(iconScaleRadio < 0.1f){
            iconScaleRadio = 0.1f;
        }
        // For example, a 400 px wide view at progress 0.5 gives newWidth 200, and with isEvert the
        // image starts at x = 400 - 200 = 200.
        int newWidth = (int) (width * iconScaleRadio);
        if (bm == null) {
            return null;
        }
        int bwidth = bm.getWidth();
        int bheight = bm.getHeight();
        float scaleWidth = ((float) newWidth) / bwidth;
        // The height ratio is always 1, so only the width is scaled and the image keeps its
        // original pixel height.
        float scaleHeight = ((float) bheight) / bheight;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight); //长和宽放大缩小的比例
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, bwidth, bheight, matrix,
                false);

        mPaint.setXfermode(null);
        mPaint.setAntiAlias(true);

        canvas.save();
        //用pfd磨边
        canvas.setDrawFilter(pfd);
        int left = 0;
        if(isEvert){
            left = width-newWidth;
        }

        canvas.drawBitmap(newbm, left, 0, null);
        canvas.restore();
        return newbm;
    }

}
