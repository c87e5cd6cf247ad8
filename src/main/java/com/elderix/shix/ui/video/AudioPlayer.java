package com.elderix.shix.ui.video;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.evtenor.lib.log.ByoneLogger;

/**
 * Plays the 16-bit mono 8000 Hz PCM chunks queued in a CustomBuffer on its own thread until
 * AudioPlayStop.
 */
public class AudioPlayer {
    private static final String TAG = "AudioPlayer";
    private static final int SAMPLE_RATE = 8000;

    private final CustomBuffer mAudioBuffer;
    private AudioTrack mAudioTrack = null;
    private Thread mPlayThread = null;
    private volatile boolean mIsPlaying = false;

    public AudioPlayer(CustomBuffer buffer) {
        mAudioBuffer = buffer;
    }

    public boolean isAudioPlaying() {
        return mIsPlaying;
    }

    public synchronized boolean AudioPlayStart() {
        if (mIsPlaying) {
            return true;
        }
        if (!initAudioTrack()) {
            return false;
        }
        mIsPlaying = true;
        mPlayThread = new Thread(new AudioPlayThread(), TAG);
        mPlayThread.start();
        return true;
    }

    public synchronized void AudioPlayStop() {
        if (!mIsPlaying) {
            return;
        }
        mIsPlaying = false;
        try {
            mPlayThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        mPlayThread = null;
        mAudioTrack.stop();
        mAudioTrack.release();
        mAudioTrack = null;
    }

    private boolean initAudioTrack() {
        int minBufSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        if (minBufSize == AudioTrack.ERROR_BAD_VALUE || minBufSize == AudioTrack.ERROR) {
            return false;
        }
        try {
            mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, minBufSize * 2, AudioTrack.MODE_STREAM);
            mAudioTrack.play();
        } catch (Exception e) {
            ByoneLogger.e(TAG, "AudioTrack: " + e.getMessage());
            mAudioTrack = null;
            return false;
        }
        return true;
    }

    private class AudioPlayThread implements Runnable {
        @Override
        public void run() {
            while (mIsPlaying) {
                CustomBufferData data = mAudioBuffer.RemoveData();
                if (data == null || data.data == null) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        return;
                    }
                    continue;
                }
                mAudioTrack.write(data.data, 0, Math.min(data.head.length, data.data.length));
            }
        }
    }
}
