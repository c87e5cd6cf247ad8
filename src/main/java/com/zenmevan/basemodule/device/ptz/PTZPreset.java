/*
 * A saved pan-tilt preset that reports its slot and value, can delete itself and can move the head
 * to itself.
 */
package com.zenmevan.basemodule.device.ptz;

public interface PTZPreset {

    String getName();

    int getPosition();

    /**
     * 返回预置点值
     */
    int value();

    /**
     * 删除预置点
     */
    void delete();

    /**
     * 移动到预置点
     */
    void go();

}
