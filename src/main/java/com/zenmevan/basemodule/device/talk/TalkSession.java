/*
 * One voice conversation with a device: call() starts it, talk() opens audio and returns a
 * TalkResult code, and releaseTalk() and hangup() end it.
 */
package com.zenmevan.basemodule.device.talk;

import java.io.InputStream;

public interface TalkSession {

    /**
     * 发送设备呼叫
     */
    void call(TalkSessionCallback callback);


    boolean isBusy();

    boolean isCalling();

    boolean isConnected();

    boolean isTalking();

    /**
     * 打开语音对讲
     *
     * @return OK - 打开成功
     *      RECORDER_NOT_FOUND - 录音组件打开失败
     *      FAILED - 打开失败
     */
    int talk(boolean useEncoder);

    /**
     * 释放语音对讲相关资源
     */
    int releaseTalk();

    /**
     * The default body does nothing, so a session that doesn't override it ignores the audio
     * stream.
     */
    default void sendAudioFile(final InputStream inputStream, int muteTime,
                               final TalkSessionCallback talkCallback, TalkSessionCallback callback) {
    }

    /**
     * 挂断通话
     */
    void hangup();
}
