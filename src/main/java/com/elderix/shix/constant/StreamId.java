/*
 * Control codes 0x14 to 0x1c, 20 to 28 in decimal, for monitor, call and unlock actions; each
 * value is one above the last, so there are no gaps.
 */
package com.elderix.shix.constant;

public final class StreamId {
    public static final int MONITOR_START = 0x14;  //开始监控
    public static final int MONITOR_STOP = 0x15;   //停止监控
    public static final int CALL_ANSWER = 0x16;  //接听
    public static final int UNLOCKING = 0x17;  //开锁
    public static final int CALL_END = 0x18;    //挂断
    public static final int CALL_TURN_DOWN = 0x19;  //拒接
    public static final int MONITOR_TIME_RESET = 0x1a;  //监视时间重置
    public static final int CALL_TIME_RESET = 0x1b;  //通话时间重置
    public static final int CALL_ANSWER_VOICE = 0x1c;  //语音接听
}
