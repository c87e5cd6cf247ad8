/*
 * Holds the support conversation response: a list of user messages, each with an optional list of
 * replies. Both nested types implement MultiItemEntity with fixed item types, so SupportAdapter
 * can use either bean as a list row and pick its layout from the type.
 */
package com.elderix.shix.ui.support;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elderix.shix.base.BaseBean;
import com.elderix.shix.constant.ItemType;

import java.util.List;

/**
 * 在线客服
 */

public class SupportBean extends BaseBean {

    /**
     * Can be null; loadSupportDataSuccess then leaves the screen unchanged.
     */
    public List<DataBean> data;

    public static class DataBean implements MultiItemEntity {

        @Override
        public int getItemType() {
            return ItemType.SUPPORT_USER;
        }

        /**
         * Defaults to an empty string, while the other text fields default to null.
         */
        public String feedbackContent = "";
        public long feedbackTime;
        public String feedbackImgUrl;
        public String feedbackTitle;
        /**
         * Can be null or empty. SupportActivity checks both before reversing the list and adding
         * it.
         */
        public List<ReplyBean> replyList;
    }

    public static class ReplyBean implements MultiItemEntity {

        @Override
        public int getItemType() {
            return ItemType.SUPPORT_CUSTOMER;
        }

        /**
         * Holds either plain text or an image address. SupportAdapter shows it as an image only
         * when it matches the http(s) prefix and .jpg, .jpeg or .png suffix.
         */
        public String replyContent;
        public long replyTime;
        public String replyTitle;
    }
}
