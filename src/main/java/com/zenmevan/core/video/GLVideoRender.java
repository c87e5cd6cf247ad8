package com.zenmevan.core.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.zenmevan.basemodule.listener.CaptureCallback;
import com.zenmevan.basemodule.listener.RecordCallback;
import com.zenmevan.basemodule.listener.RenderListener;
import com.zenmevan.basemodule.player.listener.SurfaceCallback;
import com.zenmevan.core.listener.AnimationCallback;
import com.zenmevan.core.view.GLSurfaceViewOrg;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renders the video of up to 36 screens into the view in tiles: split mode n shows
 * SCREENS_OF_SPLIT[n] screens per page. Each screen keeps its last picture, its loading flag,
 * position and scale. Pictures come as I420 (Y plane, then U, then V) or as ARGB buffers made by
 * nativeConvertYUV2RGBA. Captures write the screen's last picture as JPEG; recordings write each
 * picture of the recorded screen as one JPEG after another (Motion JPEG).
 */
public class GLVideoRender implements GLSurfaceViewOrg.Renderer {

    private static final int MAX_SCREENS = 36;
    private static final int[] SCREENS_OF_SPLIT = {1, 4, 6, 8, 9, 13, 16};

    /**
     * Connection context of the frames drawn last, set by the render helper.
     */
    public static long conn;

    private static final AtomicLong sNextBuffer = new AtomicLong(1);
    private static final Map<Long, int[]> sRgbaBuffers = new ConcurrentHashMap<>();

    private final Context mContext;
    private final boolean mYuv;
    private AnimationCallback mAnimationCallback;
    private RenderListener mRenderListener;
    private SurfaceCallback mSurfaceCallback;
    private CaptureCallback mCaptureCallback;
    private RecordCallback mRecordCallback;

    private int mWindowWidth;
    private int mWindowHeight;
    private boolean mSurfaceCreated;
    private int mScreenCount = 1;
    private int mSplitMode;
    private int mPage;
    private int mSelectScreen;
    private int mDisplayMode;
    private int mBorderColor = Color.TRANSPARENT;
    private int mScaleMax = 8;
    private int mHardwareTexture;
    private int mHardwareWidth;
    private int mHardwareHeight;

    private final Bitmap[] mFrames = new Bitmap[MAX_SCREENS];
    private final Bitmap[] mImages = new Bitmap[MAX_SCREENS];
    private final boolean[] mLoading = new boolean[MAX_SCREENS];
    private final boolean[] mKeepAspect = new boolean[MAX_SCREENS];
    private final boolean[] mHidden = new boolean[MAX_SCREENS];
    private final float[][] mPositions = new float[MAX_SCREENS][3];
    private final float[][] mScales = new float[MAX_SCREENS][3];
    private String mOSDText;
    private Bitmap mOSDBitmap;
    private int mTapX;
    private int mTapY;
    private boolean mFishEyeParamsSet;

    private OutputStream mRecordStream;
    private String mRecordPath;
    private int mRecordScreen;
    private int mRecordWidth;
    private int mRecordHeight;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GLVideoRender(Context context, boolean yuv) {
        mContext = context;
        mYuv = yuv;
        for (float[] scale : mScales) {
            Arrays.fill(scale, 1f);
        }
    }

    // ---------------------------------- listeners ----------------------------------

    public void setAnimationCallback(AnimationCallback callback) {
        mAnimationCallback = callback;
    }

    public void setRenderListener(RenderListener listener) {
        mRenderListener = listener;
    }

    public void setSurfaceCallback(SurfaceCallback callback) {
        mSurfaceCallback = callback;
    }

    public void setCaptureCallback(CaptureCallback callback) {
        mCaptureCallback = callback;
    }

    public void setRecordCallback(RecordCallback callback) {
        mRecordCallback = callback;
    }

