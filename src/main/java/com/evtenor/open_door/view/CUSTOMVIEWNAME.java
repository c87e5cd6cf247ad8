package com.evtenor.open_door.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** 列表控件: a RecyclerView for the door station list. */
public class CUSTOMVIEWNAME extends RecyclerView {
    public CUSTOMVIEWNAME(Context context) {
        super(context);
    }

    public CUSTOMVIEWNAME(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
