package com.zenmevan.core.listener;

/**
 * 功能：动画监听器
 */
public interface AnimationCallback {
  /**
   * 动画结束
   */
  void onAnimationEnd(int requestCode);
}
