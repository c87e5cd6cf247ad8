/*
 * Reads the playback channel on a plain Thread rather than a looper. run() sleeps 5 ms per pass,
 * and whenever at least 32 bytes are buffered it reads a header and a body. Video bodies are
 * decoded with MediaJni, and both decoded frames and raw audio go to the playback callback. The
 * loop ends when close() clears mIsRun, or ends at once when the session is missing or the buffer
 * check fails. The decoder starts on the first body after the thread starts and is stopped
 * whenever P2PCallerApi.IS_START_DEC is false.
 */
package com.p2p.task;

import com.media.MediaJni;
import com.elderix.shix.constant.Constants;
import com.p2p.bean.Bell2StreamHeadBean;
import com.p2p.caller.P2PCallerApi;
import com.p2p.caller.callback.P2PCallbackManager;
import com.p2p.pppp_api.P2PChannel;
import com.p2p.pppp_api.PPCS_APIs;
import com.evtenor.lib.log.ByoneLogger;

public class VideoPlaybackTask extends Thread  {

    private static final String TAG = VideoPlaybackTask.class.getSimpleName();

    private static VideoPlaybackTask INSTANCE = null;

    private static final String NAME = "VIDEO_PLAYBACK_TASK";

    private String mDid;

    private boolean mIsRun = true;

    /**
     * Created lazily; close() sets INSTANCE back to null, so the next call builds a fresh thread,
     * since a Thread object can be started only once.
     */
    public static VideoPlaybackTask getInstance(){
        if (INSTANCE == null) {
            INSTANCE = new VideoPlaybackTask();
        }
        return INSTANCE;
    }

    public VideoPlaybackTask() {
        super(NAME);
        setPriority(Thread.MAX_PRIORITY);
    }

    /**
     * Fields are set before super.start() so that run() sees them; calling this a second time on
     * the same object throws IllegalThreadStateException.
     */
    public synchronized void start(String did){
        mIsRun = true;
        mDid = did;
        super.start();
    }

    private boolean mIsFirst = true;
    private int[] writeSize = new int[1];
    private int[] readSize = new int[1];
    byte[] readBuffer = null;
    int[] readBuffSize = {32};

    private static byte[] mOutByte = null;

    @Override
    public void run() {
        while (mIsRun) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
            }

            Integer session = Constants.DEVICE_SESSION.get(mDid);
            // A missing session or a cleared mIsRun ends the thread outright, not just this pass.
            if (!mIsRun || session == null || session < 0) {
                return;
            }

            int checkResult = PPCS_APIs.PPCS_Check_Buffer(session, P2PChannel.PLAY_BACK, null, readSize);
            if (checkResult < 0) {
                ByoneLogger.e(TAG, "PPCS_APIs.PPCS_Check_Buffer  VideoPlaybackTask--> checkResult: %d", checkResult);
                return;
            }