    // ---------------------------------- surface ----------------------------------

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        mSurfaceCreated = false;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        setWindowSize(width, height);
        SurfaceCallback callback = mSurfaceCallback;
        if (!mSurfaceCreated) {
            mSurfaceCreated = true;
            if (callback != null) {
                callback.onSurfaceCreated(width, height);
            }
        }
        if (callback != null) {
            callback.onSurfaceChanged(width, height);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        RenderListener listener = mRenderListener;
        if (listener != null) {
            listener.beforeDraw();
        }
    }

    /**
     * Draws the screens of the current page, each in its tile.
     */
    @Override
    public synchronized void onDrawFrame(Canvas canvas) {
        canvas.drawColor(Color.BLACK);
        int perPage = SCREENS_OF_SPLIT[mSplitMode];
        int columns = (int) Math.ceil(Math.sqrt(perPage));
        int rows = (int) Math.ceil(perPage / (float) columns);
        float tileW = canvas.getWidth() / (float) columns;
        float tileH = canvas.getHeight() / (float) rows;
        for (int slot = 0; slot < perPage; slot++) {
            int screen = mPage * perPage + slot;
            if (screen >= mScreenCount || mHidden[screen]) {
                continue;
            }
            RectF tile = new RectF((slot % columns) * tileW, (slot / columns) * tileH,
                    (slot % columns + 1) * tileW, (slot / columns + 1) * tileH);
            Bitmap picture = mFrames[screen] != null ? mFrames[screen] : mImages[screen];
            if (picture != null) {
                canvas.drawBitmap(picture, null, fit(tile, picture, mKeepAspect[screen]), mPaint);
            }
            if (mLoading[screen]) {
                mPaint.setColor(Color.WHITE);
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(tile.centerX(), tile.centerY(), Math.min(tileW, tileH) / 10, mPaint);
            }
            if (screen == mSelectScreen && mBorderColor != Color.TRANSPARENT) {
                mPaint.setColor(mBorderColor);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(2);
                canvas.drawRect(tile, mPaint);
            }
        }
        if (mOSDBitmap != null && mDisplayMode > 0) {
            canvas.drawBitmap(mOSDBitmap, 8, 8, mPaint);
        }
        if (mOSDText != null && mDisplayMode > 0) {
            mPaint.setColor(Color.WHITE);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextSize(24);
            canvas.drawText(mOSDText, 8, 32, mPaint);
        }
    }

    private static RectF fit(RectF tile, Bitmap picture, boolean keepAspect) {
        if (!keepAspect) {
            return tile;
        }
        float scale = Math.min(tile.width() / picture.getWidth(), tile.height() / picture.getHeight());
        float w = picture.getWidth() * scale;
        float h = picture.getHeight() * scale;
        return new RectF(tile.centerX() - w / 2, tile.centerY() - h / 2, tile.centerX() + w / 2, tile.centerY() + h / 2);
    }

    public void setWindowSize(int width, int height) {
        mWindowWidth = width;
        mWindowHeight = height;
    }

    public void destroy() {
        stopRecord(true);
    }

    public synchronized void DirectDestroy() {
        Arrays.fill(mFrames, null);
        Arrays.fill(mImages, null);
    }

    // ---------------------------------- screens and pages ----------------------------------

    public synchronized void setScreenCount(int count) {
        mScreenCount = Math.max(1, Math.min(MAX_SCREENS, count));
        if (mSelectScreen >= mScreenCount) {
            mSelectScreen = 0;
        }
    }

    public int getScreenCount() {
        return mScreenCount;
    }

    public synchronized void setWindowSplitMode(int splitMode) {
        if (splitMode < 0 || splitMode >= SCREENS_OF_SPLIT.length) {
            return;
        }
        mSplitMode = splitMode;
        mPage = mSelectScreen / SCREENS_OF_SPLIT[splitMode];
    }

    public int getWindowSplitMode() {
        return mSplitMode;
    }

    public int getPageCount() {
        int perPage = SCREENS_OF_SPLIT[mSplitMode];
        return (mScreenCount + perPage - 1) / perPage;
    }

    public int getPage() {
        return mPage;
    }

