/*
 * Shows a dialog with an on-screen numeric keypad for entering a six-digit unlock password, which
 * is checked against the string given at construction. Every keypad button goes through onClick to
 * handleInputShow, which rebuilds the text of the field. The system keyboard is suppressed, so
 * input comes from these buttons. Confirm runs handleInputPassword: only an entry of six
 * characters that equals mUnlockPwd calls the listener and closes the dialog. Any other entry
 * shows a toast and leaves the dialog open.
 */
package com.elderix.shix.dialog;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.elderix.shix.R;
import com.evtenor.lib.ui.dialog.CustomDialog;

import java.lang.reflect.Method;
import java.util.Locale;

public class UnlockPwdInputDialog implements View.OnClickListener {
    private Activity mContext;
    /**
     * The entry is compared with String.equals, so it must match character for character; a null
     * value never matches.
     */
    private String mUnlockPwd;
    private CustomDialog mDialog;
    private EditText mEtPwd;

    private IClickListener mListener = null;

    public UnlockPwdInputDialog(Activity context, String unlockPwd, IClickListener listener) {
        mContext = context;
        mUnlockPwd = unlockPwd;
        mListener = listener;
        initDialog();
    }

    public static UnlockPwdInputDialog create(Activity context, String unlockPwd, IClickListener listener) {
        return new UnlockPwdInputDialog(context, unlockPwd, listener);
    }

    private void initDialog() {
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(true)
                .setSize(0.8, 0f)
                .setView(R.layout.dialog_unlock_pwd_input).build();

        mEtPwd = mDialog.getView(R.id.et_unlock_pwd);
        // Runs once while the dialog is built, so the field keeps its cursor but focusing it does
        // not raise the system keyboard.
        hideSoftInputMethod(mEtPwd);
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
     * 处理键盘的显示
     *
     * @param type 0 ~ 9: 数字
     *             10: 清除
     *             11: 删除
     */
    private void handleInputShow(int type) {
        String numStr = mEtPwd.getText().toString();
        // Any type other than 10 or 11 falls to the default branch and is appended as a number, so
        // callers must pass only 0 to 9. For example, the text "123" with type 7 becomes "1237".
        switch (type) {
            case 10:
                numStr = "";
                break;
            case 11:
                if (numStr.length() > 0) {
                    numStr = numStr.substring(0, numStr.length() - 1);
                }
                break;
            default:
                // Entry is capped at six characters; further digit presses are ignored without
                // feedback.
                if (numStr.length() < 6) {
                    numStr = String.format(Locale.getDefault(), "%s%d", numStr, type);
                }
                break;
        }
        mEtPwd.setText(numStr);
        // Puts the caret after the last character so it follows the rebuilt text.
        mEtPwd.setSelection(numStr.length());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_keyboard_1) {
            handleInputShow(1);
        } else if (id == R.id.btn_keyboard_2) {
            handleInputShow(2);
        } else if (id == R.id.btn_keyboard_3) {
            handleInputShow(3);
        } else if (id == R.id.btn_keyboard_4) {
            handleInputShow(4);
        } else if (id == R.id.btn_keyboard_5) {
            handleInputShow(5);
        } else if (id == R.id.btn_keyboard_6) {
            handleInputShow(6);
        } else if (id == R.id.btn_keyboard_7) {
            handleInputShow(7);
        } else if (id == R.id.btn_keyboard_8) {
            handleInputShow(8);
        } else if (id == R.id.btn_keyboard_9) {
            handleInputShow(9);
        } else if (id == R.id.btn_keyboard_0) {
            handleInputShow(0);
        } else if (id == R.id.btn_keyboard_reset) {
            handleInputShow(10);
        } else if (id == R.id.btn_keyboard_delete) {
            handleInputShow(11);
        } else if (id == R.id.btn_dialog_cancel) {
            dismiss();
        } else if (id == R.id.btn_dialog_confirm) {
            // The listener runs before dismiss and receives this dialog instance.
            if (handleInputPassword()) {
                if (mListener != null) {
                    mListener.onUnlockClick(this);
                }
                dismiss();
            }
        }
    }

    private boolean handleInputPassword() {
        String pwdStr = mEtPwd.getText().toString();
        // An entry shorter than six characters gets the input-hint toast. A six-character entry
        // that does not match gets the error toast.
        if (TextUtils.isEmpty(pwdStr) || pwdStr.length() < 6) {
            ToastUtils.showShort(R.string.open_lock_input_hint);
            return false;
        }
        if (!pwdStr.equals(mUnlockPwd)) {
            ToastUtils.showShort(R.string.lock_pwd_setting_unlock_err);
            return false;
        }
        return true;
    }

    /**
     * 展示对话框
     */
    public UnlockPwdInputDialog show() {
        if (mDialog != null && !mDialog.isShowing()) {
            // The previous attempt is cleared only when the dialog was not already showing.
            mEtPwd.setText("");
            mDialog.show();
        }
        return this;
    }

    /**
     * 关闭对话框
     */
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


    //禁止EditText弹出软件盘，光标依然正常显示。
    public void hideSoftInputMethod(EditText editText){
        // This sets the soft input mode on the activity's window, not only on the dialog's views.
        mContext.getWindow().setSoftInputMode(3);
        int currentVersion = Build.VERSION.SDK_INT;
        String methodName = null;
        // The reflective method name depends on the API level: level 16 and up use
        // setShowSoftInputOnFocus, levels 14 and 15 use the older name, and below 14 no method is
        // tried.
        if(currentVersion >= 16){
            methodName = "setShowSoftInputOnFocus";
        }else if(currentVersion >= 14){
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        }

        if(methodName != null){
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus = null;
            try {
                // getMethod finds only public methods, including inherited ones. If the name is
                // not found, clearing the input type is used as the fallback.
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (NoSuchMethodException e) {
                editText.setInputType(0);
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            // Below API level 14 the keyboard is blocked only by clearing the input type.
            editText.setInputType(0);
        }
    }

    /**
     * 监听回调接口
     */
    public interface IClickListener {
        void onUnlockClick(UnlockPwdInputDialog dialog);
    }
}
