/*
 * Builds a password-change dialog with old, new and confirm fields, each paired with an eye icon
 * that switches that field between masked and plain text. The constructor inflates the layout
 * through CustomDialog and wires every icon and both buttons to this object's onClick, which
 * routes by view id. Confirm hands the three EditTexts to the listener without reading or checking
 * them, and cancel calls onLeftBtnClick; neither button closes the dialog itself, so the listener
 * decides when to call dismiss().
 */
package com.elderix.shix.dialog;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.elderix.shix.R;
import com.evtenor.lib.ui.dialog.CustomDialog;

/***
 * @desc 修改密码弹窗
 **/
public class PasswordChangeDialog implements View.OnClickListener {

    private Context mContext = null;

    /**
     * Built once in initDialog from the constructor; every view field is looked up from it, so
     * they are all set once construction finishes.
     */
    private CustomDialog mDialog = null;

    private EditText mEtOldPwd;
    private EditText mEtNewPwd;
    private EditText mEtConfirmPwd;
    private Button mBtnOK;
    private Button mBtnNo;

    private ImageView mImgOldPwdSee;//旧密码开启、关闭
    private ImageView mImgNewPwdSee;//新密码开启、关闭
    private ImageView mImgConfirmPwdSee;//确认密码开启、关闭

    /**
     * Public and nullable; create() sets it, and while it is null both button presses do nothing.
     */
    public IClickListener mListener = null;

    /**
     * Per-field visibility flags, where false means masked. show() clears only the text, so a
     * field left visible stays visible the next time the dialog opens.
     */
    private boolean mIsShowOldPwd = false;
    private boolean mIsShowNewPwd = false;
    private boolean mIsShowConfirmPwd = false;

    public PasswordChangeDialog(Context context) {
        this.mContext = context;
        initDialog();
    }

    /**
     * Preferred entry point: builds the dialog and attaches the listener but does not display it,
     * so call show() on the result.
     */
    public static PasswordChangeDialog create(Context context, IClickListener listener) {
        PasswordChangeDialog editDialog = new PasswordChangeDialog(context);
        editDialog.mListener = listener;
        return editDialog;
    }

    public interface IClickListener {
        void onLeftBtnClick(PasswordChangeDialog dialog);

        void onRightBtnClick(PasswordChangeDialog dialog, EditText oldPwd, EditText newPwd, EditText confirmPwd);
    }

    private void initDialog() {
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(false)//点击周圈不隐藏
                .setSize(0.86, 0)//设置width的比例，height为0
                .setView(R.layout.dialog_pwd_change)
                .build();
        mEtOldPwd = (EditText) mDialog.getView(R.id.et_old_pwd);
        mEtNewPwd = (EditText) mDialog.getView(R.id.et_new_pwd);
        mEtConfirmPwd = (EditText) mDialog.getView(R.id.et_confirm_pwd);

        mImgOldPwdSee = (ImageView) mDialog.getView(R.id.img_old_pwd_see);
        mImgNewPwdSee = (ImageView) mDialog.getView(R.id.img_new_pwd_see);
        mImgConfirmPwdSee = (ImageView) mDialog.getView(R.id.img_confirm_pwd_see);

        mBtnOK = (Button) mDialog.getView(R.id.btn_dialog_confirm);
        mBtnNo = (Button) mDialog.getView(R.id.btn_dialog_cancel);

        mImgOldPwdSee.setOnClickListener(this);
        mImgNewPwdSee.setOnClickListener(this);
        mImgConfirmPwdSee.setOnClickListener(this);

        mBtnNo.setOnClickListener(this);
        mBtnOK.setOnClickListener(this);
    }

    /**
     * Returns this so it can be chained after create(). While the dialog is already on screen it
     * does nothing, so a second call does not wipe text being typed.
     */
    public PasswordChangeDialog show() {

        if (mDialog != null) {
            if (!mDialog.isShowing()) {

                mEtOldPwd.setText("");
                mEtNewPwd.setText("");
                mEtConfirmPwd.setText("");

                mDialog.show();
            }
        }

        return this;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Passes the EditTexts themselves, so the listener reads and validates the text and can
        // clear or focus individual fields.
        if (id == R.id.btn_dialog_confirm) {
            if (mListener != null) {
                mListener.onRightBtnClick(this, mEtOldPwd, mEtNewPwd, mEtConfirmPwd);
            }
        } else if (id == R.id.img_old_pwd_see) {
            // Each eye icon flips its own flag, then brings the icon and the field's
            // transformation in line with it: true gives the open icon and plain text, false gives
            // the closed icon and dots.
            mIsShowOldPwd = !mIsShowOldPwd;

            mImgOldPwdSee.setImageResource(mIsShowOldPwd ? R.drawable.icon_password_open : R.drawable.icon_password_close);

            TransformationMethod method = mIsShowOldPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance();
            mEtOldPwd.setTransformationMethod(method);
            // Moves the cursor after the last character once the transformation changes, so typing
            // continues at the end of the text.
            mEtOldPwd.setSelection(mEtOldPwd.getText().toString().length());
        } else if (id == R.id.img_new_pwd_see) {
            mIsShowNewPwd = !mIsShowNewPwd;

            mImgNewPwdSee.setImageResource(mIsShowNewPwd ? R.drawable.icon_password_open : R.drawable.icon_password_close);

            TransformationMethod method = mIsShowNewPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance();
            mEtNewPwd.setTransformationMethod(method);
            mEtNewPwd.setSelection(mEtNewPwd.getText().toString().length());
        } else if (id == R.id.img_confirm_pwd_see) {
            mIsShowConfirmPwd = !mIsShowConfirmPwd;

            mImgConfirmPwdSee.setImageResource(mIsShowConfirmPwd ? R.drawable.icon_password_open : R.drawable.icon_password_close);

            TransformationMethod method = mIsShowConfirmPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance();
            mEtConfirmPwd.setTransformationMethod(method);
            mEtConfirmPwd.setSelection(mEtConfirmPwd.getText().toString().length());

        } else if (id == R.id.btn_dialog_cancel) {
            if (mListener != null) {
                mListener.onLeftBtnClick(this);
            }
        }
    }

    /**
     * Default listener whose cancel only dismisses the dialog; subclasses still have to implement
     * onRightBtnClick.
     */
    public static abstract class SimpleClickListener implements IClickListener {

        @Override
        public void onLeftBtnClick(PasswordChangeDialog dialog) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
