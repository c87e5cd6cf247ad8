package com.elderix.shix.bean;

/**
 * result 0:失败 1：成功 -2：超时 -3:用户名密码错误
 */
public class CmdResultBean extends Bell2BaseBean{
}
