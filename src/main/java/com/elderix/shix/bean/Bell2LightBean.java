package com.elderix.shix.bean;

public class Bell2LightBean extends Bell2BaseBean {
    public int totalSwitch;//总开关,0:关,1:开
    public int brightness;//亮度
    public int lightTime;//多长时间灭灯
    public int timedOnSwitch;  //定时开关,0:关闭,1:开启
    public int timedOnTime; // 定时
    public int timedOnDays; //日期
    /**
     * Per its comment, only bit 0 is the switch, so test it with (timedOffSwitch & 1).
     */
    public int timedOffSwitch;  //Bit0: 0:关,1:开
    public int timedOffTime; // 定时
    public int timedOffDays; //日期
}
