/*
 * A singleton thread that pulls video frames for one device off the P2P video channel and passes
 * each one to the recorder and to a native decoder. Each frame is a 32-byte header followed by a
 * payload whose size the header gives. start(did) looks up the device's session once and launches
 * the loop. The decoder is opened on the first frame, using the header's resolution. Decoded
 * frames go to the registered video callback until P2PCallerApi.IS_START_DEC turns false, after
 * which the decoder is stopped. close() ends the loop and drops the singleton, so the next
 * getInstance() builds a new thread; a Java Thread can be started only once.
 */
package com.p2p.task;

import com.media.MediaJni;
import com.elderix.shix.constant.Constants;
import com.p2p.bean.Bell2HeadBean;
import com.p2p.bean.Bell2StreamHeadBean;
import com.p2p.caller.P2PCallerApi;
import com.p2p.caller.callback.P2PCallbackManager;
import com.p2p.pppp_api.P2PChannel;
import com.p2p.pppp_api.PPCS_APIs;
import com.evtenor.lib.log.ByoneLogger;

public class VideoTask extends Thread {
    private static VideoTask INSTANCE = null;
    private static final String NAME = "VIDEO_THREAD";
    private static final String TAG = VideoTask.class.getSimpleName();

    /**
     * One-element out parameter: PPCS_Check_Buffer stores here how many bytes are waiting on the
     * video channel.
     */
    private int[] readSize = new int[1];
    /**
     * Holds the byte count requested before each PPCS_Read; its value after the payload read sets
     * the size of the copied frame.
     */
    private int[] readBuffSize = new int[]{32};
    private boolean mIsRun = true;
    /**
     * Decoder output buffer, shared across frames and handed to the callback, so the callback sees
     * it overwritten by the next decoded frame.
     */
    private static byte[] mOutByte;
    private boolean mIsFirst = true;
    /**
     * Stays 1920x1080 until the first frame's header sets the real size.
     */
    private int[] mVideoWidthHeight = {1920, 1080};
    private String mDid;
    private byte[] readBuffer = null;
    private Bell2HeadBean mBell2HeadBean = null;
    private Integer mSession;

    private VideoTask() {
        super(NAME);
    }

