/*
 * Wraps a CustomDialog built from the single-button layout at 80% of screen width with wrapped
 * height, which by default neither the back key nor an outside touch closes. The constructor
 * builds the dialog at once and looks up the title, message and button views, so the fluent
 * setters can fill them before show. The button gets no action of its own, so the listener given
 * to setClickListener has to dismiss the dialog itself.
 */
package com.evtenor.lib.ui.dialog;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evtenor.lib.R;

/**
 * 一个button dialog
 */
public class OneBtnDialog {
    public Context mContext;
    public CustomDialog mDialog;
    public TextView mTxtTitle;
    public TextView mTxtMessage;
    public Button mBtnConfirm;
    /**
     * -1 keeps the builder's default theme.
     */
    public int mStyle = -1;

    public View.OnClickListener mListener;

    /**
     * 初始化Dialog
     */
    public OneBtnDialog(Context context) {
        mContext = context;
        initDialog();
    }

    public OneBtnDialog(Context context,int style) {
        mContext = context;
        mStyle = style;
        initDialog();
    }

    private void initDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext)
                .setTouchOutClose(false)
                .setClickBackClose(false)
                .setSize(0.8d, 0)
                .setView(R.layout.dialog_one)
                .style(mStyle);
        mDialog = builder.build();
        // Views are found in the inflated layout right after build and before showing; onCreate
        // later attaches this same view.
        mTxtTitle = mDialog.getView(R.id.txt_dialog_title);
        mTxtMessage = mDialog.getView(R.id.txt_dialog_message);
        mBtnConfirm = mDialog.getView(R.id.btn_dialog_confirm);

        // Lets an over-long message scroll inside its TextView.
        mTxtMessage.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public OneBtnDialog setTitle(CharSequence title) {
        if (mTxtTitle != null) {
            mTxtTitle.setText(title);
            // Each call also forces the title visible.
            mTxtTitle.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public OneBtnDialog setMessage(CharSequence message) {
        if (mTxtMessage != null) {
            mTxtMessage.setText(message);
        }
        return this;
    }

    /**
     * 设置提示内容样式（比如排版等）
     * @param message 提示信息内容
     * @param gravity 内容排版方式
     * @return OneBtnDialog
     */
    public OneBtnDialog setMessage(CharSequence message,int gravity) {
        if (mTxtMessage != null) {
            mTxtMessage.setText(message);
            mTxtMessage.setGravity(gravity);
        }
        return this;
    }

    public OneBtnDialog setBtnName(CharSequence text) {
        if (mBtnConfirm != null) {
            mBtnConfirm.setText(text);
        }
        return this;
    }

    public OneBtnDialog setClickListener(View.OnClickListener listener) {
        mListener = listener;
        // Replaces any earlier listener; clicking does not dismiss the dialog automatically.
        mBtnConfirm.setOnClickListener(listener);
        return this;
    }

    public OneBtnDialog setTouchOutClose(boolean enable) {
        if (mDialog != null) {
            mDialog.setCanceledOnTouchOutside(enable);
        }
        return this;
    }

    public OneBtnDialog setClickBackClose(boolean isBackClose) {
        if (mDialog != null) {
            // Takes effect even after build, because the back-key listener reads this field on
            // each event.
            mDialog.isBackClose = isBackClose;
        }
        return this;
    }

    public void show() {
        // Skips a second show while already visible; CustomDialog.show still checks the Activity
        // state.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }


    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
