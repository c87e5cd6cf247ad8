package com.zenmevan.basemodule.device.event;

import com.zenmevan.basemodule.device.base.MonitorCamera;

import java.util.List;

/**
 * Description: Device---Event接口，支持多次添加
 */
public interface Events {
    /**
     * 指定查询事件范围时，事件相对时间满足被指定范围包含时返回的事件属性
     */
    int MODE_CONTAIN = 0;
    /**
     * 指定查询事件范围时，事件相对时间以开始时间为依据，落在被指定范围内时返回的事件属性
     */
    int MODE_START = 1;
    /**
     * 指定查询事件范围时，事件相对时间以结束时间为依据，落在被指定范围内时返回的事件属性
     */
    int MODE_END = 2;
    /**
     * 特征描述：有电普通录像
     */
    int RECORD_CONTINUOUS = 1;
    /**
     * 特征描述：移动侦测对应事件
     */
    int RECORD_MOTION = 2;


    /**
     * 绑定摄像机
     *
     * @param cam
     */
    void bindCamera(MonitorCamera cam);

    /**
     * @return 事件是否为空，不添加任何实例为空
     */
    boolean isEmpty();

    /**
     * @return 获取相机所有录像数据
     */
    List<EventProperty> getAllRecords();

    /**
     * 清除当前类的所有缓存
     */
    void clear();

    /**
     * 事件日期加载
     *
     * @return
     */
    SearchSession newSession();

    /**
     * @return 当前正在执行的事件会话
     */
    SearchSession getExistSession();

    /**
     * 改成耗时操作，需要子线程调用
     *
     * @return
     */
    List<EventProperty> getRecordSchedule();

    /**
     * @return 日历数据是否已加载
     */
    boolean isRecordScheduleLoaded();

    /**
     * 刷新日历数据
     */
    void loadRecordSchedule(SearchSessionCallback callback);

    /**
     * @return 最近录像的结束时间
     */
    int getRecordMaxEndTime();

    /**
     * 在某个时间区间内是否存在特定类型的录像
     *
     * @param seconds 多少秒之内
     * @param type    录像类型
     * @return
     */
    boolean hasRecordFoundInXSecond(int seconds, int type);

    /**
     * 查找某个录像类型的列表
     * <p>注：本方法需要有查询结果才能多次切换录像类型，否则不要重复查询</p>
     * <p>注：录像查询改造后，本方法未实现</p>
     */
    List<EventProperty> find(int first, int second);

    /**
     * 查找某个录像类型的下一个画面
     * <p>注：本方法需要有查询结果才能多次切换录像类型，否则不要重复查询</p>
     * <p>注：录像查询改造后，本方法未实现</p>
     *
     * @param recordType 录像类型
     * @return
     */
    EventProperty findNext(int recordType);

    /**
     * 根据模式查询事件属性
     * <p>注：本方法需要有查询结果才能多次切换录像类型，否则不要重复查询</p>
     * <p>注：录像查询改造后，本方法未实现</p>
     *
     * @param mode {@link #MODE_CONTAIN}、{@link #MODE_START}、{@link #MODE_END}
     * @param time 时间点(相对时间)【秒；如：18:25:45 --> 66345】
     * @return {@link EventProperty}
     */
    EventProperty findWithMode(int mode, int time);

    /**
     * 指定录像类型查找录像
     * <p>注：录像查询改造后，本方法未实现</p>
     *
     * @param type 播放类型
     * @return
     */
    EventProperty find(int type);

    /**
     * @return 第一天的录像缓存数据的总时长
     */
    int getSecondDuration();
}
