package com.cncoderx.wheelview;

/**
 * Stand-in for WheelView (com.cncoderx.wheelview): told when the selected item changes.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView view, int oldIndex, int newIndex);
}
