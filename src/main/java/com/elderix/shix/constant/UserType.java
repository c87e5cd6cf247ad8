/*
 * Account roles: 0 for a normal user, 1 for an administrator.
 */
package com.elderix.shix.constant;

public class UserType {
    public static final int NORMAL = 0;  //普通用户
    public static final int ADMIN = 1;  //管理员
}
