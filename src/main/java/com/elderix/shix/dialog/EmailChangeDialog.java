/*
 * Collects a new email address and a password, with an eye icon that switches the password field
 * between masked and plain text. show clears both fields each time the dialog opens. The confirm
 * and cancel buttons only report to IClickListener, which must call dismiss itself. Confirm hands
 * over the live EditText views so the listener can read or check the input before deciding whether
 * to close. SimpleClickListener supplies a cancel handler that just dismisses.
 */
package com.elderix.shix.dialog;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.elderix.shix.R;
import com.evtenor.lib.ui.dialog.CustomDialog;

/**
 *
 * 邮箱改绑弹窗
 */
public class EmailChangeDialog implements View.OnClickListener
{
    // 事件监听
    public IClickListener mListener = null;

    // 弹窗定义
    public Context mContext;
    public CustomDialog mDialog;

    // 弹窗界面参数定义
    public EditText mEtEmail;
    public EditText mEtPwd;
    public Button mBtnOK;
    private ImageView mImgPwdSee;
    public Button mBtnNo;

    // 是否显示密码
    private boolean mIsShowPwd = false;

    public EmailChangeDialog(Context context)
    {
        this.mContext = context;

        // 初始化
        initDialog();
    }

    public static EmailChangeDialog create(Context context, IClickListener listener)
    {
        EmailChangeDialog dialog = new EmailChangeDialog(context);
        dialog.mListener = listener;
        return dialog;
    }

    private void initDialog()
    {
        // 创建弹窗
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(false)
                .setSize(0.86, 0)
                .setView(R.layout.dialog_email_change)
                .build();

        // 获取控件
        mEtEmail = mDialog.getView(R.id.et_dialog_email);
        mEtPwd = mDialog.getView(R.id.et_dialog_email_pwd);
        mBtnOK = mDialog.getView(R.id.btn_dialog_confirm);
        mImgPwdSee = mDialog.getView(R.id.img_password_see);
        mBtnNo = mDialog.getView(R.id.btn_dialog_cancel);

        // 设置监听
        mImgPwdSee.setOnClickListener(this);
        mBtnNo.setOnClickListener(this);
        mBtnOK.setOnClickListener(this);
    }

    public EmailChangeDialog show()
    {
        if (mDialog != null && !mDialog.isShowing()) {
            // Both fields are cleared before the dialog opens, so reusing one instance does not
            // show earlier input.
            mEtEmail.setText("");
            mEtPwd.setText("");
            mDialog.show();
        }
        return this;
    }

    public void dismiss()
    {
        if (mDialog != null)
        {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v)
    {
        int iViewId = v.getId();
        if (iViewId == R.id.btn_dialog_confirm)
        {
            // 确定
            if (mListener != null)
            {
                // Confirm does not dismiss the dialog; the listener gets the EditTexts and can
                // keep the dialog open when the input is rejected.
                mListener.onRightBtnClick(this, mEtEmail, mEtPwd);
            }
        }
        else if (iViewId == R.id.img_password_see)
        {
            // 点击“眼睛”处理密码显示逻辑
            mIsShowPwd = !mIsShowPwd;
            mImgPwdSee.setImageResource(mIsShowPwd ?
                    R.drawable.icon_password_open:R.drawable.icon_password_close);
            // true shows the password as plain text and false masks it, and the icon above is kept
            // in step with this choice.
            mEtPwd.setTransformationMethod(mIsShowPwd ?
                    HideReturnsTransformationMethod.getInstance():PasswordTransformationMethod.getInstance());
            // The cursor is put after the last character once the display mode changes.
            mEtPwd.setSelection(mEtPwd.getText().toString().length());
        }
        else if (iViewId == R.id.btn_dialog_cancel)
        {
            // 取消
            if (mListener != null)
            {
                // Cancel also leaves closing to the listener; with no listener set, neither button
                // closes the dialog.
                mListener.onLeftBtnClick(this);
            }
        }
    }

    public interface IClickListener
    {
        void onRightBtnClick(EmailChangeDialog dialog, EditText etEmail, EditText etPwd);
        void onLeftBtnClick(EmailChangeDialog dialog);
    }

    /**
     * The cancel handler is a plain dismiss, so a subclass only has to implement onRightBtnClick.
     */
    public static abstract class SimpleClickListener implements IClickListener
    {
        @Override
        public void onLeftBtnClick(EmailChangeDialog dialog)
        {
            if (dialog!=null)
            {
                dialog.dismiss();
            }
        }
    }
}
