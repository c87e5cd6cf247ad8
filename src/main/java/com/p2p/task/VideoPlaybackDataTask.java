/*
 * Polls one device's playback channel on a dedicated looper thread. Each pass reads a 32-byte
 * header and then a body whose size comes from the header. Audio bodies go straight to the
 * playback callback, and video bodies are decoded with MediaJni before the output buffer is
 * delivered. start(did) posts the first message, and each handleMessage queues the next one while
 * mIsRun holds, so polling continues until close() clears mIsRun and empties the queue. The flags
 * mIsFirst, mIsStopDec and mIsCompleteHandleMsg, and the buffer mOutByte, are shared between the
 * looper thread and whichever thread calls close().
 */
package com.p2p.task;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.media.MediaJni;
import com.elderix.shix.constant.Constants;
import com.p2p.bean.Bell2StreamHeadBean;
import com.p2p.caller.P2PCallerApi;
import com.p2p.caller.callback.P2PCallbackManager;
import com.p2p.pppp_api.P2PChannel;
import com.p2p.pppp_api.PPCS_APIs;
import com.evtenor.lib.log.ByoneLogger;

public class VideoPlaybackDataTask extends HandlerThread implements Handler.Callback {

    private static final String TAG = VideoPlaybackDataTask.class.getSimpleName();

    private Handler mHandler = null;

    /**
     * The thread is started inside the constructor so that getLooper() has a looper for the
     * handler; every message is then handled on this thread.
     */
    private VideoPlaybackDataTask() {
        super(TAG);
        super.start();
        mHandler = new Handler(getLooper(), this);
        IS_INIT = false;
    }

    /**
     * The single instance is built the first time getInstance reaches Holder, relying on the JVM's
     * lazy class initialisation.
     */
    private static class Holder {

        private static final VideoPlaybackDataTask INSTANCE = new VideoPlaybackDataTask();

    }

    public static VideoPlaybackDataTask getInstance() {
        return Holder.INSTANCE;
    }

    public static boolean IS_INIT = false;

    private String mDid;

    private boolean mIsRun = true;

    /**
     * Resets mIsRun and mIsFirst so the next video frame restarts the decoder at that frame's own
     * resolution, then posts a message carrying did; returns this for chaining.
     */
    public synchronized VideoPlaybackDataTask start(String did){
        this.mDid = did;
        this.mIsRun = true;
        mIsFirst = true;
        notifyReadData(did);
        return this;
    }

    private void notifyReadData(String did) {
        Message message = Message.obtain();
        message.obj = did;
        mHandler.sendMessage(message);
        mIsFirst = true;
    }

    /**
     * When mIsFirst is true, the decoder is (re)started on the next video frame; when mIsStopDec
     * is true, no decoder is running, which keeps stopDec from being called twice.
     */
    private boolean mIsFirst = true;
    private boolean mIsCompleteHandleMsg = true;
    private boolean mIsStopDec = true;
    /**
     * One-element arrays serve as out-parameters for the native calls: readSize receives the
     * buffered byte count, and readBuffSize carries the requested length in and the length
     * actually read out.
     */
    private int[] readSize = new int[1];
    private int[] readBuffSize = {32};
    /**
     * Holds 1920x1080 until a header's resolution code replaces it.
     */
    private int[] mVideoWidthHeight = {1920, 1080};
    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (mIsRun) {
            mHandler.sendEmptyMessageDelayed(1, 10);
        }

        if (msg.obj != null) {
            mDid = (String) msg.obj;
        }

        // A missing or negative session means the device has no connection, and this pass simply
        // waits for the next poll.
        Integer session = Constants.DEVICE_SESSION.get(mDid);
        if (session == null || session < 0) {
            return true;
        }

        int checkResult = PPCS_APIs.PPCS_Check_Buffer(session, P2PChannel.PLAY_BACK, null, readSize);
        if (checkResult < 0) {
            ByoneLogger.e(TAG, "PPCS_APIs.PPCS_Check_Buffer  VideoPlaybackDataTask--> checkResult: %d", checkResult);
        }

