/*
 * Shared numeric result and error codes for API responses, plus two outcome strings. FAILD (0) and
 * SUCCESS (1) give the overall outcome, and the specific error codes run in hex from 0x04 up to
 * 0x12, which is 4 to 18 in decimal. Values 2 and 3 are not assigned here. The error codes are
 * compared as plain ints, so a new code must not reuse a value already listed.
 */
package com.evtenor.open_door.api;

public class ApiError {
    /** 请求结果 失败 */
    public static final int FAILD = 0;
    /** 请求结果成功 */
    public static final int SUCCESS = 1;

    /** 账号被禁用 */
    public static final int ACCOUNT_DISABLE = 0x04;

    /**
     * 修改密码时,密码错误
     */
    public static final int PASSWD_ERROR = 0x05;
    /**
     * 更新时记录不存在
     */
    public static final int NOT_EXIST = 0x06;
    /**
     * 记录已经存在
     */
    public static final int ALREADY_EXIST = 0x07;
    /**
     * 账号或密码错误
     */
    public static final int ACCOUNT_OR_PASSWD_ERROR = 0x08;
    /**
     * 结果为空
     */
    public static final int RESULT_IS_NULL = 0x09;
    /**
     * 输入框为空
     */
    public static final int INPUT_IS_NULL = 0x0A;
    /**
     * 用户名和密码为空
     */
    public static final int ACCOUNT_OR_PASSWD_IS_NULL = 0x0B;
    /**
     * 账号不存在
     */
    public static final int ACCOUNT_NOT_EXIST = 0x0C;
    /**
     *手机号已经存在
     */
    public static final int MOBILE_ALREADY_EXIST = 0x0D;
    /**
     *设备数量超出限制
     */
    public static final int  QUANTITY_OVER_LIMIT= 0x0E;
    /**
     *闸道卡已经被禁用
     */
    public static final int  GATECARD_FORBIDDEN= 0x0F;

    /**
     * 设备不存在
     */
    public static final int  DEVICE_NOT_EXIST = 0x10;
    /**
     * 用户数量超出限制
     */
    public static final int  USER_QUANTITY_OVER_LIMIT = 0x11;
    /**
     * 家户未绑定
     */
    public static final int  UNBOUND_HOUSECODE = 0x12;


    /**
     * Text forms of the outcome, kept beside the numeric SUCCESS and FAILD flags above.
     */
    public static final String MSG_SUCCESS = "success";
    public static final String MSG_FAILED = "failed";
}
