package com.zenmevan.core;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;

import com.zenmevan.basemodule.geometry.Size;
import com.zenmevan.basemodule.listener.CaptureCallback;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Hardware video decoding with the platform's H.264 decoder into a GL texture.
 */
public class HWCodec {

    private static final String MIME_AVC = "video/avc";

    public interface DecoderCallback {
        /**
         * The decoder has put out its first picture.
         */
        void onDecoderAvailable();
    }

    public static class HWDecoder {
        private MediaCodec mCodec;
        private SurfaceTexture mSurfaceTexture;
        private Surface mSurface;
        private int mWidth;
        private int mHeight;
        private volatile boolean mInited;
        private volatile boolean mUpdateSurface;
        private boolean mFirstOutput;
        private DecoderCallback mDecoderCallback;
        private CaptureCallback mCaptureCallback;
        private MediaPlayer.OnErrorListener mOnErrorListener;
        private final float[] mTransform = new float[16];
        /**
         * The texture the decoded pictures land in.
         */
        public int mOffscreenTexture;

        /**
         * The largest size the platform's H.264 decoder takes, or null when there is none.
         */
        public static Size checkSupportSize() {
            MediaCodecInfo.VideoCapabilities caps = findCapabilities();
            if (caps == null) {
                return null;
            }
            return new Size(caps.getSupportedWidths().getUpper(), caps.getSupportedHeights().getUpper());
        }

        public static boolean canSupport(int width, int height) {
            MediaCodecInfo.VideoCapabilities caps = findCapabilities();
            return caps != null && caps.isSizeSupported(width, height);
        }

        private static MediaCodecInfo.VideoCapabilities findCapabilities() {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
                if (info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if (MIME_AVC.equalsIgnoreCase(type)) {
                        return info.getCapabilitiesForType(type).getVideoCapabilities();
                    }
                }
            }
            return null;
        }

        public boolean isInited() {
            return mInited;
        }

        public int getWidth() {
            return mWidth;
        }

        public int getHeight() {
            return mHeight;
        }

        public void setDecoderCallback(DecoderCallback callback) {
            mDecoderCallback = callback;
        }

        public void setCaptureCallback(CaptureCallback callback) {
            mCaptureCallback = callback;
        }

        public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
            mOnErrorListener = listener;
        }

        /**
         * Makes the texture and surface the decoder writes to. Runs on the render thread.
         */
        public void initSurface() {
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            mOffscreenTexture = textures[0];
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mOffscreenTexture);
            mSurfaceTexture = new SurfaceTexture(mOffscreenTexture);
            mSurfaceTexture.setOnFrameAvailableListener(surfaceTexture -> mUpdateSurface = true);
            mSurface = new Surface(mSurfaceTexture);
        }

        public void init(int width, int height, boolean isKeyFrame) throws IOException {
            mWidth = width;
            mHeight = height;
            mFirstOutput = false;
            mCodec = MediaCodec.createDecoderByType(MIME_AVC);
            MediaFormat format = MediaFormat.createVideoFormat(MIME_AVC, width, height);
            mCodec.configure(format, mSurface, null, 0);
            mCodec.start();
            mInited = true;
        }

        /**
         * Feeds one compressed frame and renders what the decoder has put out.
         */
        public void inputCompressBuffer(byte[] buffer, int size) {
            if (!mInited) {
                return;
            }
            try {
                int inIndex = mCodec.dequeueInputBuffer(10000);
                if (inIndex >= 0) {
                    ByteBuffer input = mCodec.getInputBuffer(inIndex);
                    input.clear();
                    input.put(buffer, 0, size);
                    mCodec.queueInputBuffer(inIndex, 0, size, System.nanoTime() / 1000, 0);
                }
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                int outIndex = mCodec.dequeueOutputBuffer(info, 0);
                while (outIndex >= 0) {
                    mCodec.releaseOutputBuffer(outIndex, true);
                    if (!mFirstOutput) {
                        mFirstOutput = true;
                        if (mDecoderCallback != null) {
                            mDecoderCallback.onDecoderAvailable();
                        }
                    }
                    outIndex = mCodec.dequeueOutputBuffer(info, 0);
                }
            } catch (IllegalStateException e) {
                if (mOnErrorListener != null) {
                    mOnErrorListener.onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                }
            }
        }

        public boolean GetUpdateSurface() {
            return mUpdateSurface;
        }

        public void UpdateSurfaceImage() {
            mUpdateSurface = false;
            mSurfaceTexture.updateTexImage();
        }

        /**
         * Takes the texture transform of the current picture; matrix, when given, receives it too.
         */
        public void Draw(float[] matrix) {
            if (mSurfaceTexture == null) {
                return;
            }
            mSurfaceTexture.getTransformMatrix(mTransform);
            if (matrix != null) {
                System.arraycopy(mTransform, 0, matrix, 0, Math.min(matrix.length, mTransform.length));
            }
        }

        /**
         * The decoded pictures stay in the GL texture and cannot be read back here, so a capture
         * from the hardware decoder reports failure.
         */
        public void captureImage(String file, int requestCode) {
            if (mCaptureCallback != null) {
                mCaptureCallback.onCapture(false, 0, requestCode);
            }
        }

        public void release() {
            mInited = false;
            if (mCodec != null) {
                try {
                    mCodec.stop();
                } catch (IllegalStateException ignore) {
                }
                mCodec.release();
                mCodec = null;
            }
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
            if (mSurfaceTexture != null) {
                mSurfaceTexture.release();
                mSurfaceTexture = null;
            }
        }
    }
}
