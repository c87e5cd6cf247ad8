/*
 * Singleton that plays a sound from a raw resource through one shared MediaPlayer. playType resets
 * the player, points it at the resource's descriptor range and prepares it asynchronously. The
 * onPrepared callback then starts playback. close stops and releases the player and clears the
 * singleton, so the next getInstance builds a new one.
 */
package com.evtenor.smt.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.evtenor.smt.R;

import java.io.IOException;

public class SoundPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {

    protected static final String TAG = "SoundPlayer";
    private SoundPool sp;

    private int soundID_switch = -1;

    private boolean isPlaySwitch;


    private int streamID_switch = -1;

    private int mOldUpdateCode = -1;

    /**
     * Held for the life of the singleton and used to open the raw resource.
     */
    private Context mContext;

    private static volatile SoundPlayer instance = null;


    private static final boolean ISMEDIAPLAYER = true;

    private MediaPlayer mediaPlayer;

    private SoundPlayer(Context context) {
        this.mContext = context;
        // The listeners point back to this object, so preparation and completion events arrive in
        // the overrides below. Volume is set to half on both channels.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setVolume(0.5f, 0.5f);


    }


    public void playSwitch() {
    }


    private void playType(int type) {

        // R.raw.s_switch is opened whatever type is passed.
        final AssetFileDescriptor file = mContext.getResources().openRawResourceFd(R.raw.s_switch);
        if (file != null) {
            try {
                // reset returns the player to idle, so setDataSource is legal after an earlier
                // playback. The offset and length select the resource's slice of the package file.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                mediaPlayer.prepareAsync();

            } catch (IllegalArgumentException e1) {
                e1.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // setDataSource has already taken the descriptor, so closing it in finally frees
                // the asset handle whether or not setup failed.
                try {
                    file.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {

        // Returning false reports the error as unhandled, so MediaPlayer goes on to call
        // onCompletion.
        return false;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {

        return false;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        // Runs when prepareAsync finishes, and playback starts only here, not in playType.
        player.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

    }


    private void pausePlayer() {

        if (mediaPlayer!=null&&mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    private void stopPlayer() {

        if (mediaPlayer!=null) {
            mediaPlayer.stop();
        }
    }

    private void releasePlayer() {

        if (mediaPlayer!=null) {
            mediaPlayer.release();
            // Nulling the field makes pausePlayer and stopPlayer skip a released player.
            mediaPlayer = null;
        }
    }

    public static SoundPlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (SoundPlayer.class) {
                instance = new SoundPlayer(context);
            }
        }
        return instance;
    }

    public void close() {
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
        // Clearing instance makes the next getInstance create a new player.
        instance = null;
    }
}
