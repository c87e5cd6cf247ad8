package com.elderix.shix.bean;

/**
 *     -1：用户名或密码错误 0：用户名或密码正确。若type为1表示admin用户 type值:0：普通用户 1：管理用户 mode:0:web端弹窗确认后后台发送ff指令 1:web端弹窗确认后后台不发送ff指令
 */
public class Bell2CheckUserBean extends Bell2BaseBean {
    public String did;
    public int type;//0:普通用户 1：管理用户
    public int admin;
    public int mode;//在忙线的情况下，0:web端弹窗确认后后台发送ff指令 1:web端弹窗确认后后台不发送ff指令

    /**
     * These defaults hold until they are overwritten: sleep switch on, split screen off,
     * resolution option 0.
     */
    public int devSleepEnable = 1;//亮屏/灭屏开关(0-默认关闭,1-默认打开)
    public int pushMode = 0;//上下分屏(0-默认关闭,1-默认打开)
    public int switchResolution = 0;//264和265默认分辨率(0-默认875,1-默认15)
}
