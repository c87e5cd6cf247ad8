package com.evtenor.smt.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * Load-more footer of the log lists: the classic footer, whose text tells "load more",
 * "loading" and "no more data".
 */
public class MyLoadMoreClassicsFooter extends ClassicsFooter {

    public MyLoadMoreClassicsFooter(Context context) {
        this(context, null);
    }

    public MyLoadMoreClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
