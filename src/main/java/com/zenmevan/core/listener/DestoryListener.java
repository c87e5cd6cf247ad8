/*
 * Callback contract with one method that takes no arguments and returns nothing.
 */
package com.zenmevan.core.listener;

/**
 * 功能：销毁监听器
 */
public interface DestoryListener {
  void OnDestoryListener();
}
