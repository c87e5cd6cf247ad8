package com.elderix.shix.bean;

public class DeviceInfoBean extends Bell2BaseBean {


    /**
     * tz : 0        //  0:设备time为utc时间。 其余:设备time为对应时区的本地时间
     * time : 1614495789
     * dstStatu : -1 //  0:关 1:开  -1为不支持
     * stream : -1   //  0:264 1:265  -1为不支持
     * watch : 0     //  0:可用 1:忙线
     * sysver : 4.1.0.0
     * pirstatu : 0  //  0:有移动侦测区域 1:无移动侦测区域
     *
     * rotmir       旋转镜像 bit0 上下， bit1 左右
     * icut         夜视模式, 0: DAY, 1:NIGHT, 2:AUTO, IRCUT自动控制, 3:ON 打开IR, 4:OFF关闭IR
     * light        0: 关, 1: 开
     * brightness   亮度0~100
     * charging     0: 不充电，1：充电
     * power        电池电量 0~100
     * sleep_enable 0 :关闭 ，1：打开
     * sleep_timeout 休眠时间 单位分钟
     * led_use_type 0:camID 1：waveID
     *
     luminance
     contrast
     hue
     satuature
     */
    public int mic;
    public int spk;
    public String deviceName;

    /**
     * A default of -1 marks a value that is unsupported or not yet reported. Fields defaulting to
     * 0 cannot be told apart from a reported 0.
     */
    public int lightBrightness = -1;
    /**
     * Bit 0 flips up-down and bit 1 flips left-right, so 3 means both.
     */
    public int rotmir = -1;
    /**
     * 0 means device time is UTC. Any other value means local time in that zone.
     */
    public int tz;
    /**
     * Defaults to 0, which the table lists as 264, not the -1 used for unsupported.
     */
    public int stream;
    /**
     * 0 day, 1 night, 2 auto, 3 IR on, 4 IR off.
     */
    public int ircut = -1;
    public int pirstatu;
    /**
     * Seconds held in an int, as in the sample 1614495789. It overflows past 2147483647.
     */
    public int time;
    public int dstSwitch;
    public int online;//设备连接状态
    public int watch;//设备占线状态
    public String sysver;//软件版本
    public int lightSwitch;//led总开关
    public int charging;//充电状态
    /**
     * Battery level, 0 to 100.
     */
    public int power;//电池电量

    public int devSleepEnable;
    /**
     * Sleep timeout in minutes, per the table.
     */
    public int devSleepTimeout;
    public int luminance = -1;
    public int contrast = -1;
    public int hue = -1;
    public int satuature = -1;
    public int dimmingfilm = -1; //0=不支持自动减光，1=20秒减光，2=40秒减光
    public String ipAddr = "";
    public String macAddr = "";
    public int networkType = -1;//网络连接 0:有线 1:无线 -1 不支持
    /**
     * Kept as a long. -1 means the strength is unknown.
     */
    public long signal = -1;//wifi信号强度

    public int upgradePath = 0;
    public String webrtcSerno; //webrtc alarm

    /**
     * Leaves out dimmingfilm, ipAddr, macAddr, networkType, signal, cmd and result.
     */
    @Override
    public String toString() {
        return "DeviceInfoBean{" +
                "tz=" + tz +
                ", time=" + time +
                ", dstSwitch=" + dstSwitch +
                ", stream=" + stream +
                ", icut=" + ircut +
                ", pirstatu=" + pirstatu +
                ", mic=" + mic +
                ", spk=" + spk +
                ", online=" + online +
                ", watch=" + watch +
                ", sysver='" + sysver + '\'' +
                ", rotmir=" + rotmir +
                ", lightSwitch=" + lightSwitch +
                ", lightBrightness=" + lightBrightness +
                ", charging=" + charging +
                ", power=" + power +
                ", devSleepEnable=" + devSleepEnable +
                ", devSleepTimeout=" + devSleepTimeout +
                ", deviceName='" + deviceName + '\'' +
                ", luminance=" + luminance +
                ", contrast=" + contrast +
                ", hue=" + hue +
                ", satuature=" + satuature +
                ", webrtcSerno=" + webrtcSerno +
                ", upgradePath=" + upgradePath +
                '}';
    }
}