    public static VideoTask getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new VideoTask();
        }
        return INSTANCE;
    }

    /**
     * Resets the first-frame flag so the decoder is reopened, and reads the session for the device
     * only here; later session changes are not seen by the loop.
     */
    public synchronized void start(String did) {
        mIsFirst = true;
        mIsRun = true;
        mDid = did;
        mSession = Constants.DEVICE_SESSION.get(mDid);
        super.start();
    }

    @Override
    public void run() {
        while (mIsRun) {
            if (!mIsRun) return;
            // A missing or negative session ends the thread rather than retrying.
            if (mSession == null || mSession < 0) break;
            int checkResult = PPCS_APIs.PPCS_Check_Buffer(mSession, P2PChannel.VIDEO, null, readSize);
            if (checkResult < 0) {
                ByoneLogger.e(TAG, "PPCS_APIs.PPCS_Check_Buffer  VideoTask--> checkResult: %d", checkResult);
            }
            // Fewer than 32 buffered bytes means not even a full header is ready, so it polls
            // again.
            if (checkResult < 0 || readSize[0] < 32) {
                ByoneLogger.e(TAG, "PPCS_APIs.PPCS_Check_Buffer  VideoTask--> checkResult: %d; readSize: %d", checkResult, readSize[0]);
                continue;
            }
            handleReadData(mSession, mDid);
        }
    }

    private void handleReadData(int session, String did) {

        // Reads exactly the 32-byte header first, so its length field can size the payload read.
        readBuffer = new byte[32];
        readBuffSize[0] = 32;
        int readResult = PPCS_APIs.PPCS_Read(session, P2PChannel.VIDEO, readBuffer, readBuffSize, 10000);

        // -3 is treated as "no data yet" and other negative codes as errors; both skip this round.
        if (readResult < 0 && readResult != -3) {
            ByoneLogger.e(TAG, "PPCS_APIs.PPCS_Read  VideoTask handleReadData--> readResult: %d", readResult);
            return;
        }
        if (readResult == -3) {
            ByoneLogger.e(TAG, "PPCS_Read---> readJsonResult: 设备端没有数据返回，等待下一次");
            return;
        }
        Bell2StreamHeadBean headBean = new Bell2StreamHeadBean(readBuffer);
        ByoneLogger.e(TAG, "VideoTask  PPCS_Read---> Bell2StreamHeadBean: " + headBean.toString() + " --> readSize[0]: " + readSize[0]);
        // Drops the frame unless the length is 1..1048576 bytes and the start code matches.
        if (headBean.length <= 0 || headBean.length > 1048576 || headBean.startCode != 0xA815AA55) return;

        readBuffSize[0] = headBean.length;
        readBuffer = new byte[headBean.length];
        readResult = PPCS_APIs.PPCS_Read(session, P2PChannel.VIDEO, readBuffer, readBuffSize, 20000);
        if (readResult < 0) {
            ByoneLogger.e(TAG, "VideoTask  PPCS_Read---> readVideoResult: " + readResult + "; headBean.length : " + headBean.length);
        }
        if (readResult < 0) return;
        byte[] data = new byte[readBuffSize[0]];
        // Math.min keeps the copy inside both arrays if the reported size differs from the buffer
        // size.
        System.arraycopy(readBuffer, 0, data, 0, Math.min(data.length, readBuffer.length));
        if (mIsFirst) {
            mIsFirst = false;
            mVideoWidthHeight = getVideoWidthHeight(headBean.resolution);
            // streamId 2 selects decoder mode 1; any other id selects 0.
            MediaJni.startDec(mVideoWidthHeight[0], mVideoWidthHeight[1], headBean.streamId == 2 ? 1 : 0);
        }

        // The recorder gets the raw payload, with header type 0 flagged as an I-frame.
        if (WriteRecordDateTask.IS_RECORDING && WriteRecordDateTask.getInstance() != null) {
            WriteRecordDateTask.getInstance().putRecordData(mDid, data, data.length, headBean.type == 0, true, headBean.secTime);
        }

        ByoneLogger.e(TAG, "VideoTask  PPCS_Read---> readVideoResult: " + readResult + "; data= " + data.length + "; I帧：" + headBean.type);
        if (P2PCallerApi.IS_START_DEC) {
            // Sized for YUV420 as width*height*1.5, for example 640*480*1.5 = 460800 bytes; it is
            // reallocated only when the size changes.
            if (mOutByte == null || mOutByte.length != (int) (mVideoWidthHeight[0] * mVideoWidthHeight[1] * 1.5)) {
                // YUV420 frame size
                mOutByte = new byte[(int) (mVideoWidthHeight[0] * mVideoWidthHeight[1] * 1.5)];
            }
            int decodeResult = MediaJni.putFrameDec(data, data.length, mOutByte, mOutByte.length);
            // The flag is checked again after decoding, since it may have been cleared meanwhile;
            // the decoder is then shut down and the callback skipped.
            if (!P2PCallerApi.IS_START_DEC) {
                MediaJni.stopDec();
                mOutByte = null;
                ByoneLogger.e(TAG, "退出直接停止解码处理************");
                return;
            }
            if (decodeResult > 0 && mOutByte != null) {
                ByoneLogger.e(TAG, "VideoTask  解码成功**************");
                if (P2PCallbackManager.getInstance().getIVideoStreamCallback() != null) {
                    P2PCallbackManager.getInstance().getIVideoStreamCallback().callbackVideoStreamData(did, mOutByte, headBean.type, mVideoWidthHeight[0], mVideoWidthHeight[1], headBean.secTime);
                }
            } else {
                ByoneLogger.e(TAG, "VideoTask  解码失败**************");
            }
        } else {
            // While decoding is off, every frame that arrives calls stopDec again and frees the
            // buffer.
            mOutByte = null;
            MediaJni.stopDec();
            ByoneLogger.e(TAG, "VideoTask  MediaJni.stopDec()**************");
        }
    }

    /**
     * Codes 0, 1, 3 and 4 map to the listed sizes; 2 and any other value fall back to 1920x1080.
     */
    private int[] getVideoWidthHeight(int resolution) {
        if (resolution == 0) {
            return new int[]{640, 480};
        }
        if (resolution == 1) {
            return new int[]{320, 240};
        }
        if (resolution == 3) {
            return new int[]{1280, 720};
        }
        if (resolution == 4) {
            return new int[]{1920, 1080};
        }
        return new int[]{1920, 1080};
    }

    /**
     * Does not wait for the thread: the loop exits when it next tests mIsRun, after the current
     * read finishes.
     */
    public void close() {
        mIsRun = false;
        INSTANCE = null;
    }
}
