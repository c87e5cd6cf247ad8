package com.elderix.shix.ui.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.elderix.shix.R;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.base.web.IPageLoadListener;
import com.evtenor.lib.ui.TitleBar;

/**
 * Shows one web page (tips, the Alexa account link) given by the "url" extra; the
 * progress bar runs while it loads.
 */
public class CommonWebActivity extends BaseActivity implements TitleBar.ITitleBarClickListener, IPageLoadListener {

    @BindView(R.id.tb_common_web)
    TitleBar mTitleBar;
    @BindView(R.id.pb_common_web_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.fl_common_web_parent)
    FrameLayout mWebViewParent;

    public static final String EXTRA_URL = "url";

    private WebView mWebView;

    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_webview;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mTitleBar.setClickListener(this);
        mWebView = new WebView(getApplicationContext());
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        WebViewClientImpl client = new WebViewClientImpl(this);
        client.setPageLoadListener(this);
        mWebView.setWebViewClient(client);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
            }
        });
        mWebViewParent.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onLoadStart() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadEnd() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void leftTitleBarClick() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void rightTitleBarClick() {
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebViewParent.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
