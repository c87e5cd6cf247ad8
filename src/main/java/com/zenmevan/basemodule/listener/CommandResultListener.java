/*
 * Callback that receives a command's result data with its type and command code.
 */
package com.zenmevan.basemodule.listener;

/**
 * 命令以及配置修改回调
 */
public interface CommandResultListener {
    void onCommandResult(String jdata, int type, int cmd);
}
