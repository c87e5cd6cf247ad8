/*
 * Device command result that carries one push enable value besides the inherited cmd and result.
 */
package com.elderix.shix.bean;

public class Bell2PushBean extends Bell2BaseBean {

    public int enable;

}
