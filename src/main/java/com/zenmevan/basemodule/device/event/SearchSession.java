package com.zenmevan.basemodule.device.event;

/**
 * Description: 录像查找会话接口(受限假说实现)
 */
public interface SearchSession {
    /**
     * 事件日期加载
     *
     * @param start 查询开始时间点(相对时间)【秒；如：18:25:45 --> 66345】
     * @return
     */
    SearchSession from(int start);

    /**
     * 事件日期加载
     *
     * @param end 查询结束时间点(相对时间)【秒；如：18:25:45 --> 66345】
     * @return
     */
    SearchSession to(int end);

    /**
     * 添加事件查找(加载)结果回调
     *
     * @param callback 事件日期加载结果回调 {@link SearchSessionCallback}
     * @return
     */
    SearchSession addListener(SearchSessionCallback callback);

    /**
     * 自定义搜索录像时间回调
     */
    SearchSession addListener(SearchRecordTimeListener listener);

    /**
     * 事件日期加载，执行
     *
     * @return 加载结果
     */
    int commit();

    /**
     * 撤销当前事件日期加载，取消
     *
     * @return 取消结果
     */
    int cancel();

    /**
     * @return 会话是否已经关闭，不可再检索
     */
    boolean isClosed();

}
