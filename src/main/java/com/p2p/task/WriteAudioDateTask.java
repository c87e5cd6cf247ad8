/*
 * A singleton HandlerThread that turns PCM chunks into talk packets for one device. sendTalkData
 * posts each chunk to this thread's looper. handleMessage gathers the chunks into a 1280-byte
 * block, encodes a full block with MediaJni.encode into 320 bytes, puts a 32-byte header in front
 * and writes the packet to the TALK channel. start(did) has to run before sendTalkData, because it
 * creates the static Handler that sendTalkData needs. close() stops the looper, discards queued
 * chunks and clears the singleton.
 */
package com.p2p.task;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.media.MediaJni;
import com.elderix.shix.constant.Constants;
import com.p2p.pppp_api.P2PChannel;
import com.p2p.pppp_api.PPCS_APIs;
import com.evtenor.lib.log.ByoneLogger;

/**
 * 将音频数据写入线程
 */
public class WriteAudioDateTask extends HandlerThread implements Handler.Callback {
    private static WriteAudioDateTask INSTANCE = null;
    private static final String TAG = "WriteAudioDateTask";
    private static Handler HANDLER = null;

    /**
     * Set by the first chunk sent and cleared by close(); while it is false, completed blocks are
     * thrown away instead of written.
     */
    private boolean mIsTalking = false;
    private byte[] mPcmBytes;
    private int pcmLength = 0;
    private String mDid;

    private WriteAudioDateTask() {
        super("WriteAudioDateTask");
    }

    public static synchronized WriteAudioDateTask getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new WriteAudioDateTask();
        }
        return INSTANCE;
    }

    /**
     * 音频队列中放数据
     */
    public void sendTalkData(byte[] data) {
        // Reads the static handler into a local once, so the null check and the send use the same
        // object.
        Handler handler = HANDLER;
        if (handler == null) {
            ByoneLogger.e(TAG, "please start");
            return;
        }
        mIsTalking = true;
        Message message = Message.obtain();
        message.obj = data;
        handler.sendMessage(message);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // The session is looked up for each message, so chunks that arrive while the device has no
        // valid session are dropped.
        Integer session = Constants.DEVICE_SESSION.get(mDid);
        byte[] data = (byte[]) msg.obj;
        if (session == null || session < 0 || data == null || data.length == 0) {
            return true;
        }
        // The first chunk of a block allocates the buffer. With 320-byte chunks the block fills as
        // 320, 640, 960, 1280 and is sent on the fourth. The chunks must add up to exactly 1280
        // bytes; a chunk that runs past the end makes System.arraycopy throw.
        if (mPcmBytes == null) {
            mPcmBytes = new byte[320 * 4];
            pcmLength = data.length;
            System.arraycopy(data, 0, mPcmBytes, 0, data.length);
        } else {
            System.arraycopy(data, 0, mPcmBytes, pcmLength, data.length);
            pcmLength += data.length;
        }
        // A partial block waits for more chunks.
        if (pcmLength != mPcmBytes.length) return true;

        // Header layout: the start code in little-endian at bytes 0..3, bytes 4 and 5 set to 8 and
        // 1, the payload length 320 in little-endian at bytes 16..19, and zeros elsewhere.
        byte[] headBytes = new byte[32];
        byte[] startCodeBytes = P2PDataHelper.intToByteArrayLittle(0xA815AA55);
        System.arraycopy(startCodeBytes, 0, headBytes, 0, startCodeBytes.length);
        headBytes[4] = 8;
        headBytes[5] = 1;
        byte[] dataLengthBytes = P2PDataHelper.intToByteArrayLittle(320);
        System.arraycopy(dataLengthBytes, 0, headBytes, 16, dataLengthBytes.length);
        if (mIsTalking) {
            byte[] outBuf = new byte[320];
            MediaJni.encode(mPcmBytes, mPcmBytes.length, outBuf);
            ByoneLogger.e("PPCS_APIs", "WriteAudioDateTask  AdPcm.encode前 pcm: " + data.length);
            ByoneLogger.e("PPCS_APIs", "WriteAudioDateTask  AdPcm.encode后 outBuf: " + outBuf.length);
            byte[] allData = new byte[headBytes.length + outBuf.length];
            System.arraycopy(headBytes, 0, allData, 0, headBytes.length);
            System.arraycopy(outBuf, 0, allData, 32, outBuf.length);
            int result = PPCS_APIs.PPCS_Write(session, P2PChannel.TALK, allData, allData.length);
            ByoneLogger.e("PPCS_APIs", "WriteAudioDateTask  PPCS_Write  result: " + result + ", allData：" + allData.length);
        }
        // Cleared whether or not the block was written, so the next chunk always starts a fresh
        // block.
        mPcmBytes = null;
        pcmLength = 0;
        return true;
    }

    public synchronized void start(String did) {
        // The thread must be started before getLooper(), which blocks until the looper exists.
        super.start();
        mDid = did;
        if (INSTANCE != null) {
            HANDLER = new Handler(INSTANCE.getLooper(), INSTANCE);
        }
    }

    /**
     * 关闭音频队列处理线程
     */
    synchronized public void close() {
        // Makes close() a no-op if start() never ran or close() already ran.
        if (HANDLER == null) return;
        // quitSafely still handles messages that are already due, while removeCallbacksAndMessages
        // drops any that are still pending.
        this.quitSafely();
        HANDLER.removeCallbacksAndMessages(null);
        mIsTalking = false;
        HANDLER = null;
        INSTANCE = null;
    }
}
