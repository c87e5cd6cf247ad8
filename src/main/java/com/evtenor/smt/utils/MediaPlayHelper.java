/*
 * Keeps one process-wide MediaPlayer for playing either a file path or a raw resource. Each play
 * call cancels pending timed stops and stops the current sound if one is playing, then resets the
 * player, prepares it synchronously and starts it. A positive time posts a stop on the main looper
 * after that many milliseconds. Overloads that take a time but no looping flag loop the sound
 * until that timed stop. After release the player is rebuilt by init on the next play. Setup
 * failures are swallowed, and the same player is returned either way.
 */
package com.evtenor.smt.utils;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.evtenor.smt.base.BaseApplication;

import java.io.File;

/**
 * 音频播放帮助类
 */

public final class MediaPlayHelper {
    private MediaPlayer mMediaPlayer = null;
    /**
     * Bound to the main looper, so timed stops run on the main thread whichever thread called
     * play.
     */
    private final Handler mHandler   = new Handler(Looper.getMainLooper());

    private MediaPlayHelper() { init(); }

    private void init() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
    }

    public MediaPlayer getMediaPlayer() { return mMediaPlayer; }

    public static MediaPlayHelper getInstance() { return Holder.INSTANCE; }

    /**
     * The JVM initialises the holder class on the first getInstance call, which creates the
     * instance lazily and only once.
     */
    private static class Holder {
        private static final MediaPlayHelper INSTANCE = new MediaPlayHelper();
    }

    public MediaPlayer play(String videoPath, boolean isLooping) {
        return play(videoPath, isLooping, 0);
    }

    public MediaPlayer play(String videoPath, boolean isLooping, final long time) {
        File file = new File(videoPath);
        // For a missing file the player is returned untouched, so any sound already playing keeps
        // playing.
        if (!file.exists()) { return mMediaPlayer; }
        init();
        try {
            if (mMediaPlayer.isPlaying()) {
                // Removing the pending callbacks cancels an earlier timed stop so it cannot cut
                // off the new sound.
                mHandler.removeCallbacksAndMessages(null);
                mMediaPlayer.stop();
            }
            // reset returns the player to the idle state, which setDataSource requires.
            mMediaPlayer.reset();
            // Clears any completion listener left by an earlier resource play.
            mMediaPlayer.setOnCompletionListener(null);
            mMediaPlayer.setLooping(isLooping);
            Uri uri = Uri.parse(videoPath);
            mMediaPlayer.setDataSource(BaseApplication.getContext(), uri);
            mMediaPlayer.prepare();
            mMediaPlayer.start();
            if (time > 0) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() { stop(); }
                }, time);
            }
        } catch (Exception e) {
        }
        return mMediaPlayer;
    }

    public MediaPlayer play(String videoPath) { return play(videoPath, false); }

    public MediaPlayer play(String videoPath, long time) { return play(videoPath, true, time); }

    public MediaPlayer play(int resId) { return play(resId, false); }

    public MediaPlayer play(int resId, long time) { return play(resId, true, time); }

    public MediaPlayer play(int resId, boolean isLooping) { return play(resId, isLooping, 0); }

    public MediaPlayer play(int resId, boolean isLooping, long time) { return play(resId, isLooping, time, null); }

    public MediaPlayer play(final int resId, final MediaPlayer.OnCompletionListener listener) {
        return play(resId, false, 0, listener);
    }

    public MediaPlayer play(final int resId, boolean isLooping, final long time, final MediaPlayer.OnCompletionListener listener) {
        init();
        try {
            if (mMediaPlayer.isPlaying()) {
                mHandler.removeCallbacksAndMessages(null);
                mMediaPlayer.stop();
            }
            mMediaPlayer.reset();
            mMediaPlayer.setLooping(isLooping);
            // The descriptor is closed once setDataSource has taken the offset and length.
            AssetFileDescriptor afd = BaseApplication.getContext().getResources().openRawResourceFd(resId);
            mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mMediaPlayer.prepare();
            mMediaPlayer.start();
            if (listener != null) {
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Passes the helper's current player to the caller's listener.
                        listener.onCompletion(mMediaPlayer);
                    }
                });
            } else {
                mMediaPlayer.setOnCompletionListener(null);
            }
            if (time > 0) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        stop();
                    }
                }, time);
            }
        } catch (Exception e) { }
        return mMediaPlayer;
    }

    public MediaPlayer stop() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            // The listener is detached and pending timed stops are removed, so neither outlives
            // this stop.
            mMediaPlayer.setOnCompletionListener(null);
            mMediaPlayer.stop();
            mHandler.removeCallbacksAndMessages(null);
        }
        return mMediaPlayer;
    }

    public void release() {
        stop();
        if (mMediaPlayer != null) {
            // The field is nulled so that init builds a fresh player on the next play;
            // getMediaPlayer returns null until then.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
