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

/**
 * Singleton HandlerThread that polls the live video channel of the device's P2P session every
 * 10 ms, hands each frame to the recorder while recording, and decodes it for the video callback.
 * close() stops the polling but leaves the thread alive, so the same instance can be started again.
 */
public class VideoDataTask extends HandlerThread implements Handler.Callback {

    private static final String TAG = VideoDataTask.class.getSimpleName();

    private Handler mHandler = null;

    private VideoDataTask() {
        super(TAG);
        super.start();
        mHandler = new Handler(getLooper(), this);
    }

    private static class Holder {

        private static final VideoDataTask INSTANCE = new VideoDataTask();

    }

    public static VideoDataTask getInstance() {
        return Holder.INSTANCE;
    }

    private String mDid;

    private boolean mIsRun = true;

    /**
     * Resetting mIsFirst makes the next frame start the decoder with that frame's resolution.
     */
    public synchronized VideoDataTask start(String did) {
        this.mDid = did;
        this.mIsRun = true;
        mIsFirst = true;
        Message message = Message.obtain();
        message.obj = did;
        mHandler.sendMessage(message);
        return this;
    }

    private boolean mIsFirst = true;
    private boolean mIsStopDec = true;
    private int[] readSize = new int[1];
    private int[] readBuffSize = {32};
    private int[] mVideoWidthHeight = {1920, 1080};
    private byte[] mOutByte = null;
    private int mResolution = -1;

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (mIsRun) {
            mHandler.sendEmptyMessageDelayed(1, 10);
        }

        if (msg.obj != null) {
            mDid = (String) msg.obj;
        }

        Integer session = Constants.DEVICE_SESSION.get(mDid);
        if (session == null || session < 0) {
            return true;
        }

        int checkResult = PPCS_APIs.PPCS_Check_Buffer(session, P2PChannel.VIDEO, null, readSize);
        if (checkResult < 0 || readSize[0] < 32) {
            return true;
        }

        handleReadData(session, mDid);
        return true;
    }

    private void handleReadData(int session, String did) {
        byte[] readBuffer = new byte[32];
        readBuffSize[0] = 32;
        int readResult = PPCS_APIs.PPCS_Read(session, P2PChannel.VIDEO, readBuffer, readBuffSize, 10000);
        if (readResult < 0) {
            ByoneLogger.e(TAG, "PPCS_APIs.PPCS_Read  VideoDataTask handleReadData--> readResult: %d", readResult);
            return;
        }

        Bell2StreamHeadBean headBean = new Bell2StreamHeadBean(readBuffer);
        if (headBean.length <= 0 || headBean.length > 1024 * 1024 || headBean.startCode != 0xA815AA55) {
            return;
        }

        readBuffSize[0] = headBean.length;
        readBuffer = new byte[headBean.length];
        readResult = PPCS_APIs.PPCS_Read(session, P2PChannel.VIDEO, readBuffer, readBuffSize, 20000);
        if (readResult < 0) {
            ByoneLogger.e(TAG, "VideoDataTask  PPCS_Read---> readVideoResult: " + readResult + "; headBean.length : " + headBean.length);
            return;
        }
        byte[] data = new byte[readBuffSize[0]];
        System.arraycopy(readBuffer, 0, data, 0, Math.min(data.length, readBuffer.length));

        if (WriteRecordDateTask.IS_RECORDING) {
            WriteRecordDateTask.getInstance().putRecordData(did, data, data.length, headBean.type == 0, true, headBean.secTime);
        }

        if (P2PCallerApi.IS_START_DEC) {
            // A new stream, or a stream whose resolution changed, starts the decoder again.
            if (mIsFirst || headBean.resolution != mResolution) {
                if (!mIsStopDec) {
                    MediaJni.stopDec();
                }
                mIsFirst = false;
                mResolution = headBean.resolution;
                mIsStopDec = false;
                mVideoWidthHeight = getVideoWidthHeight(headBean.resolution);
                MediaJni.startDec(mVideoWidthHeight[0], mVideoWidthHeight[1], headBean.streamId == 2 ? 1 : 0);
                mOutByte = null;
            }
            if (mOutByte == null) {
                // YUV420 frame size
                mOutByte = new byte[(int) (mVideoWidthHeight[0] * mVideoWidthHeight[1] * 1.5)];
            }
            int decodeResult = MediaJni.putFrameDec(data, data.length, mOutByte, mOutByte.length);
            if (!P2PCallerApi.IS_START_DEC) {
                stopDec();
                return;
            }
            if (decodeResult > 0) {
                if (P2PCallbackManager.getInstance().getIVideoStreamCallback() != null) {
                    P2PCallbackManager.getInstance().getIVideoStreamCallback().callbackVideoStreamData(did, mOutByte, headBean.type, mVideoWidthHeight[0], mVideoWidthHeight[1], headBean.secTime);
                }
            } else {
                ByoneLogger.e(TAG, "VideoDataTask  解码失败**************");
            }
        } else {
            stopDec();
        }
    }

    private void stopDec() {
        mOutByte = null;
        mIsFirst = true;
        if (!mIsStopDec) {
            mIsStopDec = true;
            MediaJni.stopDec();
        }
    }

    /**
     * Unlisted resolution codes, including 2, fall back to 1920x1080.
     */
    private int[] getVideoWidthHeight(int resolution) {
        if (resolution == 0) {
            return new int[]{640, 480};
        } else if (resolution == 1) {
            return new int[]{320, 240};
        } else if (resolution == 3) {
            return new int[]{1280, 720};
        } else if (resolution == 4) {
            return new int[]{1920, 1080};
        }
        return new int[]{1920, 1080};
    }

    /**
     * Stops re-posting and drops queued polls. The decoder is stopped on the task's own thread, by
     * the next frame's check of P2PCallerApi.IS_START_DEC or right here when nothing is queued.
     */
    public void close() {
        mIsRun = false;
        if (mHandler == null) {
            return;
        }
        mHandler.removeCallbacksAndMessages(null);
        mHandler.post(this::stopDec);
    }
}
