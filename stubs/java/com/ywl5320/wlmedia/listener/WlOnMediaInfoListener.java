// Stand-in for WlMedia (com.ywl5320.wlmedia, an FFmpeg player): the player's events, on the main thread.
package com.ywl5320.wlmedia.listener;

import com.ywl5320.wlmedia.enums.WlComplete;

public interface WlOnMediaInfoListener {
    void onPrepared();

    void onError(int code, String msg);

    void onComplete(WlComplete complete, String msg);

    void onTimeInfo(double currentTime, double totalTime);

    void onSeekFinish();

    void onLoopPlay(int loopCount);

    void onLoad(boolean load);

    byte[] decryptBuffer(byte[] buffer);

    byte[] readBuffer(int len);

    void onPause(boolean pause);
}
