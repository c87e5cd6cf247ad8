package com.cncoderx.wheelview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for WheelView (com.cncoderx.wheelview): the wheel drawn as a drum; here it behaves
 * as the flat wheel.
 */
public class Wheel3DView extends WheelView {

    public Wheel3DView(Context context) {
        super(context);
    }

    public Wheel3DView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
