package com.zenmevan.basemodule.device.ptz;

/**
 * PTZ控制器状态监听器
 */
public interface PTZStateCallback {

    /**
     * 通道巡航终止回调
     *
     * @param channel 巡航被终止的通道
     */
    void onCruiseStop(int channel);

}
