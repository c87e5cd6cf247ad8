/*
 * Callback contract offering separate right-turn and left-turn notifications.
 */
package com.evtenor.smt.ui.activity.simple;

public interface MyTouchListener {
    void turnRight();

    void turnLeft();
}
