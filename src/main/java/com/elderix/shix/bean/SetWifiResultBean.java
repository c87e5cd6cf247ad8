/*
 * Adds no fields; it only gives Wi-Fi setting results a type of their own over Bell2BaseBean.
 */
package com.elderix.shix.bean;

public class SetWifiResultBean extends Bell2BaseBean {
}
