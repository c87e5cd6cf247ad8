/*
 * Full-screen viewer for one image opened from the support chat. The caller passes the image
 * address through startActivity, initData reads it from the intent into mImageUrl, initView loads
 * it into a zoomable PhotoView, and tapping the image closes the screen.
 */
package com.elderix.shix.ui.support;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.elderix.shix.R;
import com.elderix.shix.R2;
import com.evtenor.lib.base.activities.BaseActivity;

/**
 * 在线客服：回复的图片查看
 */
public class CheckPhotoActivity extends BaseActivity {

    @BindView(R2.id.photo)
    PhotoView mPhotoView;

    /**
     * Starts as an empty string and is replaced by the "url" extra in initData. That extra can be
     * null if the intent lacks it.
     */
    private String mImageUrl = "";
    private RequestOptions mOptions= new RequestOptions().dontAnimate().error(R.drawable.img_default);

    @Override
    public Object setLayout() {
        return R.layout.activity_check_photo;
    }

    /**
     * A null activity makes this return silently. The "url" key must match the one read in
     * initData.
     */
    public static void startActivity(Activity activity, String imageUrl){
        if(activity==null){
            return;
        }
        Intent intent = new Intent(activity,CheckPhotoActivity.class);
        intent.putExtra("url",imageUrl);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if(intent!=null){
            mImageUrl = intent.getStringExtra("url");
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Loads whatever mImageUrl holds at this point. mOptions turns off Glide's fade-in and
        // shows img_default if loading fails.
        Glide.with(this).load(mImageUrl).apply(mOptions).into(mPhotoView);
    }

    /**
     * A tap anywhere on the photo closes the viewer.
     */
    @OnClick(R2.id.photo)
    public void onViewClicked() {
        finish();
    }
}