            // With fewer than 32 bytes buffered, no full header is there yet and the pass is
            // skipped.
            if (readSize[0] >= 32) {
                handleReadData(session, mDid);
            }
        }
    }

    private void handleReadData(int session, String did) {
        readBuffer = new byte[32];
        readBuffSize[0] = 32;
        // The header read waits up to 6000 ms; any negative result, -3 included, drops this pass
        // silently.
        int readResult = PPCS_APIs.PPCS_Read(session, P2PChannel.PLAY_BACK, readBuffer, readBuffSize, 6000);
        if (readResult < 0 && readResult != -3) {
            return;
        } else if (readResult == -3) {
            return;
        }

        Bell2StreamHeadBean bell2StreamHeadBean = new Bell2StreamHeadBean(readBuffer);
        ByoneLogger.e(TAG, "VideoPlaybackTask" + "  PPCS_Read---> Bell2StreamHeadBean: " + bell2StreamHeadBean.toString()+ " --> readSize[0]: " + readSize[0]);

        // Same checks as the header reader in VideoPlaybackDataTask: the body length must be from
        // 1 to 1048576 bytes and startCode must match.
        if(bell2StreamHeadBean.length <= 0 || bell2StreamHeadBean.length > 1024 * 1024) {
            return;
        }

        if (bell2StreamHeadBean.startCode != -1474975147) {
            return;
        }

        readBuffSize[0] = bell2StreamHeadBean.length;
        readBuffer = new byte[bell2StreamHeadBean.length];

        int readVideoResult = PPCS_APIs.PPCS_Read(session, P2PChannel.PLAY_BACK, readBuffer, readBuffSize, 20000);
        if (readVideoResult >= 0) {
            ByoneLogger.e(TAG, "VideoPlaybackTask" + "  PPCS_Read---> readVideoResult: " + readVideoResult);
            byte[] data = new byte[readBuffSize[0]];
            System.arraycopy(readBuffer, 0, data, 0, Math.min(data.length, readBuffer.length));
            // The decoder starts only once per thread; its third argument is 1 when streamId is 2
            // and 0 otherwise.
            if (mIsFirst) {
                mIsFirst = false;
                mVideoWidthHeight = getVideoWidthHeight(bell2StreamHeadBean.resolution);
                MediaJni.startDec(mVideoWidthHeight[0], mVideoWidthHeight[1], bell2StreamHeadBean.streamId == 2 ? 1 : 0);
            }

            if (P2PCallerApi.IS_START_DEC) {
                // The buffer is reallocated whenever its size does not match the current
                // dimensions; for example, 640x480 needs 640*480*1.5 = 460800 bytes.
                if (mOutByte == null || mOutByte.length != (int) (mVideoWidthHeight[0] * mVideoWidthHeight[1] * 1.5)) {
                    mOutByte = new byte[(int) (mVideoWidthHeight[0] * mVideoWidthHeight[1] * 1.5)];
                }
                ByoneLogger.e(TAG, "VideoPlaybackTask" + "  PPCS_Read---> readVideoResult: " + readVideoResult+"; data= "+data.length);
            } else {
                mOutByte = null;
                MediaJni.stopDec();
                ByoneLogger.e(TAG, "VideoPlaybackTask" + "  MediaJni.stopDec()**************");
                return;
            }

            if (bell2StreamHeadBean.type == 0 || bell2StreamHeadBean.type == 1) {
                ByoneLogger.e(TAG, "VideoPlaybackTask: 收到视频数据**************");
                int decodeResult = MediaJni.putFrameDec(data, data.length, mOutByte, mOutByte.length);
                // Checked again after putFrameDec because the flag may have been cleared while the
                // frame was being decoded.
                if (!P2PCallerApi.IS_START_DEC) {
                    MediaJni.stopDec();
                    mOutByte = null;
                    ByoneLogger.e(TAG, "退出直接停止解码处理************");
                    return;
                }

                if (decodeResult > 0 && mOutByte != null) {
                    ByoneLogger.e(TAG, "VideoPlaybackTask: re= %d;   解码成功**************",decodeResult);
                    if (P2PCallbackManager.getInstance().getIPlaybackStreamCallback() != null) {
                        P2PCallbackManager.getInstance().getIPlaybackStreamCallback().callbackVideoStreamData(mDid, mOutByte, bell2StreamHeadBean.type, mVideoWidthHeight[0], mVideoWidthHeight[1], bell2StreamHeadBean.secTime, bell2StreamHeadBean.frameNo, bell2StreamHeadBean.totalFrame);
                    }
                } else {
                    ByoneLogger.e(TAG, "VideoPlaybackTask: re= %d; mOutByte %s 解码失败**************",decodeResult, mOutByte != null ? "!= null" : "null");
                }
            } else if (bell2StreamHeadBean.type == 6) {
                ByoneLogger.e(TAG, "VideoPlaybackTask: 收到音频数据************** len: %d", data.length);
                if (P2PCallbackManager.getInstance().getIPlaybackStreamCallback() != null) {
                    P2PCallbackManager.getInstance().getIPlaybackStreamCallback().callbackAudioStreamData(mDid, data, data.length);
                }
            }
        }
    }

    private int[] mVideoWidthHeight = {1920, 1080};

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
     * Clearing mIsRun ends the loop at its next check, but a PPCS_Read already in progress may
     * still block for up to its 20000 ms timeout before that happens.
     */
    public void close(){
        mIsRun = false;
        INSTANCE = null;
    }
}
