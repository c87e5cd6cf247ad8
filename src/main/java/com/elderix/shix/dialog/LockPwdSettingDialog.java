package com.elderix.shix.dialog;

import android.app.Activity;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.elderix.shix.R;
import com.evtenor.lib.ui.dialog.CustomDialog;

import java.lang.reflect.Method;
import java.util.Locale;

public class LockPwdSettingDialog implements View.OnClickListener {
    private CustomDialog mDialog;
    private EditText mEtPwdOriginal;
    private EditText mEtPwdNew;
    private EditText mEtPwdNewConfirm;

    /**
     * Kept as an Activity rather than a plain Context because hideSoftInputMethod needs its
     * window.
     */
    private Activity mContext;
    private String mUnlockPwd;

    public String getNewPwd() {
        return mNewPwd;
    }

    /**
     * Assigned only after every check in handleInputPassword passes, so getNewPwd returns null
     * until a confirm succeeds.
     */
    private String mNewPwd;

    public LockPwdSettingDialog(Activity context,String unlockPwd) {
        mContext = context;
        mUnlockPwd = unlockPwd;
        initDialog();
    }

    public static LockPwdSettingDialog create(Activity context,String unlockPwd) {
        return new LockPwdSettingDialog(context,unlockPwd);
    }


    private void initDialog() {
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(true)
                .setSize(0.8, 0)
                .setView(R.layout.dialog_lock_pwd_setting)
                .build();
        mEtPwdOriginal = (EditText) mDialog.getView(R.id.et_pwd_original);
        mEtPwdNew = (EditText) mDialog.getView(R.id.et_pwd_new);
        mEtPwdNewConfirm = (EditText) mDialog.getView(R.id.et_pwd_new_confirm);
        // Suppresses the soft keyboard on all three fields so that digits come only from the
        // on-dialog keypad.
        hideSoftInputMethod(mEtPwdOriginal);
        hideSoftInputMethod(mEtPwdNew);
        hideSoftInputMethod(mEtPwdNewConfirm);

        mDialog.getView(R.id.btn_keyboard_1).setOnClickListener(this);
        mDialog.getView(R.id.btn_keyboard_2).setOnClickListener(this);
        mDialog.getView(R.id.btn_keyboard_3).setOnClickListener(this);
        mDialog.getView(R.id.btn_keyboard_4).setOnClickListener(this);
        mDialog.getView(R.id.btn_keyboard_5).setOnClickListener(this);
        mDialog.getView(R.id.btn_keyboard_6).setOnClickListener(this);
        mDialog.getView(R.id.btn_keyboard_7).setOnClickListener(this);
        mDialog.getView(R.id.btn_keyboard_8).setOnClickListener(this);
        mDialog.getView(R.id.btn_keyboard_9).setOnClickListener(this);
        mDialog.getView(R.id.btn_keyboard_0).setOnClickListener(this);
        mDialog.getView(R.id.btn_keyboard_delete).setOnClickListener(this);
        mDialog.getView(R.id.btn_keyboard_reset).setOnClickListener(this);

        mDialog.getView(R.id.btn_dialog_cancel).setOnClickListener(this);
        mDialog.getView(R.id.btn_dialog_confirm).setOnClickListener(this);


    }


