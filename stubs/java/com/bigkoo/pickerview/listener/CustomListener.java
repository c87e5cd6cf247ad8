package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for Android-PickerView (com.bigkoo.pickerview): gets the picker's custom layout once it
 * is inflated, to wire its own buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}
