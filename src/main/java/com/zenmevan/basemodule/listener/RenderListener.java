/*
 * Single-method callback interface with no arguments and no return value.
 */
package com.zenmevan.basemodule.listener;

public interface RenderListener{
    /**渲画面前的执行接口*/
    void beforeDraw();
}
