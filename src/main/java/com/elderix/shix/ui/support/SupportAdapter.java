/*
 * Renders the support conversation as two kinds of rows. SupportBean.ReplyBean items use the
 * customer layout and SupportBean.DataBean items use the user layout, chosen by each bean's
 * getItemType. Either kind of row shows either a text bubble or an image. Images load through
 * Glide with the activity as context, and tapping one opens CheckPhotoActivity. Each bind sets
 * every view's visibility, because row holders are reused.
 */
package com.elderix.shix.ui.support;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elderix.shix.R;
import com.elderix.shix.constant.ItemType;
import com.elderix.shix.listener.LinkClickListener;
import com.elderix.shix.listener.LinkMovementMethodEx;
import com.elderix.shix.util.DateUtil;

import java.util.List;

/**
 * 在线客服对话列表
 */
public class SupportAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Used as the Glide context and as the activity that launches the image viewer.
     */
    private SupportActivity mSupportActivity;
    /**
     * Shows img_default when an image fails to load. Unlike CheckPhotoActivity, this keeps Glide's
     * default animation.
     */
    private RequestOptions mOptions= new RequestOptions().error(R.drawable.img_default);

    public SupportAdapter(SupportActivity activity, List<MultiItemEntity> datas) {
        super(datas);
        mSupportActivity = activity;
        init();
    }

    private void init() {
        addItemType(ItemType.SUPPORT_CUSTOMER, R.layout.item_support_customer);
        addItemType(ItemType.SUPPORT_USER, R.layout.item_support_user);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // The view type comes from the bean's getItemType, so the casts below match
        // SUPPORT_CUSTOMER to ReplyBean and SUPPORT_USER to DataBean.
        switch (holder.getItemViewType()) {
            case ItemType.SUPPORT_CUSTOMER: {
                final SupportBean.ReplyBean customerBean = (SupportBean.ReplyBean) item;
                String time = DateUtil.longTime2yearMonthDayTimeString(customerBean.replyTime);
                holder.setText(R.id.txt_item_customer_msg_time, time);
                TextView txtReplyMsg = (TextView) holder.getView(R.id.txt_item_customer_msg);
                ImageView imgReplyArrow = (ImageView) holder.getView(R.id.img_item_customer_arrow);
                ImageView imgReplyUpload = (ImageView) holder.getView(R.id.img_item_customer_upload);
                if (!TextUtils.isEmpty(customerBean.replyContent)&&(customerBean.replyContent.startsWith("http://")||customerBean.replyContent.startsWith("https://"))
                        &&(customerBean.replyContent.endsWith(".jpg")||customerBean.replyContent.endsWith(".jpeg")||customerBean.replyContent.endsWith(".png"))) {
                    //1、回复的是图片
                    final String imgReplyUrl = customerBean.replyContent;
                    // The text bubble and its arrow are hidden in the image case. The text branch
                    // shows them again, because a reused holder may still have the image layout.
                    txtReplyMsg.setVisibility(View.GONE);
                    imgReplyArrow.setVisibility(View.GONE);
                    imgReplyUpload.setVisibility(View.VISIBLE);
                    Glide.with(mSupportActivity).load(imgReplyUrl).apply(mOptions).into(imgReplyUpload);
                    // The listener is set again on every bind so a reused holder opens this row's
                    // image, not the previous row's.
                    imgReplyUpload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CheckPhotoActivity.startActivity(mSupportActivity,imgReplyUrl);
                        }
                    });
                }else {
                    // Non-image replies, including a null or empty one, go here. The image view is
                    // hidden but keeps any click listener from an earlier bind.
                    txtReplyMsg.setText(customerBean.replyContent);
                    txtReplyMsg.setVisibility(View.VISIBLE);
                    imgReplyArrow.setVisibility(View.VISIBLE);
                    imgReplyUpload.setVisibility(View.GONE);
                }
                // A new LinkMovementMethodEx is installed on every bind in both branches. Its
                // listener returns true for every link.
                txtReplyMsg.setMovementMethod(new LinkMovementMethodEx(new LinkClickListener() {
                    @Override
                    public boolean onLinkClick(String link) {
                        return true;
                    }
                }));
            }
            break;

            case ItemType.SUPPORT_USER: {
                // Captured as final so the click listener below opens this message's own image
                // address.
                final SupportBean.DataBean userBean = (SupportBean.DataBean) item;
                String time = DateUtil.longTime2yearMonthDayTimeString(userBean.feedbackTime);
                holder.setText(R.id.txt_item_user_msg_time, time);
                TextView txtMsg = (TextView) holder.getView(R.id.txt_item_user_msg);
                ImageView imgArrow = (ImageView) holder.getView(R.id.img_item_user_msg_arrow);
                ImageView imgUpload = (ImageView) holder.getView(R.id.img_item_user_upload);
                // A non-empty feedbackImgUrl wins: the message shows as an image even if
                // feedbackContent also has text.
                if(!TextUtils.isEmpty(userBean.feedbackImgUrl)){
                    //1、发送的是图片
                    txtMsg.setVisibility(View.GONE);
                    imgArrow.setVisibility(View.GONE);
                    imgUpload.setVisibility(View.VISIBLE);
                    Glide.with(mSupportActivity).load(userBean.feedbackImgUrl).apply(mOptions).into(imgUpload);
                    imgUpload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CheckPhotoActivity.startActivity(mSupportActivity,userBean.feedbackImgUrl);
                        }
                    });
                }else {
                    //2、发送的是文字
                    holder.setText(R.id.txt_item_user_msg, userBean.feedbackContent);
                    // These settings undo the image state a reused holder may still carry.
                    txtMsg.setVisibility(View.VISIBLE);
                    imgArrow.setVisibility(View.VISIBLE);
                    imgUpload.setVisibility(View.GONE);
                }

                // As in the reply rows, links in the user's text are handled by a listener that
                // returns true for every link.
                txtMsg.setMovementMethod(new LinkMovementMethodEx(new LinkClickListener() {
                    @Override
                    public boolean onLinkClick(String link) {
                        return true;
                    }
                }));
            }
            break;
        }
    }
}
