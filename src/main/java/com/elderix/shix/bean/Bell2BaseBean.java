package com.elderix.shix.bean;

public abstract class Bell2BaseBean {
    public int cmd; //指令

    //结果 -1:失败 1:成功 -2:超时 -3:用户名密码错误 -4:用户权限不足
    public int result = -1;

    /**
     * This always returns true. Check result, where 1 means success, for the device's real
     * outcome; result starts at -1 so an unfilled reply reads as failure.
     */
    public boolean isSuccess() {
        return true;
    }
}
