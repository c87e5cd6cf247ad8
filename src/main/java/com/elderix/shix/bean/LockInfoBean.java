/*
 * Holds the linkage delay in seconds. It defaults to 5, inside the documented 1-10 range.
 */
package com.elderix.shix.bean;

/**
 * delay_time 联动延时时间,1-10s
 */
public class LockInfoBean extends Bell2BaseBean {

    public int delayTime = 5;

}
