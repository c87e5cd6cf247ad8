package com.evtenor.smt.ui.view;

/**
 * 双路开关
 */
public class keySwitchTwo {
}
