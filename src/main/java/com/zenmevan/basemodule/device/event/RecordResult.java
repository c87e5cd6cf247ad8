package com.zenmevan.basemodule.device.event;

/**
 * @description: 录像搜索回调结果
 **/
public class RecordResult {

    /**
     * 搜索成功
     */
    public static final int OK = 0;

    /**
     * 没有搜索到数据
     */
    public static final int OK_BUT_EMPTY = 1;

    /**
     * 回调错误
     */
    public static final int API_ERR = 2;
}
