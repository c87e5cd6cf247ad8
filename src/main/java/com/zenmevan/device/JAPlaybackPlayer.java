package com.zenmevan.device;

import com.zenmevan.basemodule.device.base.MonitorDevice;
import com.zenmevan.core.player.JAPlayer;

/**
 * Plays the records of one channel from a chosen time.
 */
public class JAPlaybackPlayer extends JAPlayer {

    private final int mChannel;
    private int mPlayTime;

    public JAPlaybackPlayer(MonitorDevice device, int channel) {
        super(device);
        mChannel = channel;
    }

    @Override
    public int getType() {
        return 1;
    }

    /**
     * Where the next start begins, in seconds.
     */
    public void setPlayTime(int timeInSec) {
        mPlayTime = timeInSec;
    }

    @Override
    public boolean start() {
        boolean started = super.start();
        if (started) {
            mRenderHelper.showLoading(0);
            mMonitorDevice.startPlayback(mChannel, mPlayTime, 0);
        }
        return started;
    }

    @Override
    public boolean stop() {
        if (super.stop()) {
            mMonitorDevice.stopPlayback(mChannel);
            return true;
        }
        return false;
    }

    @Override
    public boolean pause() {
        if (super.pause()) {
            mMonitorDevice.pausePlayback(mChannel);
            return true;
        }
        return false;
    }

    @Override
    public boolean resume() {
        if (super.resume()) {
            mMonitorDevice.resumePlayback(mChannel);
            return true;
        }
        return false;
    }
}
