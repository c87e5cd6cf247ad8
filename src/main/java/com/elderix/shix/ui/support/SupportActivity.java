/*
 * Support chat screen. The presenter loads the conversation, and loadSupportDataSuccess flattens
 * it into the adapter's list with each user message followed by its replies. The user can send
 * typed text, or pick an image from the gallery or camera. The image is compressed with its
 * rotation applied, then uploaded through the presenter. The presenter reports back through the
 * SupportActivityView callbacks. A flag set on send success makes the next load append a local
 * auto-reply.
 */
package com.elderix.shix.ui.support;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;
import com.elderix.shix.R;
import com.elderix.shix.R2;
import com.elderix.shix.base.mvp.BaseMvpActivity;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.ui.web.CommonWebActivity;
import com.elderix.shix.util.DateUtil;
import com.elderix.shix.util.FileProvider7;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.log.ByoneLogger;
import com.evtenor.lib.net.UrlManager;
import com.evtenor.lib.ui.TitleBar;
import com.evtenor.lib.ui.loader.ByoneLoader;

import common.base.api.ApiGlobalURL;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 在线客服首页
 */
public class SupportActivity extends BaseMvpActivity<SupportActivityView, SupportPresenter> implements TitleBar.ITitleBarClickListener, SupportActivityView {

    @BindView(R2.id.tb_support)
    TitleBar mTitleBar;
    @BindView(R2.id.rcy_support)
    RecyclerView mRecyclerView;
    @BindView(R2.id.ed_support)
    EditText mEditText;
    @BindView(R2.id.txt_support_send)
    TextView mTxtSend;
    @BindView(R2.id.img_support_picture)
    ImageView mImgPicture;
    @BindView(R2.id.img_support_camera)
    ImageView mImgCamera;

    private LinearLayoutManager mLayoutManager;
    private SupportAdapter mAdapter;
    /**
     * The adapter holds this same list. Loads clear and refill it in place and then call
     * notifyDataSetChanged, so it must not be swapped for a new list.
     */
    private List<MultiItemEntity> mAdapterList = new ArrayList<>();
    /**
     * Set only by onSendChatSuccess and cleared by the next loadSupportDataSuccess, which appends
     * the auto-reply once.
     */
    private boolean mIsSendMsg = false;

