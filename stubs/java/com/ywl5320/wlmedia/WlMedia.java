// Stand-in for WlMedia (com.ywl5320.wlmedia, an FFmpeg player). It plays the records the doorbell codec
// stand-in writes ("EVTR" head of 20 bytes, then chunks: kind, key flag, milliseconds since start,
// length, bytes): the duration is the last chunk's time, and the clock runs in real time, reported each
// 500 ms, until the end. Other files end in onError. Events come on the main thread.
package com.ywl5320.wlmedia;

import android.os.Handler;
import android.os.Looper;

import com.ywl5320.wlmedia.enums.WlCodecType;
import com.ywl5320.wlmedia.enums.WlComplete;
import com.ywl5320.wlmedia.enums.WlSourceType;
import com.ywl5320.wlmedia.listener.WlOnMediaInfoListener;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;

public class WlMedia {
    private static final long TICK_MS = 500;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private WlOnMediaInfoListener mListener;
    private String mSource;
    private double mDuration = 0;
    private double mPosition = 0;
    private boolean mPlaying = false;
    private boolean mPause = false;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mPlaying || mPause) {
                return;
            }
            mPosition = Math.min(mDuration, mPosition + TICK_MS / 1000.0);
            if (mListener != null) {
                mListener.onTimeInfo(mPosition, mDuration);
            }
            if (mPosition >= mDuration) {
                mPlaying = false;
                if (mListener != null) {
                    mListener.onComplete(WlComplete.WL_COMPLETE_EOF, "play complete");
                }
                return;
            }
            mHandler.postDelayed(this, TICK_MS);
        }
    };

    public void setSource(String source) {
        mSource = source;
    }

    public void setCodecType(WlCodecType codecType) {
    }

    public void setSourceType(WlSourceType sourceType) {
    }

    public void setClearLastPicture(boolean clear) {
    }

    public void setOnMediaInfoListener(WlOnMediaInfoListener listener) {
        mListener = listener;
    }

    /** Opens the source; onPrepared or onError follows. */
    public void prepared() {
        mHandler.removeCallbacks(mTick);
        mPlaying = false;
        mPause = false;
        mPosition = 0;
        final String error;
        double duration = -1;
        try {
            duration = readDuration(mSource);
        } catch (IOException e) {
            duration = -1;
        }
        error = duration < 0 ? "can not open " + mSource : null;
        mDuration = Math.max(0, duration);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener == null) {
                    return;
                }
                if (error != null) {
                    mListener.onError(-1, error);
                } else {
                    mListener.onPrepared();
                }
            }
        });
    }

    public void start() {
        if (mDuration <= 0 && mSource == null) {
            return;
        }
        mPlaying = true;
        mPause = false;
        mHandler.removeCallbacks(mTick);
        mHandler.postDelayed(mTick, TICK_MS);
    }

    public void pause() {
        if (mPlaying && !mPause) {
            mPause = true;
            mHandler.removeCallbacks(mTick);
            if (mListener != null) {
                mListener.onPause(true);
            }
        }
    }

    public void resume() {
        if (mPlaying && mPause) {
            mPause = false;
            mHandler.postDelayed(mTick, TICK_MS);
            if (mListener != null) {
                mListener.onPause(false);
            }
        }
    }

    public void seek(double seconds) {
        mPosition = Math.max(0, Math.min(mDuration, seconds));
        if (mListener != null) {
            mListener.onSeekFinish();
        }
    }

    /** Plays the source set last, from its start. */
    public void next() {
        prepared();
    }

    public void stop() {
        mPlaying = false;
        mPause = false;
        mHandler.removeCallbacks(mTick);
    }

    public double getDuration() {
        return mDuration;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public boolean isPause() {
        return mPause;
    }

    /** Seconds up to the last chunk, or -1 when the file is not a record. */
    private static double readDuration(String path) throws IOException {
        if (path == null) {
            return -1;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(path))) {
            byte[] head = new byte[20];
            in.readFully(head);
            if (head[0] != 'E' || head[1] != 'V' || head[2] != 'T' || head[3] != 'R') {
                return -1;
            }
            int lastMs = 0;
            while (true) {
                int kind;
                try {
                    kind = in.readUnsignedByte();
                } catch (EOFException end) {
                    break;
                }
                if (kind != 'V' && kind != 'A') {
                    return -1;
                }
                in.readUnsignedByte();
                lastMs = Integer.reverseBytes(in.readInt());
                int length = Integer.reverseBytes(in.readInt());
                if (length < 0 || in.skipBytes(length) != length) {
                    break;
                }
            }
            return lastMs / 1000.0;
        }
    }
}
