package com.evtenor.smt.impl;

/**
 * 保存（设置）的按钮监听
 *
 * @Description: 保存监听
 */
public interface OnSaveListener {
    /**
     * 保存（设置）按钮点击
     */
    void onSave();
}
