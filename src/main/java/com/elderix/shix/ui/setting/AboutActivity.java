/*
 * Shows an about screen with the installed version name and a configured newest version, and marks
 * the newest-version row with a red dot when the two differ. Tapping that row either shows a toast
 * that no upgrade exists or opens the app's store page through goGooglePlayAppDetail, which turns
 * any failure into a toast. The title bar's left button closes the screen with a slide animation.
 */
package com.elderix.shix.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elderix.shix.R;
import com.elderix.shix.R2;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.widget.SettingItemView;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;

public class AboutActivity extends BaseActivity implements TitleBar.ITitleBarClickListener, SettingItemView.IClickListener {

    @BindView(R2.id.tb_about)
    TitleBar        mTitleBar;
    @BindView(R2.id.sti_about_app_version)
    SettingItemView mStiAppVersion;
    @BindView(R2.id.sti_about_version_new)
    SettingItemView mStiVersionNew;

    @Override
    public Object setLayout() {
        return R.layout.activity_about_bell;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mTitleBar.setClickListener(this);
        // Both rows write into the item's right-hand text view; the installed version is read from
        // the package info at runtime.
        mStiAppVersion.mTxtRight.setText(AppUtils.getAppVersionName());

        mStiVersionNew.mTxtRight.setText(Constants.APP_NEW_VERSION);

        //版本与当前的版本不一致则提示红点
        mStiVersionNew.setClickListener(this);
        // Case is ignored here, so "1.2.A" and "1.2.a" count as equal and show the gray arrow.
        if(!AppUtils.getAppVersionName().equalsIgnoreCase(Constants.APP_NEW_VERSION)){
            mStiVersionNew.mImgRightIcon.setImageResource(R.drawable.point_red);
        }else {
            mStiVersionNew.mImgRightIcon.setImageResource(R.drawable.arrow_gray_right);
        }
    }

    @Override
    public void leftTitleBarClick() {
        finish();
        // Called after finish so the exit slides out to the right instead of using the default
        // transition.
        overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
    }

    @Override
    public void rightTitleBarClick() {

    }

    @Override
    public void onItemClick(View v) {
        if (v.getId() == R.id.sti_about_version_new) {
            // When the installed version matches the newest one, only a toast is shown and no
            // store intent is sent.
            if(AppUtils.getAppVersionName().equals(Constants.APP_NEW_VERSION)){
                ToastUtils.showLong(R.string.no_upgrade);
                return;
            }
            //版本与当前的版本不一致则去更新应用
            goGooglePlayAppDetail(AboutActivity.this, AppUtils.getAppPackageName());
        }
    }

    /**
     * 根据包名前往play_store的app界面
     *
     * @param appPkg 目标app的包名
     */
    public static void goGooglePlayAppDetail(Context context, String appPkg) {
        try {
            // A null or empty package name returns silently, with no toast.
            if (TextUtils.isEmpty(appPkg)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Limits the intent to the store app's package; if that app is missing, startActivity
            // throws ActivityNotFoundException and the catch shows the update-error toast.
            intent.setPackage("com.android.vending");
            // NEW_TASK lets this static method start the page from any Context, including one that
            // is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showLong(R.string.app_update_error);
        }
    }
}
