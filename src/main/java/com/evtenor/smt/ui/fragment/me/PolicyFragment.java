/*
 * Shows the privacy policy in a WebView, choosing the page address from the running app's package
 * name in showPolicy after the view's cache and history are reset.
 */
package com.evtenor.smt.ui.fragment.me;

import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;

/**
 * 隐私政策，按应用包名加载对应页面
 */
public class PolicyFragment extends ASupportFragment {
    @BindView(R.id.webView) WebView webView;

    @Override
    protected int getContentView() {
        return R.layout.fragment_policy;
    }

    @Override
    public String setTitle() {
        return "隐私政策";
    }

    @Override
    protected void init() {
        // Cache and history are cleared so the page is fetched fresh on each open rather than
        // served from an earlier load.
        webView.clearCache(true);
        webView.clearHistory();
        WebSettings webSettings = webView.getSettings();
        // JavaScript is enabled before any load, so the policy page's scripts can run.
        webSettings.setJavaScriptEnabled(true);
        showPolicy();
    }
    private void showPolicy(){
        final  String packageName=AppUtils.getAppPackageName();
        switch (packageName){
            case "com.evtenor.open_door":
                webView.loadUrl("http://cloud.vendor.example/privacy-policy.html");
                break;
            case "com.xinzhian.quzhou.smarthome":
                webView.loadUrl("http://cloud.vendor.example/privacy-policy.html?name=示例全屋智能&company=示例甲智能科技有限公司&phoneNum=00000000001");
                break;
            case "com.fanshe.guangzhou.smarthome":
                webView.loadUrl("http://cloud.vendor.example/privacy-policy.html?name=示例智宅&company=示例乙智能家居有限公司&phoneNum=00000000002");
                break;
            // Any other package name loads nothing, leaving the WebView empty.
            default:
                break;
        }
    }
}
