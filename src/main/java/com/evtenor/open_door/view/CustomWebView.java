package com.evtenor.open_door.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** 网页控件: a WebView for the property payment page. */
public class CustomWebView extends WebView {
    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
