package com.zenmevan.basemodule.device.event;

import com.zenmevan.basemodule.device.base.MonitorCamera;

/**
 * Description: Device---Event加载会话回调接口
 */
public interface SearchSessionCallback {
    /**
     * 录像搜索回调
     *
     * @param camera 事件所属摄像机
     * @param result {@link RecordResult}
     */
    void onSearchResult(MonitorCamera camera, int result);

}
