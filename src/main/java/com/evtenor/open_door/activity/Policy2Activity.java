/*
 * Shows the privacy policy page for whichever app package is running, in a WebView with JavaScript
 * enabled and with its cache and history cleared first.
 */
package com.evtenor.open_door.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AppUtils;
import com.evtenor.open_door.R;

public class Policy2Activity extends AppCompatActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.webview)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_policy2);

        ButterKnife.bind(this);

        ivBack.setOnClickListener(v -> finish());

        // Passing true also removes cached disk files, so the policy page is fetched fresh each
        // time the screen opens.
        webView.clearCache(true);
        webView.clearHistory();

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        showPolicy();
    }

    private void showPolicy() {

        // 按包名显示对应的隐私政策
        String packageName = AppUtils.getAppPackageName();
        // Each of three package names maps to a policy page, some with query parameters naming the
        // app; any other package loads nothing and leaves the WebView blank.
        switch (packageName) {
            case "com.evtenor.open_door":
                webView.loadUrl("http://cloud.vendor.example/privacy-policy.html");
                break;

            case "com.xinzhian.quzhou.smarthome":

                webView.loadUrl("http://cloud.vendor.example/privacy-policy.html?name=DemoHomeA&company=DemoCompanyA&phoneNum=10000000001");
                break;

            case  "com.fanshe.guangzhou.smarthome":

                webView.loadUrl("http://cloud.vendor.example/privacy-policy.html?name=DemoHomeB&company=DemoCompanyB&phoneNum=10000000002");
                break;

            default:
                break;
        }


    }
}
