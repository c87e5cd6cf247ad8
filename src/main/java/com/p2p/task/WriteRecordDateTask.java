/*
 * A singleton HandlerThread that writes a device's live stream into a native recording.
 * startRecord starts the thread, creates the static Handler and opens the file with
 * MediaJni.startRecord. VideoTask checks IS_RECORDING and calls putRecordData for each frame; that
 * call copies the frame into a Bundle and posts it here. handleMessage drops everything until the
 * first I-frame, then passes video frames and audio chunks to MediaJni.putRecordData. stopRecord
 * clears the flag, shuts the thread down and stops the native recording. A closed instance is
 * discarded, so a new recording gets a fresh thread from getInstance().
 */
package com.p2p.task;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.media.MediaJni;
import com.elderix.shix.constant.Constants;
import com.evtenor.lib.log.ByoneLogger;

import java.util.Locale;

/**
 * 将实时流媒体数据写入线程
 */
public class WriteRecordDateTask extends HandlerThread implements Handler.Callback {
    private static WriteRecordDateTask INSTANCE = null;
    private static final String TAG = "WriteRecordDateTask";
    private String mFilePath;
    /**
     * Created in start() and set to null in close(); putRecordData refuses data while it is null.
     */
    public static Handler HANDLER = null;

    public static WriteRecordDateTask getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new WriteRecordDateTask();
        }
        return INSTANCE;
    }

    private WriteRecordDateTask() {
        super("WriteRecordDateTask");
    }

    /**
     * True until the first I-frame is handled, so the file never begins with frames that depend on
     * earlier ones.
     */
    private boolean mIsFirstPut;
    /**
     * Public so the producers can check it before fetching the instance.
     */
    public static boolean IS_RECORDING = false;

    /**
     * 启动录像写入线程、并初始化录像
     *
     * @param did       设备id
     * @param filePath  录像文件保存路径
     * @param videoType 编码格式
     * @param frameRate 帧率
     * @param width     视频宽
     * @param height    视频高
     * @param samples   音频采样率
     * @param channel   音频通道
     */
    public void startRecord(String did, String filePath, int videoType, int frameRate, int width, int height,
                            int samples, int channel) {
        // Only the first call starts the thread and opens the file. A repeat call while recording
        // just re-arms the I-frame wait, so frames are skipped until the next key frame.
        if (!IS_RECORDING) {
            start();
            mFilePath = filePath;
            MediaJni.startRecord(filePath, videoType, frameRate, width, height);
            IS_RECORDING = true;
        }
        mIsFirstPut = true;
    }

    /**
     * 停止录像，释放资源
     *
     * @param did 设备id
     */
    public void stopRecord(String did) {
        if (IS_RECORDING) {
            IS_RECORDING = false;
            close();
        }
        // Called even when no recording was active.
        MediaJni.stopRecord();
    }

    /**
     * 将数据存入消息队列
     */
    public void putRecordData(String did, byte[] data, int len, boolean isIFrame, boolean isVideo, int time) {

        Handler handler = HANDLER;
        if (handler == null) {
            ByoneLogger.e(TAG, "please start");
            return;
        }
        if (!IS_RECORDING) {
            ByoneLogger.e(TAG, "putRecordData: IS_RECORDING = false");
            return;
        }
        if (isVideo) {
            ByoneLogger.e(TAG, String.format(Locale.getDefault(), "instance:%d; data: %d; len: %d; isIFrame: %b; isVideo:%b",
                    hashCode(), data.length, len, isIFrame, isVideo));
        }
        Message message = Message.obtain();
        Bundle bundle = new Bundle();


        // Copies the first len bytes, so later reuse of the caller's array cannot change the
        // queued frame; len must not exceed data.length.
        byte[] dataBytes = new byte[len];
        System.arraycopy(data, 0, dataBytes, 0, len);

        bundle.putString("did", did);
        bundle.putByteArray("data", dataBytes);
        bundle.putInt("len", len);
        bundle.putBoolean("isIFrame", isIFrame);
        bundle.putBoolean("isVideo", isVideo);
        bundle.putInt("time", time);
        message.setData(bundle);

        handler.sendMessage(message);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        Bundle bundle = msg.getData();
        String did = bundle.getString("did");
        byte[] data = bundle.getByteArray("data");
        int len = bundle.getInt("len");
        boolean isIFrame = bundle.getBoolean("isIFrame");
        boolean isVideo = bundle.getBoolean("isVideo");
        bundle.getInt("time");
        Integer session = Constants.DEVICE_SESSION.get(did);
        ByoneLogger.e(TAG, String.format(Locale.getDefault(), "session: %d; data: %d; len: %d; isIFrame: %b; isVideo:%b",
                session, data.length, len, isIFrame, isVideo));
        // The session is checked when the message is handled, so data queued for a device whose
        // session has gone away is dropped.
        if (session == null || session < 0 || data.length == 0) return true;
        // For example, P, P, I, P arriving in that order: both P-frames are dropped, and the
        // I-frame and everything after are written. Messages whose isIFrame is false are also
        // dropped until this gate opens.
        if (mIsFirstPut && isIFrame) {
            mIsFirstPut = false;
        }
        if (mIsFirstPut) return true;
        if (isVideo) {
            // Video goes in the first buffer pair with a key-frame flag of 1 or 0; audio goes in
            // the second pair with the video arguments left empty.
            int result = MediaJni.putRecordData(data, len, isIFrame ? 1 : 0, null, 0);
            ByoneLogger.e(TAG, "MediaJni.putRecordData: video result= %d", result);
        } else {
            MediaJni.putRecordData(null, 0, 0, data, len);
        }
        return true;
    }

    @Override
    public synchronized void start() {
        super.start();
        // getLooper() blocks until the freshly started thread has its looper, so the Handler is
        // bound to this thread.
        HANDLER = new Handler(this.getLooper(), this);
    }

    /**
     * 关闭录像线程，并释放资源
     */
    public void close() {
        this.quitSafely();
        HANDLER.removeCallbacksAndMessages(null);
        // Clearing the flag and the singleton means producers stop sending and the next
        // getInstance() creates a new thread, since a HandlerThread cannot be restarted.
        IS_RECORDING = false;
        HANDLER = null;
        INSTANCE = null;
    }

}
