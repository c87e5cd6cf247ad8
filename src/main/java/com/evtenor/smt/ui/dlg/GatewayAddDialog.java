/*
 * Shows a full-width, centered dialog whose cancel and confirm taps are forwarded to the listener
 * without closing the dialog, so the listener decides when to dismiss it.
 */
package com.evtenor.smt.ui.dlg;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.OnClick;

import com.evtenor.smt.R;

public class GatewayAddDialog extends BaseDialog{
    public GatewayAddDialog(Context context,OnClickLisener onClickLisener) {
        super(context);
        // Width and gravity are applied to the window after the base constructor has already set
        // the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        this.onClickLisener=onClickLisener;
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.LoadingDialogStyle;
    }
    public interface OnClickLisener{
        void onCancel();
        void onConfirm();
    }
    private OnClickLisener onClickLisener;
    @Override
    protected int getContentViewId() {
        return R.layout.dialog_add_gateway;
    }

    /**
     * With a null listener, both taps do nothing.
     */
    @OnClick({R.id.tvCancel,R.id.tvConfirm})
    void onClick(View v){
        if(v.getId()==R.id.tvCancel){
            if(onClickLisener!=null)onClickLisener.onCancel();
        }else if(v.getId()==R.id.tvConfirm){
            if(onClickLisener!=null)onClickLisener.onConfirm();
        }
    }

    @Override
    protected void init() {

    }

    @Override
    protected ViewGroup.LayoutParams getLayoutParams() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
