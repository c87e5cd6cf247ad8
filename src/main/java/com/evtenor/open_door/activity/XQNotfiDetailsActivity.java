/*
 * Shows one notice passed in the "details" extra, with its title as text and its content as HTML
 * in a WebView.
 */
package com.evtenor.open_door.activity;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtenor.open_door.R;
import com.evtenor.open_door.bean.NoticeInfo;
import com.evtenor.open_door.coomBase.BaseNetActivity;

/**
 * 通知详情
 */
public class XQNotfiDetailsActivity extends BaseNetActivity {


    @BindView(R.id.iv_back)
    ImageView   ivBack;
    @BindView(R.id.tv_notice_title)
    TextView    tvNoticeTitle;
    @BindView(R.id.tv_notice_content)
    WebView     tvNoticeContent;

    @Override
    protected int getProvideContentViewResID() {
        return R.layout.layout_notice_details;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        NoticeInfo notifInfo = (NoticeInfo) getIntent().getSerializableExtra("details");
        tvNoticeTitle.setText(notifInfo.getTitle());
        // With a null base URL and history URL, the content string is rendered as UTF-8 HTML.
        tvNoticeContent.loadDataWithBaseURL(null, notifInfo.getContent(), "text/html", "UTF-8", null);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
