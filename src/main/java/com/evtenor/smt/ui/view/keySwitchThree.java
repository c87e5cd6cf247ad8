package com.evtenor.smt.ui.view;

/**
 * 三路开关
 */
public class keySwitchThree {
}
