package com.elderix.shix.bean;

public class Bell2AlarmBean extends Bell2BaseBean {

    /**
     * pir_rf433 : 1         //  0.关闭   1.开启 pir告警
     * pir_light : 1         //  0.关闭   1.开启 洲海灯
     * pir_voice : 1         //  0.关闭   1.开启 声音告警
     * pir_sensitive : 1     //  1.低   2.中   3.高
     * pir_video : 1         //  0.关闭   1.开启 视频录制
     * pir_video_time : 30   //  录制时间
     *
     * //******** 以下为Bell2旧版本指令的配置设置，区别为：
     * 1、此开关为新增属性
     * 2、硬件设备不会主动返回相关内容
     *
     * pir_enable : 1        //  0.关闭摄像头移动追踪  1.开启摄像头移动追踪
     * alarmSwitch : -1     //  -1.不支持   0.关闭PIR告警  1.开启PIR告警
     * alarmType : -1           //  -1.不支持   0.无声音PUSH模式  1.声音模式+PUSH模式
     * recordTime : -1           //  -1.不支持   0.自定义移动录影为10s  1.自定义移动录影为20s
     * alarmLink : -1           //  -1.不支持   0.PIR關聯洲海燈  1.PIR不關聯洲海燈
     *
     * pir_no_alarm_enable : -1 //  -1.不支持  0.PIR府移动侦测关闭  1.PIR府移动侦测开启
     * pir_no_alarm_light : -1  //  -1.不支持  0.洲海灯关联开启  1.洲海灯关联关闭
     *
     * alarm_record : -1        //  -1.不支持   0.录像 关闭  1.开启录像
     */

    //pir功能开关
    public int pirRf433;//pir告警
    public int pirLight;//洲海灯
    public int pirVoice;//声音告警
    /**
     * Defaults to 3, the highest level on the 1–3 scale above.
     */
    public int pirsensitive = 3;//灵敏度
    public int pirvideo;//视频录制
    /**
     * -1 means the value is unsupported or has not been reported, per the table. Read it as "not
     * supported", not as off.
     */
    public int pirvideotime = -1;
    //旧版
    public int pirenable;//PIR功能开关
    public int alarmSwitch = -1;
    public int alarmType = -1;
    public int recordTime = -1;
    /**
     * alarmLink and alarmRecord default to 0, not -1. An absent value is therefore
     * indistinguishable from a real setting.
     */
    public int alarmLink;
    public int alarmRecord;
    //vpir
    public int suppAlarmType = -1;
    public int sensitivity;//灵敏度
    //pir告警共用
    public int suppAlarmLink = -1;
}
