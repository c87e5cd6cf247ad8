/*
 * Shows a fixed contact screen with a title and a back arrow that closes it. Its network callbacks
 * only call cancel() and, on a reply that is not OK, show a failure toast.
 */
package com.evtenor.open_door.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtenor.open_door.MyApplication;
import com.evtenor.open_door.R;
import com.evtenor.open_door.bean.ResultInfo;
import com.evtenor.open_door.coomBase.BaseNetActivity;

/**
 * 联系物业界面
 */
public class LxwyActivity extends BaseNetActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getProvideContentViewResID() {
        return R.layout.layout_lxwy;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        tvTitle.setText(MyApplication.getAppContext().getString(R.string.contact_property_hint));
        // The back arrow is made visible here, and tapping it only finishes this screen.
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void dealWithErrorResponse(int curRequestDataType, String errorInfo) {
        super.dealWithErrorResponse(curRequestDataType, errorInfo);
        // Calls cancel() on errors without showing any message to the user.
        cancel();
    }
    @Override
    protected void dealWithResponse(int requestDataType, ResultInfo result) {
        super.dealWithResponse(requestDataType,result);
        // Calls cancel() for every reply before checking it, so a successful reply has no other
        // visible effect.
        cancel();
        boolean isOk = result.isResponseOk();
        if (!isOk) {
            showShortToast(MyApplication.getAppContext().getString(R.string.login_failed_hint));
        }
    }
}
