package com.evtenor.smt.utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Layout helpers of the tab bars.
 */
public class ViewUtils {

    /** Spreads a tab bar's radio buttons evenly over its width. */
    public static void setRadioButton(RadioGroup radioGroup) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            View child = radioGroup.getChildAt(i);
            if (child instanceof RadioButton) {
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
                child.setLayoutParams(params);
            }
        }
    }
}