        // Fewer than 32 buffered bytes means a whole header has not arrived yet, so nothing is
        // read this pass.
        if (checkResult < 0 || readSize[0] < 32) {
            ByoneLogger.e(TAG, "PPCS_APIs.PPCS_Check_Buffer  VideoPlaybackDataTask--> checkResult: %d; readSize: %d",checkResult, readSize[0]);
            return true;
        }

        handleReadData(session, mDid);

        return true;
    }

    /**
     * A static output buffer sized at width*height*1.5 bytes, which is kept and reused across
     * frames until the decoder is reset.
     */
    private static byte[] mOutByte = null;

    /**
     * Reads a 32-byte header, then a body of header.length bytes. mIsCompleteHandleMsg is false
     * only while a video frame is at the decoder, so close() does not stop the decoder mid-frame.
     */
    private void handleReadData(int session, String did) {
        // The header read waits up to 10000 ms; a result of -3 is treated as the device having no
        // data yet, and any other negative result is logged and dropped.
        byte[] readBuffer = new byte[32];
        readBuffSize[0] = 32;
        int readResult = PPCS_APIs.PPCS_Read(session, P2PChannel.PLAY_BACK, readBuffer, readBuffSize, 10000);
        if (readResult < 0 && readResult != -3) {
            ByoneLogger.e(TAG, "PPCS_APIs.PPCS_Read  VideoPlaybackDataTask handleReadData--> readResult: %d",readResult);
            return;
        } else if (readResult == -3) {
            ByoneLogger.e(TAG, "PPCS_Read---> readJsonResult: 设备端没有数据返回，等待下一次");
            return;
        }

        Bell2StreamHeadBean bell2StreamHeadBean = new Bell2StreamHeadBean(readBuffer);
        ByoneLogger.e(TAG, "VideoPlaybackDataTask" + "  PPCS_Read---> Bell2StreamHeadBean: " + bell2StreamHeadBean.toString()+ " --> readSize[0]: " + readSize[0]);

        // Rejects empty bodies, bodies over 1048576 bytes, and any header whose startCode differs
        // from the fixed value, before a body buffer is allocated.
        if(bell2StreamHeadBean.length <= 0 || bell2StreamHeadBean.length > 1024 * 1024) {
            return;
        }

        if (bell2StreamHeadBean.startCode != -1474975147) {
            return;
        }

        // readBuffSize comes back holding the number of bytes actually read, data is sized to that
        // count, and Math.min keeps the copy inside readBuffer.
        readBuffSize[0] = bell2StreamHeadBean.length;
        readBuffer = new byte[bell2StreamHeadBean.length];

        int readVideoResult = PPCS_APIs.PPCS_Read(session, P2PChannel.PLAY_BACK, readBuffer, readBuffSize, 20000);
        if (readVideoResult < 0) {
            ByoneLogger.e(TAG, "VideoPlaybackDataTask" + "  PPCS_Read---> readVideoResult: " + readVideoResult+"; headBean.length : " + bell2StreamHeadBean.length);
        }

        if (readVideoResult >= 0) {
            byte[] data = new byte[readBuffSize[0]];
            System.arraycopy(readBuffer, 0, data, 0, Math.min(data.length, readBuffer.length));
            // Audio (type 6) bypasses the decoder and is handed over raw, whether or not decoding
            // is on.
            if (bell2StreamHeadBean.type == 6) {
                ByoneLogger.e(TAG,"VideoPlaybackTask"+": 收到音频数据************** len: %d", data.length);
                if (P2PCallbackManager.getInstance().getIPlaybackStreamCallback() != null) {
                    P2PCallbackManager.getInstance().getIPlaybackStreamCallback().callbackAudioStreamData(mDid, data, data.length);
                }
                return;
            }

            // mIsCompleteHandleMsg stays false from here until putFrameDec returns, so that
            // close() on another thread does not call stopDec while a frame is inside the decoder.
            if (P2PCallerApi.IS_START_DEC) {
                mIsCompleteHandleMsg = false;
                if (mIsFirst) {
                    mIsFirst = false;
                    mIsStopDec = false;
                    // For example, resolution code 3 gives 1280x720, so the output buffer below
                    // becomes 1280*720*1.5 = 1382400 bytes.
                    mVideoWidthHeight = getVideoWidthHeight(bell2StreamHeadBean.resolution);
                    mOutByte = null;
                    MediaJni.startDec(mVideoWidthHeight[0], mVideoWidthHeight[1], bell2StreamHeadBean.streamId);
                }
                if (mOutByte == null) {
                    mOutByte = new byte[(int) (mVideoWidthHeight[0] * mVideoWidthHeight[1] * 1.5)];
                }

                ByoneLogger.e(TAG,"VideoPlaybackTask" + "  PPCS_Read---> readVideoResult: " + readVideoResult+"; data= "+data.length);

                if (bell2StreamHeadBean.type == 0 || bell2StreamHeadBean.type == 1) {
                    ByoneLogger.e(TAG,"VideoPlaybackTask: 收到视频数据************** streamId = %d; type = %d; length = %d",bell2StreamHeadBean.streamId, bell2StreamHeadBean.type, bell2StreamHeadBean.length);
                    int decodeResult = MediaJni.putFrameDec(data, data.length, mOutByte, mOutByte.length);
                    mIsCompleteHandleMsg = true;

                    // IS_START_DEC is checked again after decoding because it may have been
                    // cleared in the meantime; in that case the decoder is stopped here and the
                    // next frame starts it fresh.
                    if (!P2PCallerApi.IS_START_DEC) {
                        if (!mIsStopDec) {
                            mIsStopDec = true;
                            MediaJni.stopDec();
                        }
                        mIsFirst = true;
                        mOutByte = null;
                        ByoneLogger.e(TAG, "退出直接停止解码处理************");
                        return;
                    }

                    // A positive decodeResult means mOutByte now holds a decoded frame; the
                    // callback receives the shared buffer itself, not a copy, along with the
                    // header's timing and frame counters.
                    if (decodeResult > 0 && mOutByte != null) {
                        ByoneLogger.e(TAG,"VideoPlaybackTask: re= %d;   解码成功**************",decodeResult);
                        if (P2PCallbackManager.getInstance().getIPlaybackStreamCallback() != null) {
                            P2PCallbackManager.getInstance().getIPlaybackStreamCallback().callbackVideoStreamData(mDid, mOutByte, bell2StreamHeadBean.type, mVideoWidthHeight[0], mVideoWidthHeight[1], bell2StreamHeadBean.secTime, bell2StreamHeadBean.frameNo, bell2StreamHeadBean.totalFrame);
                        }
                    } else {
                        ByoneLogger.e(TAG,"VideoPlaybackTask: re= %d; mOutByte %s 解码失败**************",decodeResult, mOutByte != null ? "!= null" : "null");
                    }
                    return;
                }
            }

            // Decoding is off or the frame type is not handled: release the decoder
            mOutByte = null;
            mIsFirst = true;
            if (!mIsStopDec) {
                mIsStopDec = true;
                MediaJni.stopDec();
            }
            mIsCompleteHandleMsg = true;
            ByoneLogger.e(TAG,"VideoPlaybackTask" + "  MediaJni.stopDec()**************");
        }
    }

    /**
     * Stops the rescheduling and drops any queued polls; the decoder is stopped here only if one
     * is running and no frame is inside putFrameDec.
     */
    public void close(){
        mIsRun = false;
        mIsFirst = true;
        if (mHandler == null) {
            return;
        }
        mHandler.removeCallbacksAndMessages(null);

        if (mIsCompleteHandleMsg && !mIsStopDec) {
            ByoneLogger.e("VideoPlaybackDataTask", " VideoDataTask  MediaJni.stopDec()************** close");
            mIsStopDec = true;
            MediaJni.stopDec();
        }
    }

    /**
     * Maps resolution codes 0 to 640x480, 1 to 320x240, 3 to 1280x720, and 4 to 1920x1080; any
     * other code, including 2, also gives 1920x1080.
     */
    private int[] getVideoWidthHeight(int resolution) {
        if (resolution == 0) {
            return new int[]{640, 480};
        } else if (resolution == 1) {
            return new int[]{320, 240};
        } else if (resolution == 3) { // 720P
            return new int[]{1280, 720};
        } else if (resolution == 4) { // 1080P
            return new int[]{1920, 1080};
        }
        return new int[]{1920, 1080};
    }
}
