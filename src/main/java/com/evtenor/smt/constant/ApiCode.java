/*
 * Outcome codes and message words for server replies: 1 means success, 0 means failure, and 4 to
 * 15 name specific error cases.
 */
package com.evtenor.smt.constant;

public interface ApiCode {

    /**
     * These text forms of the outcome are kept apart from the numeric codes below.
     */
    String MSG_SUCCESS = "success";
    String MSG_FAILED = "failed";

    int SUCCESS = 1;
    int FAILD = 0;

    int ACCOUNT_DISABLE = 4; // 账号被禁用
    int PASSWD_ERROR = 5;    // 密码错误
    int NOT_EXIST = 6;      // 不存在
    int ALREADY_EXIST = 7;  // 已存在
    int ACCOUNT_OR_PASSWD_ERROR = 8; // 账号或者密码错误
    int RESULT_IS_NULL = 9;          // 返回结果为空
    int INPUT_IS_NULL = 10;          // 输入项为空
    int ACCOUNT_OR_PASSWD_IS_NULL = 11; // 账号或者密码为空
    int ACCOUNT_NOT_EXIST = 12;         // 该账号不存在
    int MOBILE_ALREADY_EXIST = 13;      // 该手机号码已经存在
    int HOUSE_NOT_EXIST = 14;      // 该家庭不存在，可能被删除了
    int VERSION_EQUAL = 15;      // 分享时当前应用的版本小于申请绑定的版本，不允许更新

}