    @Override
    public Object setLayout() {
        return R.layout.activity_support_bell;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mTitleBar.setClickListener(this);
        mAdapter = new SupportAdapter(this, mAdapterList);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Send stays disabled until the watcher below sees non-blank text.
        mTxtSend.setEnabled(false);
        RxTextView.afterTextChangeEvents(mEditText).subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
            @Override
            public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Exception {
                CharSequence charSequence = textViewAfterTextChangeEvent.view().getText();
                // The text is trimmed before the check, so input of only spaces keeps Send
                // disabled, while " hi " enables it.
                mTxtSend.setEnabled(!TextUtils.isEmpty(charSequence.toString().trim()));
            }
        });
        // The first load of the conversation; its result arrives in loadSupportDataSuccess.
        getPresenter().getSupportData(true);
    }

    @Override
    public SupportPresenter createPresenter() {
        return new SupportPresenter();
    }

    @Override
    public void loadSupportDataSuccess(SupportBean supportBean) {
        // A response with null data leaves the current list and screen as they were.
        if (supportBean.data == null) {
            return;
        }
        mAdapterList.clear();
        SupportBean.ReplyBean autoReplyBean;
        SupportBean.DataBean dataBean;
        // Walks the messages from last to first and puts each message's replies right after it in
        // reversed order. For example, data [A, B] where B has replies [r1, r2] gives the list B,
        // r2, r1, A.
        for (int i = supportBean.data.size() - 1; i >= 0; i--) {
            dataBean = supportBean.data.get(i);
            mAdapterList.add(dataBean);
            if (dataBean.replyList == null || dataBean.replyList.isEmpty()) {
                continue;
            }
            // This reverses the bean's own replyList in place.
            Collections.reverse(dataBean.replyList);
            mAdapterList.addAll(dataBean.replyList);
        }
        // The auto-reply exists only on the client, stamped with the current time. A later load
        // rebuilds the list from the server with the flag false, so it does not appear again.
        if (mIsSendMsg) {
            mIsSendMsg = false;
            autoReplyBean = new SupportBean.ReplyBean();
            autoReplyBean.replyTime = DateUtil.getLongTime();
            autoReplyBean.replyContent = EvteNor.getString(R.string.support_auto_reply_msg);
            mAdapterList.add(autoReplyBean);
        }
        mAdapter.notifyDataSetChanged();
        // Keeps the newest row, which is the last in the list, in view after every load.
        mLayoutManager.scrollToPosition(mAdapterList.size() - 1);
    }

    @OnClick(R2.id.txt_support_send)
    public void onClickSend(View view) {
        // The network check comes first, so going offline leaves Send enabled.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showLong(R.string.please_open_network);
            return;
        }
        // Disabled while the send is pending so a second tap cannot send again. onSendChatSuccess
        // or onSendChatFailure turns it back on.
        mTxtSend.setEnabled(false);
        getPresenter().sendMessage(mEditText.getText().toString(), null);
    }

    @OnClick(R2.id.img_support_picture)
    public void onClickPicture(View view) {
        // 258 is the request code that onActivityResult treats as a gallery pick.
        ChoosePhotoHelper.getPicFromPhoto(258, this);
    }

    @OnClick(R2.id.img_support_camera)
    public void onClickCamera(View view) {
        // 257 is the request code that onActivityResult treats as a camera capture.
        ChoosePhotoHelper.getPicFromCamera(257, this);
    }

    @Override
    public void onSendChatSuccess() {
        // Send is enabled first, but clearing the text on the next line fires the text watcher,
        // which disables it again for the empty field.
        mTxtSend.setEnabled(true);
        mEditText.setText("");
        // The flag is set before the reload so the reload's result appends the auto-reply.
        mIsSendMsg = true;
        getPresenter().getSupportData(false);
    }

    @Override
    public void onSendChatFailure() {
        mTxtSend.setEnabled(true);
        ToastUtils.showShort(R.string.fail_text);
    }

    @Override
    public void leftTitleBarClick() {
        // Finishing waits 200 ms after the title-bar tap.
        EvteNor.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 200);
    }

    @Override
    public void rightTitleBarClick() {
        // The help page address always carries customerId=2 and languageCode=en_US, whatever the
        // device language.
        String url = ApiGlobalURL.SUPPORT_URL + UrlManager.SUPPORT_TIP + "?customerId=2&languageCode=en_US";
        CommonWebActivity.startActivity(this, url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes match the ones passed in onClickPicture (258) and onClickCamera (257).
        // Results that are not RESULT_OK are ignored.
        switch (requestCode) {
            case 258: {
                if (resultCode == Activity.RESULT_OK) {
                    ByoneLogger.e(TAG, "相册 uri = " + data.getData());
                    String path = ChoosePhotoHelper.getPath(this, data.getData());
                    // The rotation is read from the original file before compression and passed
                    // in, so the compressed image can be turned upright.
                    int rotateDegree = ChoosePhotoHelper.getRotateDegree(path);
                    ByoneLogger.e(TAG, " 压缩前相册： path = " + path);
                    ByoneLogger.e(TAG, " 压缩前相册： degree = " + rotateDegree);
                    ByoneLoader.showLoading(this);
                    // The loading indicator is stopped on both success and error, so it does not
                    // stay on screen. Only a successful compression leads to uploadImageFile.
                    ChoosePhotoHelper.handlerCompressCameraImage(data.getData(), rotateDegree).subscribe(new Consumer<File>() {
                        @Override
                        public void accept(File file) throws Exception {
                            ByoneLoader.stopLoading();
                            ByoneLogger.e(TAG, "相册压缩后大小 ：" + FileUtils.getSize(file));
                            ByoneLogger.e(TAG, " path: " + file.getPath() + " ; degree = " + ChoosePhotoHelper.getRotateDegree(file.getPath()));
                            getPresenter().uploadImageFile(file);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ByoneLoader.stopLoading();
                            ToastUtils.showShort(R.string.fail_text);
                        }
                    });
                }
            }
            break;

            case 257: {
                if (resultCode == Activity.RESULT_OK) {
                    if (ChoosePhotoHelper.hasSdcard()) {
                        // The captured photo is read from the fixed path
                        // Constants.SUPPORT_IMAGE_FILE_PATH. If no file is there, the method
                        // returns without any message.
                        File imageFile = new File(Constants.SUPPORT_IMAGE_FILE_PATH);
                        if (!imageFile.exists()) {
                            return;
                        }
                        // The file is turned into a content Uri through FileProvider7 because
                        // handlerCompressCameraImage takes a Uri, the same as the gallery branch.
                        Uri uri = FileProvider7.getUriForFile(EvteNor.getApplicationContext(), imageFile);
                        int rotateDegree = ChoosePhotoHelper.getRotateDegree(imageFile.getPath());
                        ByoneLogger.e(TAG, " 压缩前相机： degree = " + rotateDegree + "; file原始大小: " + FileUtils.getSize(imageFile));
                        ByoneLoader.showLoading(this);
                        ChoosePhotoHelper.handlerCompressCameraImage(uri, rotateDegree).subscribe(new Consumer<File>() {
                            @Override
                            public void accept(File file) throws Exception {
                                ByoneLoader.stopLoading();
                                ByoneLogger.e(TAG, "照相压缩后大小 ：" + FileUtils.getSize(file));
                                ByoneLogger.e(TAG, " path: " + file.getPath() + " ; degree = " + ChoosePhotoHelper.getRotateDegree(file.getPath()));
                                getPresenter().uploadImageFile(file);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ByoneLoader.stopLoading();
                                ToastUtils.showShort(R.string.fail_text);
                            }
                        });
                    } else {
                        // Shown when ChoosePhotoHelper.hasSdcard reports no storage, so no photo
                        // is processed.
                        ToastUtils.showShort(R.string.not_storage_hint);
                    }
                }
            }
            break;

            default:
                break;
        }
    }
}
