/*
 * Reports page load start and finish to an optional listener, logging each URL, and closes the
 * hosting activity when navigation reaches the app's callback prefix instead of loading it.
 */
package com.elderix.shix.ui.web;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evtenor.lib.base.web.IPageLoadListener;
import com.evtenor.lib.log.ByoneLogger;

public class WebViewClientImpl extends WebViewClient {

    private Activity mActivity;
    /**
     * Null until setPageLoadListener is called; each callback checks for null, so pages load
     * normally without a listener.
     */
    private IPageLoadListener mPageLoadListener = null;

    public WebViewClientImpl(Activity activity) {
        this.mActivity = activity;
    }

    public void setPageLoadListener(IPageLoadListener listener){
        mPageLoadListener = listener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        ByoneLogger.e("onPageStarted",url);
        if(mPageLoadListener != null){
            mPageLoadListener.onLoadStart();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        ByoneLogger.e("shouldOverrideUrlLoading", url);
        String callBackUrl = "tilvisionapp://alexaauth2link/result";
        if(url.startsWith(callBackUrl)){
            view.stopLoading();
            // Returning true tells the WebView not to load this URL; stopLoading halts the current
            // load before the activity is finished.
            mActivity.finish();
            return true;
        }
        // Other URLs fall back to the default handling, which lets the WebView load them itself.
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        ByoneLogger.e("onPageFinished",url);
        if(mPageLoadListener != null){
            mPageLoadListener.onLoadEnd();
        }
    }
}
