/*
 * Polls one device's audio channel on a dedicated looper thread, decodes each packet and hands it
 * to the audio listener and, while recording, to the record writer. start posts a message carrying
 * the device ID, and handleMessage then reposts itself every 10 ms while running. Each pass checks
 * the session table and waits for a 32-byte header before handleReadData reads the header and
 * payload. close stops the reposting, but the thread stays alive so start can resume polling.
 */
package com.p2p.task;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.media.MediaJni;
import com.elderix.shix.constant.Constants;
import com.p2p.bean.Bell2StreamHeadBean;
import com.p2p.caller.callback.P2PCallbackManager;
import com.p2p.pppp_api.P2PChannel;
import com.p2p.pppp_api.PPCS_APIs;
import com.evtenor.lib.log.ByoneLogger;

import java.util.Arrays;

/**
 * This thread is responsible for reading audio data
 */
public class AudioDataTask extends HandlerThread implements Handler.Callback {
    public static boolean IS_INIT = false;//Is it initialized
    private static final String TAG = "AudioDataTask";
    private Handler mHandler = null;
    private String mDid;
    private boolean mIsRun = true;
    private boolean mIsFirst = true;

    /**
     * The thread is started before the handler is built because getLooper returns null for a
     * HandlerThread that has not been started.
     */
    private AudioDataTask() {
        super("AudioDataTask");
        super.start();
        mHandler = new Handler(this.getLooper(), this);
        IS_INIT = true;
    }

    public static AudioDataTask getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final AudioDataTask INSTANCE = new AudioDataTask();
    }

    /**
     * Returns this for chaining; the device ID travels in the message so handleMessage adopts it
     * on the looper thread.
     */
    public synchronized AudioDataTask start(String did) {
        this.mDid = did;
        this.mIsRun = true;
        this.mIsFirst = true;
        this.notifyReadData(did);
        return this;
    }

    private void notifyReadData(String did) {
        Message message = this.mHandler.obtainMessage();
        message.obj = did;
        this.mHandler.sendMessage(message);
        this.mIsFirst = true;
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // The repost is queued before the read, but both run on the same looper, so a read
        // blocking up to its 6000 timeout still delays the next pass.
        if (this.mIsRun) {
            this.mHandler.sendEmptyMessageDelayed(1, 10);
        }

        if (msg.obj != null) {
            this.mDid = (String) msg.obj;
        }

        // A missing or negative session skips only this pass; polling continues until close.
        Integer session = Constants.DEVICE_SESSION.get(this.mDid);
        if (session == null || session < 0) {
            return true;

        }
        int[] checkSize = this.readSize;
        int checkResult = PPCS_APIs.PPCS_Check_Buffer(session, P2PChannel.AUDIO, null, checkSize);
        if (checkResult < 0) {
            ByoneLogger.e(TAG, "PPCS_APIs.PPCS_Check_Buffer  AudioDataTask--> checkResult: %d", checkResult);
        }
        // 32 bytes is the size of the header read first, so smaller amounts are left buffered for
        // a later pass.
        if (checkResult >= 0 && checkSize[0] >= 32) {
            this.handleReadData(session, this.mDid);
            return true;
        }
        return true;
    }

    private int[] readSize = new int[1];
    private byte[] readBuffer = null;
    private int[] readBuffSize = new int[]{8};
    private byte[] mAudioBuf = null;

    private void handleReadData(int session, String did) {
        this.readBuffer = new byte[32];
        this.readBuffSize[0] = 32;
        int readResult = PPCS_APIs.PPCS_Read(session, P2PChannel.AUDIO, this.readBuffer, this.readBuffSize, 6000);
        ByoneLogger.e(TAG, "AudioTask PPCS_Read---> readResult: " + readResult + "; readHeadBytesBuffer: " + Arrays.toString(this.readBuffer) + "  readBuffSize[0]: " + this.readBuffSize[0]);

        if (readResult < 0 && readResult != -3) {
            return;
        }

        if (readResult == -3) {
            return;
        }

        Bell2StreamHeadBean head = new Bell2StreamHeadBean(this.readBuffer);
        ByoneLogger.e(TAG, "AudioTask PPCS_Read---> Bell2StreamHeadBean: " + head.toString() + " --> readSize[0]: " + this.readSize[0]);
        // Rejects lengths outside 1 byte to 1 MiB and headers with an unexpected start code.
        if ((head.length <= 0 || head.length > 1024 * 1024 || head.startCode != -1474975147)) {
            return;
        }
        this.readBuffSize[0] = head.length;
        this.readBuffer = new byte[head.length];
        readResult = PPCS_APIs.PPCS_Read(session, P2PChannel.AUDIO, this.readBuffer, this.readBuffSize, 6000);
        ByoneLogger.e(TAG, "AudioTask PPCS_Read---> readAudioResult: %d; readBuffer: %d;  readBuffSize: %d", readResult, this.readBuffer.length, this.readBuffSize[0]);
        if (readResult < 0) {
            return;
        }

        // The decode buffer grows to four times the payload and never shrinks; a 320-byte payload
        // needs 1280 bytes, and a later 200-byte payload reuses that buffer.
        if (this.mAudioBuf == null || this.mAudioBuf.length < 4 * head.length) {
            this.mAudioBuf = new byte[4 * head.length];
        }
        MediaJni.decode(this.readBuffer, this.readBuffSize[0], this.mAudioBuf);

        if (this.mAudioBuf == null) {
            return;
        }

        // The listener gets a fresh copy sized to the whole decode buffer rather than the payload,
        // so it may keep the array while mAudioBuf is reused.
        byte[] audioBuf = new byte[this.mAudioBuf.length];
        System.arraycopy(this.mAudioBuf, 0, audioBuf, 0, this.mAudioBuf.length);

        if (P2PCallbackManager.getInstance().getIAudioStreamCallback() != null) {
            P2PCallbackManager.getInstance().getIAudioStreamCallback().callbackAudioStreamData(did, audioBuf, audioBuf.length);
        }

        if (WriteRecordDateTask.IS_RECORDING) {
            WriteRecordDateTask.getInstance()
                    .putRecordData(did, audioBuf, audioBuf.length, false, false, head.secTime);
        }
    }

    /**
     * Removing queued messages also drops the pending repost, so no further pass runs until start
     * is called again.
     */
    public void close() {
        this.mIsRun = false;
        this.mIsFirst = true;
        if (this.mHandler == null) {
            return;
        }
        this.mHandler.removeCallbacksAndMessages(null);
    }

}
