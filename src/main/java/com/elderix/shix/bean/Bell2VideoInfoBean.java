package com.elderix.shix.bean;

public class Bell2VideoInfoBean extends Bell2BaseBean {

    /**
     * recordcov : 0  录像覆盖开关 0：关 1：开
     * timerecord : 1  定时录像开关 0：关 1：开
     * record_time : 00:01-23:59  定时录像时间段
     */
    public int recordcov;
    /**
     * Both switches use 0 for off and 1 for on.
     */
    public int timerecord;
    public int record_time;
    public int start_time;
    public int end_time;
}
