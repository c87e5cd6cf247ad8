/*
 * Shows a parking-payment screen where a plate-entry view with its own keyboard takes a licence
 * plate, and the search and card controls answer with fixed hint toasts. initViews binds the
 * views, sets the title and wires the plate view to this activity as its input listener. One
 * ButterKnife handler then routes clicks by view id.
 */
package com.evtenor.open_door.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pxy.LicensePlateView;
import com.evtenor.open_door.MyApplication;
import com.evtenor.open_door.R;
import com.evtenor.open_door.coomBase.BaseNetActivity;

/**
 * 停车缴费
 */
public class CarStopPayActivity extends BaseNetActivity implements LicensePlateView.InputListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.main_rl_container)
    RelativeLayout mContainer;
    @BindView(R.id.activity_lpv)
    LicensePlateView mPlateView;
    @BindView(R.id.btn_search_money)
    Button btnSearchMoney;
    @BindView(R.id.tv_card)
    TextView tvCard;

    @Override
    protected int getProvideContentViewResID() {
        return R.layout.layout_car_stop_pay;
    }

    @BindView(R.id.tv_year_card)
    TextView tvYearCard;
    @Override
    protected void initViews() {
        ButterKnife.bind(this);

        tvTitle.setText(MyApplication.getAppContext().getString(R.string.stop_pay_hint));
        ivBack.setVisibility(View.VISIBLE);

        mPlateView.setInputListener(this);
        // The keyboard is placed inside the screen's container layout, so it appears within this
        // activity's view tree.
        mPlateView.setKeyboardContainerLayout(mContainer);
        // The two calls run in this order, so the plate view starts in whatever state hideLastView
        // leaves it.
        mPlateView.showLastView();
        mPlateView.hideLastView();

    }

    @Override
    public void inputComplete(String content) {
    }

    @Override
    public void deleteContent() {

    }


    /**
     * A single handler receives clicks from every listed id and picks its action from the clicked
     * view's id.
     */
    @OnClick({R.id.iv_back, R.id.iv_scan, R.id.btn_search_money, R.id.tv_card, R.id.tv_year_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_search_money:
                // Only a fixed hint string is shown here; no fee lookup or request is made from
                // this screen.
                showShortToast(MyApplication.getAppContext().getString(R.string.please_pay_yuan_hint));
                break;
            case R.id.tv_card:
                showShortToast(MyApplication.getAppContext().getString(R.string.please_management_office_hint));
                break;
        }
    }
}
