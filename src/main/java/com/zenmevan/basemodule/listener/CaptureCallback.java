package com.zenmevan.basemodule.listener;

/**
 * Reports whether capturing one channel's screen image succeeded.
 */
public interface CaptureCallback {
    /**
     * @param success 截取图片是否成功
     * @param channel 通道号
     * @param screen  画面序号
     */
    void onCapture(boolean success, int channel, int screen);
}
