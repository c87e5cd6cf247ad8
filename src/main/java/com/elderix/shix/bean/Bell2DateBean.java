package com.elderix.shix.bean;

public class Bell2DateBean extends Bell2BaseBean {

    /**
     * tz : 0  时区
     * time : 0  时间更新结果 0：失败 -1：成功
     * dstSwitch : 0  夏令时开关 0：关 1：开
     * ntpSwitch : 1  ntp更新开关 0：关 1：开
     * ntpServer : pool.ntp.org  ntp服务器地址
     */
    public int timeZone;
    /**
     * Per the table, 0 means failure and -1 means success, the reverse of result in Bell2BaseBean.
     */
    public int time;
    public int dstSwitch;
    public int ntpSwitch;
    public String ntpServer;
}
