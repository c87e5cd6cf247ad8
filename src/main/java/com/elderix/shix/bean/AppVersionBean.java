/*
 * Server record of an app version. downloadUrl is left untyped as Object.
 */
package com.elderix.shix.bean;

/**
 * 服务器 app 版本
 */
public class AppVersionBean {
    public int id;
    public String type;
    public String version;
    public String description;
    public Object downloadUrl;
    /**
     * status : 1
     */

    public int status;
}
