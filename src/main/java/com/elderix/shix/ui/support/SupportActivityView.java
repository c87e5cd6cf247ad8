/*
 * Callbacks the support presenter uses to report loaded conversation data and the outcome of
 * sending a message.
 */
package com.elderix.shix.ui.support;

import com.elderix.shix.base.mvp.BaseView;

public interface SupportActivityView extends BaseView {
    void loadSupportDataSuccess(SupportBean supportBean);

    void onSendChatSuccess();

    void onSendChatFailure();
}