    public synchronized void setPage(int page) {
        if (page >= 0 && page < getPageCount()) {
            mPage = page;
        }
    }

    public synchronized void selectScreen(int index) {
        if (index >= 0 && index < mScreenCount) {
            mSelectScreen = index;
            mPage = index / SCREENS_OF_SPLIT[mSplitMode];
        }
    }

    public int getSelectScreenIndex() {
        return mSelectScreen;
    }

    public void setDisplayMode(int mode) {
        mDisplayMode = mode;
    }

    public int getDisplayMode() {
        return mDisplayMode;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    public void setScaleMax(int scaleMax) {
        mScaleMax = scaleMax;
    }

    public void setObjectVisibility(boolean visible, int index) {
        if (index >= 0 && index < MAX_SCREENS) {
            mHidden[index] = !visible;
        }
    }

    // ---------------------------------- loading ----------------------------------

    public void showLoading(int index) {
        if (index >= 0 && index < MAX_SCREENS) {
            mLoading[index] = true;
        }
    }

    public void dismissLoading(int index) {
        if (index >= 0 && index < MAX_SCREENS) {
            mLoading[index] = false;
        }
    }

    public boolean isLoadingShow(int index) {
        return index >= 0 && index < MAX_SCREENS && mLoading[index];
    }

    // ---------------------------------- aspect ----------------------------------

    public void setKeepAspect(int width, int height, int index) {
        if (index >= 0 && index < MAX_SCREENS) {
            mKeepAspect[index] = width > 0 && height > 0;
        }
    }

    public void enabledKeepAspect(boolean enable, int index) {
        if (index >= 0 && index < MAX_SCREENS) {
            mKeepAspect[index] = enable;
        }
    }

    public boolean isKeepAspectEnabled(int index) {
        return index >= 0 && index < MAX_SCREENS && mKeepAspect[index];
    }

    // ---------------------------------- pictures ----------------------------------

    /**
     * Converts an I420 picture to ARGB and keeps it; the returned handle stands for the buffer
     * until doTexture takes it.
     */
    public long nativeConvertYUV2RGBA(int width, int height, byte[] buffer, int used) {
        int[] argb = i420ToArgb(width, height, buffer, used);
        if (argb == null) {
            return 0;
        }
        long handle = sNextBuffer.getAndIncrement();
        sRgbaBuffers.put(handle, argb);
        return handle;
    }

    private static int[] i420ToArgb(int width, int height, byte[] yuv, int used) {
        int frameSize = width * height;
        if (width <= 0 || height <= 0 || yuv == null || Math.min(used, yuv.length) < frameSize * 3 / 2) {
            return null;
        }
        int[] argb = new int[frameSize];
        int uOffset = frameSize;
        int vOffset = frameSize + frameSize / 4;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int y = (yuv[j * width + i] & 0xff) - 16;
                int chroma = (j / 2) * (width / 2) + i / 2;
                int u = (yuv[uOffset + chroma] & 0xff) - 128;
                int v = (yuv[vOffset + chroma] & 0xff) - 128;
                int y1192 = 1192 * Math.max(y, 0);
                int r = clamp((y1192 + 1634 * v) >> 10);
                int g = clamp((y1192 - 833 * v - 400 * u) >> 10);
                int b = clamp((y1192 + 2066 * u) >> 10);
                argb[j * width + i] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return argb;
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }

    /**
     * Takes one picture for screen index: the ARGB buffer behind rgba when it is not 0, else the
     * I420 buffer.
     */
    public void doTexture(int width, int height, byte[] buffer, long rgba, int rgbaSize, int frameType,
                          boolean mirror, int channel, int index, long connection) {
        if (index < 0 || index >= MAX_SCREENS) {
            return;
        }
        int[] argb = rgba != 0 ? sRgbaBuffers.remove(rgba) : null;
        if (argb == null) {
            argb = i420ToArgb(width, height, buffer, buffer == null ? 0 : buffer.length);
        }
        if (argb == null) {
            return;
        }
        Bitmap picture = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
        synchronized (this) {
            mFrames[index] = picture;
        }
        conn = connection;
        if (mRecordStream != null && index == mRecordScreen) {
            writeRecordFrame(picture);
        }
    }

    public void setHardwareTexture(int width, int height, int texture) {
        mHardwareWidth = width;
        mHardwareHeight = height;
        mHardwareTexture = texture;
    }

    /**
     * Takes an OSD picture (an ARGB buffer made by nativeConvertYUV2RGBA); it replaces the OSD
     * text.
     */
    public void doOSDTexture(int width, int height, long address, int size) {
        int[] argb = sRgbaBuffers.remove(address);
        if (argb != null && width > 0 && height > 0 && argb.length >= width * height) {
            Bitmap osd = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
            synchronized (this) {
                mOSDBitmap = osd;
                mOSDText = null;
            }
        }
    }

    public synchronized void doOSDTexture2(String osd) {
        mOSDText = osd;
        mOSDBitmap = null;
    }

    public synchronized void loadImageTexture(Bitmap bitmap, int channelCount, int index) {
        if (index >= 0 && index < MAX_SCREENS) {
            mImages[index] = bitmap;
        }
    }

    public synchronized boolean isImageLoaded() {
        for (Bitmap image : mImages) {
            if (image != null) {
                return true;
            }
        }
        return false;
    }

    public synchronized void removeImageTexture(int index) {
        if (index >= 0 && index < MAX_SCREENS) {
            mImages[index] = null;
        }
    }

    public synchronized void cleanTexture() {
        Arrays.fill(mFrames, null);
    }

    public void CleanFishEyeParameterFlag(boolean flag) {
        mFishEyeParamsSet = flag;
    }

    public void CleanFishEyeParameterFlag(boolean flag, long connection) {
        mFishEyeParamsSet = flag;
        conn = connection;
    }

    public void SetFishEyeParameters(int w, int h, float centerX, float centerY, float radius, float rotateX,
                                     float rotateY, float rotateZ, int index, byte[] data, int dataLength, boolean is720) {
        mFishEyeParamsSet = true;
    }

    // ---------------------------------- capture and record ----------------------------------

    /**
     * Writes the last picture of screen index to path as JPEG and reports the result.
     */
    public void capture(String path, int mode, int index) {
        Bitmap picture;
        synchronized (this) {
            picture = index >= 0 && index < MAX_SCREENS ? mFrames[index] : null;
        }
        boolean success = false;
        if (picture != null && path != null) {
            try (FileOutputStream out = new FileOutputStream(path)) {
                success = picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                success = false;
            }
        }
        if (mCaptureCallback != null) {
            mCaptureCallback.onCapture(success, index, mode);
        }
    }

    public void startRecord(String path, int index) {
        startRecord(path, index, 0, 0);
    }

    public void startRecord(String path, int index, int width, int height) {
        stopRecord(true);
        try {
            mRecordStream = new FileOutputStream(path);
            mRecordPath = path;
            mRecordScreen = index;
            mRecordWidth = width;
            mRecordHeight = height;
        } catch (IOException e) {
            mRecordStream = null;
        }
    }

    private void writeRecordFrame(Bitmap picture) {
        Bitmap frame = picture;
        if (mRecordWidth > 0 && mRecordHeight > 0
                && (picture.getWidth() != mRecordWidth || picture.getHeight() != mRecordHeight)) {
            frame = Bitmap.createScaledBitmap(picture, mRecordWidth, mRecordHeight, true);
        }
        synchronized (this) {
            if (mRecordStream != null) {
                frame.compress(Bitmap.CompressFormat.JPEG, 80, mRecordStream);
            }
        }
    }

    public synchronized void stopRecord(boolean save) {
        if (mRecordStream == null) {
            return;
        }
        try {
            mRecordStream.close();
        } catch (IOException ignore) {
        }
        mRecordStream = null;
        if (!save && mRecordPath != null) {
            new java.io.File(mRecordPath).delete();
        }
        mRecordPath = null;
    }

    public boolean isRecording() {
        return mRecordStream != null;
    }

    /**
     * The recording holds pictures only, so sound is not written.
     */
    public void writeAudioFrame(byte[] audio) {
    }

    // ---------------------------------- position, scale and animation ----------------------------------

    /**
     * type 0 gives the position, type 1 the scale of screen index; copy gives a copy.
     */
    public synchronized float[] getObjectPosition(int type, boolean copy, int index) {
        if (index < 0 || index >= MAX_SCREENS) {
            return new float[3];
        }
        float[] value = type == 0 ? mPositions[index] : mScales[index];
        return copy ? value.clone() : value;
    }

    public synchronized float[] getObjectScale(boolean copy, int index) {
        return getObjectPosition(1, copy, index);
    }

    public synchronized void resetPosition(boolean texture, int index) {
        if (index >= 0 && index < MAX_SCREENS) {
            Arrays.fill(mPositions[index], 0f);
            Arrays.fill(mScales[index], 1f);
        }
    }

    public synchronized void transformObject(float[] position, int type, boolean relative, int index) {
        if (index < 0 || index >= MAX_SCREENS || position == null) {
            return;
        }
        float[] target = type == 0 ? mPositions[index] : mScales[index];
        for (int i = 0; i < Math.min(3, position.length); i++) {
            target[i] = relative ? target[i] + position[i] : position[i];
        }
    }

    public void scale(float[] scale, int duration, int step, boolean relative, boolean limit, int index,
                      boolean wait, int tag) {
        synchronized (this) {
            if (index >= 0 && index < MAX_SCREENS && scale != null) {
                for (int i = 0; i < Math.min(3, scale.length); i++) {
                    mScales[index][i] = Math.max(1f, Math.min(mScaleMax, scale[i]));
                }
            }
        }
        animationEnd(tag);
    }

    public void scaleTo(float scale, float x, float y, int duration, int step, boolean relative, boolean limit,
                        int index, boolean wait, int tag) {
        scale(new float[]{scale, scale, scale}, duration, step, relative, limit, index, wait, tag);
    }

    public void position(float x, float y, float z, int duration, int step, boolean relative, boolean limit,
                         int index, boolean wait, int tag) {
        synchronized (this) {
            if (index >= 0 && index < MAX_SCREENS) {
                mPositions[index][0] = x;
                mPositions[index][1] = y;
                mPositions[index][2] = z;
            }
        }
        animationEnd(tag);
    }

    public void startAnimation(float[] position, int duration, int step, boolean relative, int index,
                               boolean wait, int type, boolean loop, int tag) {
        transformObject(position, type, relative, index);
        animationEnd(tag);
    }

    public void stopAnimation() {
    }

    private void animationEnd(int tag) {
        if (mAnimationCallback != null) {
            mAnimationCallback.onAnimationEnd(tag);
        }
    }

    // ---------------------------------- touch ----------------------------------

    /**
     * Where the finger went down; which screen a tap selects is decided by the render helper.
     */
    public void doTapOrMouseDown(int x, int y) {
        mTapX = x;
        mTapY = y;
    }

    public void doTapOrMouseUp(int x, int y, boolean wallMode) {
    }

    public void doTapOrMouseMove(int x, int y, boolean wallMode, int index) {
    }

    /**
     * A wheel step changes the scale of screen index by step/100, within 1 and the maximum.
     */
    public synchronized void doTapOrMouseWheel(int x, int step, int px, int py, int index, boolean wallMode) {
        if (index < 0 || index >= MAX_SCREENS) {
            return;
        }
        float value = Math.max(1f, Math.min(mScaleMax, mScales[index][0] + step / 100f));
        Arrays.fill(mScales[index], value);
    }

    public void doDoubleTap(int wallMode, int scene, int index, int x, int tag) {
        synchronized (this) {
            if (index >= 0 && index < MAX_SCREENS) {
                float value = mScales[index][0] > 1f ? 1f : 2f;
                Arrays.fill(mScales[index], value);
            }
        }
        animationEnd(tag);
    }
}
