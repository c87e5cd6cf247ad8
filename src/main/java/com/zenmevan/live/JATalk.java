package com.zenmevan.live;

import android.content.Context;
import android.os.SystemClock;

import com.zenmevan.basemodule.connector.Connector;
import com.zenmevan.basemodule.device.base.MonitorCamera;
import com.zenmevan.basemodule.device.talk.Talk;
import com.zenmevan.basemodule.device.talk.TalkResult;
import com.zenmevan.basemodule.device.talk.TalkSession;
import com.zenmevan.basemodule.device.talk.TalkSessionCallback;
import com.zenmevan.basemodule.util.ThreadPool;
import com.zenmevan.live.audio.VoiceRecorder;

/**
 * Two-way talk with a JA camera: call opens the talk channel on the camera; while talking, the
 * microphone's A-law frames are sent to the camera; hangup closes the channel.
 */
public class JATalk implements Talk {

    private static final int SAMPLE_RATE = 8000;
    private static final String CODEC = "G711A";

    private Connector mConnector;
    private MonitorCamera mCamera;

    @Override
    public void bindConnector(Connector connector) {
        mConnector = connector;
    }

    @Override
    public void bindCamera(MonitorCamera camera) {
        mCamera = camera;
    }

    @Override
    public TalkSession getSession(Context context) {
        return new Session();
    }

    private class Session implements TalkSession {
        private volatile boolean mCalling;
        private volatile boolean mConnected;
        private volatile boolean mTalking;
        private volatile int mTalkId;
        private VoiceRecorder mRecorder;

        @Override
        public void call(TalkSessionCallback callback) {
            if (mCalling || mConnected) {
                if (callback != null) {
                    callback.onSessionListener(mCamera, mConnected ? 0 : TalkResult.CALLING);
                }
                return;
            }
            mCalling = true;
            int result = mConnector.call(mCamera.getConnectKey(), mCamera.getChannel());
            mCalling = false;
            mConnected = result == 0;
            if (callback != null) {
                callback.onSessionListener(mCamera, result);
            }
        }

        @Override
        public boolean isBusy() {
            return mCalling || mTalking;
        }

        @Override
        public boolean isCalling() {
            return mCalling;
        }

        @Override
        public boolean isConnected() {
            return mConnected;
        }

        @Override
        public boolean isTalking() {
            return mTalking;
        }

        @Override
        public int talk(boolean useEncoder) {
            if (!mConnected) {
                return TalkResult.FAILED;
            }
            if (mTalking) {
                return TalkResult.CALLING;
            }
            mRecorder = VoiceRecorder.getDefault(SAMPLE_RATE);
            if (mRecorder == null || !mRecorder.talk(useEncoder)) {
                return TalkResult.RECORDER_NOT_FOUND;
            }
            mTalking = true;
            final int talkId = ++mTalkId;
            final VoiceRecorder recorder = mRecorder;
            ThreadPool.execute(() -> {
                while (mTalking && talkId == mTalkId) {
                    byte[] frame = recorder.readBuffer();
                    if (frame == null) {
                        SystemClock.sleep(10);
                        continue;
                    }
                    // one A-law byte per sample
                    float frameDurationMs = frame.length * 1000f / SAMPLE_RATE;
                    mCamera.sendAudioPacket(frame, frame.length, System.currentTimeMillis(), CODEC,
                            SAMPLE_RATE, 8, 1, frameDurationMs);
                }
            });
            return TalkResult.OK;
        }

        @Override
        public int releaseTalk() {
            if (!mTalking) {
                return TalkResult.FAILED;
            }
            mTalking = false;
            if (mRecorder != null) {
                mRecorder.releaseTalk();
                mRecorder.clearBuffer();
            }
            return TalkResult.OK;
        }

        @Override
        public void hangup() {
            releaseTalk();
            if (mConnected) {
                mConnected = false;
                mConnector.hangup(mCamera.getConnectKey(), mCamera.getChannel());
            }
        }
    }
}
