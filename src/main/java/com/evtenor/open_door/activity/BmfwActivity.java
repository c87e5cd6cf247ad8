/*
 * Shows a fixed remote web page in a WebView on a titled screen whose back arrow closes the
 * activity. The base class takes the layout from getProvideContentViewResID and then calls
 * initViews, which binds the views before using them.
 */
package com.evtenor.open_door.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtenor.open_door.MyApplication;
import com.evtenor.open_door.R;
import com.evtenor.open_door.coomBase.BaseNetActivity;

/**
 * 便民服务
 */
public class BmfwActivity extends BaseNetActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView webView;

    @Override
    protected int getProvideContentViewResID() {
        return R.layout.layout_bmfw;
    }

    @Override
    protected void initViews() {
        // Binding must run first, because the annotated view fields stay null until it does.
        ButterKnife.bind(this);

        tvTitle.setText(MyApplication.getAppContext().getString(R.string.convenience_services_hint));
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The load starts as soon as the views are set up, and the WebView's default settings
        // apply because none are changed here.
        webView.loadUrl("http://www.00cha.com/tel.htm");

    }
}
