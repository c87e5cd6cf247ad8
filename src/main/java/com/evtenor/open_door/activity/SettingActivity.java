/*
 * Shows a property-payment web page in a CustomWebView and hands payment links off to an external
 * app. initViews sets the title and back button, enables JavaScript, loads the page for the stored
 * user name and installs MyWebViewClient. That client watches each page start and, when a
 * payment-scheme URL appears, stops the load, steps back, and opens the URL through an ACTION_VIEW
 * intent. If no installed app can take the intent, a toast explains it.
 */
package com.evtenor.open_door.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtenor.open_door.MyApplication;
import com.evtenor.open_door.R;
import com.evtenor.open_door.bean.ResultInfo;
import com.evtenor.open_door.coomBase.BaseNetActivity;
import com.evtenor.open_door.view.CustomWebView;

import org.linphone.SharedPreferencesUtils;

/**
 * @ClassName SettingActivity
 * @Description 物业缴费网页，支持跳转微信支付
 */

public class SettingActivity extends BaseNetActivity {

    @BindView(R.id.settingWebview)
    CustomWebView webView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    protected int getProvideContentViewResID() {
        return R.layout.layout_setting;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        tvTitle.setText(MyApplication.getAppContext().getString(R.string.property_payment_hint));
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebSettings settings = webView.getSettings();
        // JavaScript is turned on for the payment page before it loads.
        settings.setJavaScriptEnabled(true);
        // The user name saved under "user_name" is appended to the query as stored, with an empty
        // default when none is saved.
        webView.loadUrl("http://cloud.vendor.example:8089/smarthomeservice/payList?username=" + SharedPreferencesUtils.getParam(this, "user_name", ""), null);
        webView.setWebViewClient(new MyWebViewClient());
    }

    @Override
    protected void dealWithErrorResponse(int curRequestDataType, String errorInfo) {
        super.dealWithErrorResponse(curRequestDataType, errorInfo);
    }

    @Override
    protected void dealWithResponse(int requestDataType, ResultInfo result) {
        super.dealWithResponse(requestDataType, result);
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning the default result leaves every navigation inside the WebView, so payment
            // links are caught in onPageStarted instead.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // startActivity throws when no app handles the URL; the catch turns that into a toast
            // rather than a crash.
            try {
                //转向微信的请求
                Boolean weChat = url.startsWith("weixin://wap/pay?");
                if (weChat) {
                    // Stopping and going back leaves the WebView on the previous page instead of a
                    // failed load of an unknown scheme.
                    view.stopLoading();
                    view.goBack();
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
                showShortToast(MyApplication.getAppContext().getString(R.string.weChat_not_installed_hint));
            }
            // The superclass call runs for every URL, whether or not it was handed off.
            super.onPageStarted(view, url, favicon);
        }
    }
}
