package com.evtenor.smt.impl;

/**
 * @desc:全选按钮被点击时通知
 */
public interface OnSelectListener {
  //全选
  void onSelectAll();
  //取消全选
  void onSelectNone();
}
