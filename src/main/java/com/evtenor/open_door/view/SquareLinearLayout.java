package com.evtenor.open_door.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** 正方形的 LinearLayout: as tall as it is wide. */
public class SquareLinearLayout extends LinearLayout {
    public SquareLinearLayout(Context context) {
        super(context);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
