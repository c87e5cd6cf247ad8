/*
 * Feedback screen: the commit button sends the trimmed text as an uploadFeedback request through
 * SmartHomeManager, and the reply comes back through onSmartHomeServiceDataCallback, filtered by
 * api name. Code 1 shows success and closes the screen; any other code shows a failure toast and
 * leaves the text in place for another try.
 */
package com.evtenor.smt.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;

/**
 * Description: 【APP反馈】
 */
@BindEventBus
public class AboutHelpFeedbackActivity extends ABaseSupportActivity {

    /**
     * Package-private so that AboutHelpFeedbackActivity_ViewBinding can assign it.
     */
    @BindView(R.id.feedback_et)
    EditText feedback_et;
    @BindView(R.id.btnCommit)
    Button  btnCommit;
    @Override
    public void init(Bundle saveInstanceState) {

        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = feedback_et.getText().toString().trim();
                // Trimmed first, so text of only spaces counts as empty. If the service is not yet
                // bound, publish drops the message and no reply ever arrives.
                if(msg.length()>0) {
                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().uploadFeedback(msg)));
                }else{
                    showShortToast("请输入反馈内容");
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_commit_feedback;
    }

    @Override
    public String setTitle() {
        return "提交反馈";
    }
    @Override
    protected void onSmartHomeServiceDataCallback(String api,String ver,String json,String clientId, int code, String msg, String data) {
        // Base handling runs first; every reply passes through here, so the api check keeps other
        // responses from closing this screen.
        super.onSmartHomeServiceDataCallback(api,ver,json,clientId, code, msg,data);
        if(api.equals("uploadFeedback")){
            showLog("json:"+json);
            if(code == 1) {
                showShortToast("反馈成功");
                finishSelf();
            }else{
                showShortToast("提交失败");
            }
        }
    }
}
