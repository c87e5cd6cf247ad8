package com.zenmevan.basemodule.device.event;

/**
 * @description: 自定义录像搜索时间回调
 **/
public interface SearchRecordTimeListener {

    /**
     * 录像搜索回调
     * @param beginTime 录像的开始时间
     * @param endTime   录像的结束时间
     * @param type  录像类型
     * @param timeArea 分段不同的时间段类型
     * @param state 0 搜索中，1 搜索完成
     */
    void onSearchRecordTimeCallBack(int beginTime, int endTime, int type, int timeArea, int state);
}
