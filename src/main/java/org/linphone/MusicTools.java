/*
 * Plays one audio track at a time through a single shared MediaPlayer, from a file path or a raw
 * resource id, either looping or once, and lets callers pause, resume, stop and query it. Every
 * play method works on the same mediaPlayer field: it creates the player when null, stops it if
 * needed, resets it, sets the new source, prepares it and starts it, so starting a new track cuts
 * off the current one. stopMusic releases the player and clears the field, and the next play call
 * builds a fresh one. Failures in the play methods are only printed, so a caller gets no signal
 * that playback did not start.
 */
package org.linphone;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class MusicTools {

    private String tag="MusicTools";

    private Context context;

    private static MusicTools musicTools;

    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * all callers share one player.
     */
    public static MusicTools getIns() {
        if (musicTools == null) {
            musicTools = new MusicTools();

        }
        return musicTools;
    }

    /**
     * Returns this so it can be chained after getIns(); the raw-resource methods take their own
     * Context argument instead of this field.
     */
    public MusicTools initContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * Null until the first play call, and null again after stopMusic releases it (or stopMusic2
     * while idle); each play method recreates it when null.
     */
    private MediaPlayer mediaPlayer = null;


    public void playMusic(String musicPath) {
        Log.e(tag, tag + "---播放音乐路径=" + musicPath);
        File file = new File(musicPath);
        // The existence check runs before any player is created, so a missing path only logs and
        // returns.
        if (!file.exists()) {
            Log.e(tag, tag + "-播放音乐不存在");
            return;
        }
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            if (mediaPlayer.isPlaying()) {
                Log.e(tag, tag + "-先停止播放音乐");
                mediaPlayer.stop();
            }
            // 如果在调用start()方法之前没有setDataSource()方法，将抛出一个IllegalStateException。
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            //重置，设置未调用setDataSource方法才能再次调用此方法。
            mediaPlayer.reset();
            // setDataSource is only accepted on an idle player, which the reset above guarantees;
            // without it a second play call would throw IllegalStateException, be caught and
            // printed, and no sound would play.
            mediaPlayer.setDataSource(musicPath);
            //准备，在开始播放之前调用这个方法异步的缓冲更多的数据
            mediaPlayer.setLooping(true);
            // prepare() is synchronous and blocks the calling thread until the file is ready; with
            // looping on, the track repeats until paused, stopped or replaced.
            mediaPlayer.prepare();
            //开始，通过异步线程给开发者返回状态或者错误
            mediaPlayer.start();
            //设置左右聲道,范围为0到1.0
            mediaPlayer.setVolume(1.0f, 1.0f);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sequence as playMusic, but plays the file once and leaves the volume as it was.
     */
    public void playMusic2(String musicPath) {
        Log.e(tag, tag + "---播放音乐路径=" + musicPath);
        File file = new File(musicPath);
        if (!file.exists()) {
            Log.e(tag, tag + "-播放音乐不存在");
            return;
        }
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            if (mediaPlayer.isPlaying()) {
                Log.e(tag, tag + "-先停止播放音乐");
                mediaPlayer.stop();
            }
            // 如果在调用start()方法之前没有setDataSource()方法，将抛出一个IllegalStateException。
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            //重置，设置未调用setDataSource方法才能再次调用此方法。
            mediaPlayer.reset();
            mediaPlayer.setDataSource(musicPath);
            //准备，在开始播放之前调用这个方法异步的缓冲更多的数据
            mediaPlayer.setLooping(false);
            mediaPlayer.prepare();
            //开始，通过异步线程给开发者返回状态或者错误
            mediaPlayer.start();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 播放 raw下的文件
    public void playRawTwo(Context context, int rawId) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            if (mediaPlayer.isPlaying()) {
                Log.e(tag, tag + "-先停止播放音乐");
                mediaPlayer.stop();
            }
            // 如果在调用start()方法之前没有setDataSource()方法，将抛出一个IllegalStateException。
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            //重置，设置未调用setDataSource方法才能再次调用此方法。
            mediaPlayer.reset();

            // The resource is addressed by appending rawId to an android.resource URI and is
            // resolved through the context argument, not the one stored by initContext.
            mediaPlayer.setDataSource(context, Uri.parse("android.resource://com.evtenor.open_door/" + rawId));
            //准备，在开始播放之前调用这个方法异步的缓冲更多的数据
            mediaPlayer.setLooping(false);
            mediaPlayer.prepare();
            //开始，通过异步线程给开发者返回状态或者错误
            mediaPlayer.start();

            float volume=80f;
            Log.e("volume---》",volume+"");
            mediaPlayer.setVolume(volume, volume);
            // The listener is attached after start() and only writes a log line.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    // 不循环播放情况下,播放完毕后执行此方法
                    Log.e(tag, tag + "-播放完音乐");
                }
            });
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //循环播放
    public void playRaw2(Context context, int rawId) {
        // Differs from playRawTwo only in setLooping(true), so the sound repeats until pauseMusic,
        // stopMusic or another play call.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }

            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            //重置，设置未调用setDataSource方法才能再次调用此方法。
            mediaPlayer.reset();

            mediaPlayer.setDataSource(context, Uri.parse("android.resource://com.evtenor.open_door/" + rawId));
            //准备，在开始播放之前调用这个方法异步的缓冲更多的数据
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            //开始，通过异步线程给开发者返回状态或者错误
            mediaPlayer.start();

            float volume=80f;
            Log.e("volume---》",volume+"");
            mediaPlayer.setVolume(volume, volume);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    // 不循环播放情况下,播放完毕后执行此方法
                    Log.e(tag, tag + "-播放完音乐");
                }
            });
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void playMusic4(String musicPath) {
        Log.e(tag, tag + "---播放音乐路径=" + musicPath);
        File file = new File(musicPath);
        if (!file.exists()) {
            Log.e(tag, tag + "-播放音乐不存在");
            return;
        }
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            Log.e(tag, tag + "-不管有没有播放音乐，都先释放");
            // Unlike the other play methods, stop() is called without checking isPlaying, and
            // reset() runs before the stream type is set; the file then loops.
            mediaPlayer.stop();
            //重置，设置未调用setDataSource方法才能再次调用此方法。
            mediaPlayer.reset();

            // 如果在调用start()方法之前没有setDataSource()方法，将抛出一个IllegalStateException。
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            mediaPlayer.setDataSource(musicPath);
            //准备，在开始播放之前调用这个方法异步的缓冲更多的数据
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            //开始，通过异步线程给开发者返回状态或者错误
            mediaPlayer.start();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void pauseMusic() {
        // Pauses only a playing player, so with no player or an already paused one nothing
        // happens.
        if (mediaPlayer != null && mediaPlayer.isPlaying() == true) {
            mediaPlayer.pause();
        }
    }

    public void startMusic() {
        if (mediaPlayer != null) {
            // Resumes the existing player from where pauseMusic left it; with no player, as after
            // stopMusic, nothing happens.
            mediaPlayer.start();
        }
    }

    public void stopMusic() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // release() frees the player's resources. Clearing the field turns pauseMusic and
            // startMusic into no-ops and makes isPlayMusic return false until a play method
            // creates a new player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    public void stopMusic2() {
        if (mediaPlayer != null) {
            // Releases only when nothing is playing; a playing player keeps running and the field
            // stays set.
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.release();
                mediaPlayer = null;
            }

        }
    }

    public boolean isPlayMusic() {

        // Reports false when no player exists, including after either stop method released it.
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }
}
