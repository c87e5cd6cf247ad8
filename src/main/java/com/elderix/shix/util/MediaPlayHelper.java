/*
 * Plays one sound at a time, from a file path or a raw resource, through a single shared
 * MediaPlayer owned by a lazily created singleton. Each play call first cancels any pending timed
 * stop, then stops and resets the player, loads and synchronously prepares the new source, and
 * starts it, so a new request replaces the current sound. A positive time posts a stop on the main
 * looper after that many milliseconds. release frees the player, and the next play call recreates
 * it through init.
 */
package com.elderix.shix.util;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.evtenor.lib.app.EvteNor;

import java.io.File;

public final class MediaPlayHelper {

    private MediaPlayer mMediaPlayer = null;
    /**
     * Bound to the main looper, so timed stops run on the UI thread; this class posts nothing else
     * to it, which lets removeCallbacksAndMessages(null) cancel exactly the pending stop.
     */
    private final Handler mHandler;

    private static final class Holder {
        private static final MediaPlayHelper INSTANCE = new MediaPlayHelper();
    }

    private MediaPlayHelper() {
        mHandler = new Handler(Looper.getMainLooper());
        init();
    }

    private void init() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
    }

    public static MediaPlayHelper getInstance() {
        return Holder.INSTANCE;
    }

    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    public MediaPlayer play(String videoPath, boolean isLooping) {
        return play(videoPath, isLooping, 0L);
    }

    public MediaPlayer play(String videoPath, boolean isLooping, long time) {
        // A missing file returns the player untouched, and any sound already playing keeps going.
        File file = new File(videoPath);
        if (!file.exists()) {
            return mMediaPlayer;
        }

        init();
        try {
            mHandler.removeCallbacksAndMessages(null);
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.reset();
            // Clears a listener left over from an earlier resource play so that it is not carried
            // over to this file.
            mMediaPlayer.setOnCompletionListener(null);
            mMediaPlayer.setLooping(isLooping);

            Uri uri = Uri.parse(videoPath);
            mMediaPlayer.setDataSource(EvteNor.getApplicationContext(), uri);

            mMediaPlayer.prepare();
            mMediaPlayer.start();

            if (time > 0) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        stop();
                    }
                }, time);
            }
        } catch (Exception e) {}

        return mMediaPlayer;
    }

    public MediaPlayer play(String videoPath) {
        return play(videoPath, false);
    }

    /**
     * Overloads that take a time loop by default, so the sound repeats until the timed stop ends
     * it.
     */
    public MediaPlayer play(String videoPath, long time) {
        return play(videoPath, true, time);
    }

    public MediaPlayer play(int resId) {
        return play(resId, false);
    }

    public MediaPlayer play(int resId, long time) {
        return play(resId, true, time);
    }

    public MediaPlayer play(int resId, boolean isLooping) {
        return play(resId, isLooping, 0L);
    }

    public MediaPlayer play(int resId, boolean isLooping, long time) {
        return play(resId, isLooping, time, null);
    }

    public MediaPlayer play(int resId, MediaPlayer.OnCompletionListener listener) {
        return play(resId, false, 0L, listener);
    }

    public MediaPlayer play(int resId, boolean isLooping, long time, MediaPlayer.OnCompletionListener listener) {
        init();
        try {
            mHandler.removeCallbacksAndMessages(null);
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.reset();
            mMediaPlayer.setLooping(isLooping);

            AssetFileDescriptor afd = EvteNor.getApplicationContext().getResources().openRawResourceFd(resId);
            mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();

            mMediaPlayer.prepare();
            mMediaPlayer.start();

            if (listener != null) {
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Hands the listener the shared player rather than mp; here both refer to
                        // the same object.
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
        } catch (Exception e) {}

        return mMediaPlayer;
    }

    /**
     * Acts only while the player is playing: it clears the completion listener, stops, and cancels
     * a pending timed stop; a player that is not playing is returned unchanged, with any timer
     * left in place.
     */
    public MediaPlayer stop() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.setOnCompletionListener(null);
            mMediaPlayer.stop();
            mHandler.removeCallbacksAndMessages(null);
        }
        return mMediaPlayer;
    }

    /**
     * Needs a live player; afterwards getMediaPlayer returns null until the next play call
     * recreates the player.
     */
    public void release() {
        stop();
        mMediaPlayer.release();
        mMediaPlayer = null;
    }
}