    /**
     * Code 10 clears the field, 11 removes the last character (nothing happens on an empty field),
     * and any other number is appended while the text is shorter than six. For example, "123" with
     * 4 becomes "1234", but "123456" with 7 stays "123456".
     */
    private void handleInputShow(int num){
        EditText showText = mEtPwdOriginal;
        if(mEtPwdNew.isFocused()){
            showText = mEtPwdNew;
        }else if(mEtPwdNewConfirm.isFocused()){
            showText = mEtPwdNewConfirm;
        }
        String text = showText.getText().toString();

        if(num==10){
            text = "";
        }else if(num==11){
            if(text.length()>0){
                text = text.substring(0,text.length()-1);
            }
        }else{
            if(text.length()<6) text = String.format(Locale.getDefault(),"%s%d", text,num);

        }

        showText.setText(text);
        // Places the caret after the last digit once the text has been replaced.
        showText.setSelection(text.length());
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.btn_keyboard_1) {
            handleInputShow(1);

        }
        else if (viewId == R.id.btn_keyboard_2) {
            handleInputShow(2);
        }
        else if (viewId == R.id.btn_keyboard_3) {
            handleInputShow(3);

        }
        else if (viewId == R.id.btn_keyboard_4) {
            handleInputShow(4);

        }
        else if (viewId == R.id.btn_keyboard_5) {
            handleInputShow(5);

        }
        else if (viewId == R.id.btn_keyboard_6) {
            handleInputShow(6);

        }
        else if (viewId == R.id.btn_keyboard_7) {
            handleInputShow(7);

        }
        else if (viewId == R.id.btn_keyboard_8) {
            handleInputShow(8);

        }
        else if (viewId == R.id.btn_keyboard_9) {
            handleInputShow(9);

        }
        else if (viewId == R.id.btn_keyboard_0) {
            handleInputShow(0);

        }
        else if (viewId == R.id.btn_keyboard_reset) {
            // Reset and delete reuse handleInputShow through codes 10 and 11, which it checks
            // before treating the number as a digit.
            handleInputShow(10);

        }
        else if (viewId == R.id.btn_keyboard_delete) {
            handleInputShow(11);

        }
        else if (viewId == R.id.btn_dialog_cancel) {
            dismiss();

        }
        else if (viewId == R.id.btn_dialog_confirm) {
            // When a check fails the dialog stays open after its toast, so the user can correct
            // the fields.
            if(handleInputPassword()){
                dismiss();
            }
        }


    }

    /**
     * Checks run in a fixed order and stop at the first failure: original length, original against
     * mUnlockPwd, new length, confirm length, then new against confirm. Because the keypad stops
     * at six digits, keypad input passes the length checks only at exactly six. A null mUnlockPwd
     * makes the original check fail.
     */
    private boolean handleInputPassword(){
        String oldPwd = mEtPwdOriginal.getText().toString();
        String newPwd = mEtPwdNew.getText().toString();
        String confirmPwd = mEtPwdNewConfirm.getText().toString();
        if(TextUtils.isEmpty(oldPwd)||oldPwd.length()<6){
            ToastUtils.showShort(R.string.lock_pwd_setting_input_6_hint);
            return false;
        }else if(!oldPwd.equals(mUnlockPwd)){
            ToastUtils.showShort(R.string.lock_pwd_setting_original_err);
            return false;
        }
        if(TextUtils.isEmpty(newPwd)||newPwd.length()<6){
            ToastUtils.showShort(R.string.lock_pwd_setting_input_6_hint);
            return false;
        }
        if(TextUtils.isEmpty(confirmPwd)||confirmPwd.length()<6){
            ToastUtils.showShort(R.string.lock_pwd_setting_input_6_hint);
            return false;
        }
        if(!newPwd.equals(confirmPwd)){
            ToastUtils.showShort(R.string.lock_pwd_setting_new_err);
            return false;
        }

        mNewPwd = newPwd;
        return true;
    }

    public LockPwdSettingDialog show() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


    /**
     * 隐藏系统键盘
     */

    public void hideSoftInputMethod(EditText editText) {
        // This setting applies to the whole activity window, so calling the method once per field
        // repeats the same setting.
        mContext.getWindow()
                .setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        String methodName = null;
        // API 16 and later look up setShowSoftInputOnFocus, API 14 and 15 look up
        // setSoftInputShownOnFocus, and older versions go straight to TYPE_NULL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // 4.1
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            try {
                Method setShowSoftInputOnFocus = cls.getMethod(methodName,
                        boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (NoSuchMethodException e) {
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



}
