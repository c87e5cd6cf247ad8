package com.elderix.shix.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.elderix.shix.R;
import com.evtenor.lib.ui.dialog.CustomDialog;

public class OneInputDialog implements View.OnClickListener {

    private CustomDialog mDialog;

    private TextView mTxtTitle;
    private EditText mEditText;
    private Button mBtnOK;
    private Button mBtnNo;

    private Context mContext;
    /**
     * -1 is the style handed to the builder when the private constructor is used.
     */
    private int mStyle = -1;
    private IClickListener mListener = null;

    private OneInputDialog(Context context) {
        mContext = context;
        initDialog();
    }

    public OneInputDialog(Context context, int style) {
        mContext = context;
        // Must be set before initDialog, because the builder reads mStyle there.
        mStyle = style;
        initDialog();
    }

    public TextView getTxtTitle(){
        return mTxtTitle;
    }

    public static OneInputDialog create(Context context, String editHint, IClickListener leftClick) {
        OneInputDialog dialog = new OneInputDialog(context);
        dialog.mListener = leftClick;
        dialog.setHint(editHint);
        // Overloads without a title hide the title view; those with a title make it visible.
        dialog.mTxtTitle.setVisibility(View.GONE);
        return dialog;
    }

    public static OneInputDialog create(Context context, String title, String editHint, IClickListener leftClick) {
        OneInputDialog dialog = new OneInputDialog(context);
        dialog.mListener = leftClick;
        dialog.setHint(editHint);
        dialog.mTxtTitle.setVisibility(View.VISIBLE);
        dialog.mTxtTitle.setText(title);
        return dialog;
    }

    public static OneInputDialog create(Context context, String title, String editHint, String leftBtnName, String rightBtnName, IClickListener leftClick) {
        OneInputDialog dialog = new OneInputDialog(context);
        dialog.mListener = leftClick;
        dialog.setTitle(title);
        dialog.mTxtTitle.setVisibility(View.VISIBLE);
        dialog.setHint(editHint);
        dialog.mBtnNo.setText(leftBtnName);
        dialog.mBtnOK.setText(rightBtnName);
        return dialog;
    }

    public static OneInputDialog create(Context context, String editHint, String leftBtnName, String rightBtnName, IClickListener leftClick) {
        OneInputDialog dialog = new OneInputDialog(context);
        dialog.mListener = leftClick;
        dialog.mTxtTitle.setVisibility(View.GONE);
        dialog.setHint(editHint);
        dialog.mBtnNo.setText(leftBtnName);
        dialog.mBtnOK.setText(rightBtnName);
        return dialog;
    }

    private void initDialog() {
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(false)
                .setSize(0.86, 0)
                .setView(R.layout.dialog_input_one)
                .style(mStyle)
                .build();
        mTxtTitle = (TextView) mDialog.getView(R.id.txt_dialog_title);
        mEditText = (EditText) mDialog.getView(R.id.et_dialog_message);
        mBtnOK = (Button) mDialog.getView(R.id.btn_dialog_confirm);
        mBtnNo = (Button) mDialog.getView(R.id.btn_dialog_cancel);
        mBtnNo.setOnClickListener(this);
        mBtnOK.setOnClickListener(this);
    }

    public OneInputDialog setTitle(String title) {
        if (mTxtTitle != null) {
            mTxtTitle.setText(title);
        }
        return this;
    }

    public OneInputDialog setHint(String hint) {
        if (mEditText != null) {
            mEditText.setHint(hint);
        }
        return this;
    }

    public OneInputDialog setEditMaxLength(int length) {
        if (mEditText != null) {
            // Replaces any existing input filters with this single length limit.
            mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        }
        return this;
    }

    /**
     * 设置取消按钮的文字
     */
    public OneInputDialog setLeftBtnText(String name) {
        if (mBtnNo != null) {
            mBtnNo.setText(name);
        }
        return this;
    }

    /**
     * 设置确定按钮的文字
     */
    public OneInputDialog setRightBtnText(String name) {
        if (mBtnOK != null) {
            mBtnOK.setText(name);
        }
        return this;
    }

    /**
     * 设置点击外部是否消失
     */
    public OneInputDialog setTouchOutClose(boolean close) {
        if (mDialog != null) {
            mDialog.setCanceledOnTouchOutside(close);
        }
        return this;
    }

    /**
     * 设置点击返回键时的操作
     */
    public OneInputDialog setClickBackClose(boolean close) {
        if (mDialog != null) {
            mDialog.isBackClose = close;
        }
        return this;
    }

    /**
     * Replaces the dialog as the button's click handler, so IClickListener.onLeftBtnClick stops
     * firing for it. setRightClickListener does the same for the confirm button.
     */
    public OneInputDialog setLeftClickListener(View.OnClickListener listener) {
        mBtnNo.setOnClickListener(listener);
        return this;
    }

    public OneInputDialog setRightClickListener(View.OnClickListener listener) {
        mBtnOK.setOnClickListener(listener);
        return this;
    }

    public EditText getEditText() {
        return mEditText;
    }

    public OneInputDialog show() {
        if (mDialog != null && !mDialog.isShowing()) {
            // A reused dialog starts empty. Focus and the keyboard are requested before the dialog
            // is shown.
            mEditText.setText("");

            mEditText.requestFocus();
            KeyboardUtils.showSoftInput(mEditText);

            mDialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (mDialog != null) {
            // Clears focus and hides the keyboard before closing, so the keyboard does not stay
            // open after the dialog is gone.
            mEditText.clearFocus();
            KeyboardUtils.hideSoftInput(mEditText);

            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {

        int vId = v.getId();

        // Neither branch dismisses. The listener decides, for example by reading the EditText it
        // is given on confirm and calling dismiss once the text is accepted.
        if (vId == R.id.btn_dialog_confirm) {
            if (mListener != null)
                mListener.onRightBtnClick(this,mEditText);
        } else if (vId == R.id.btn_dialog_cancel) {
            if (mListener != null)
                mListener.onLeftBtnClick(this);
        }
    }

    public interface IClickListener {
        void onLeftBtnClick( OneInputDialog dialog);
        void onRightBtnClick(OneInputDialog dialog, EditText editText);
    }

    /**
     * Provides a default cancel action that dismisses the dialog, so a subclass only has to
     * implement onRightBtnClick.
     */
    public static abstract class SimpleClickListener implements IClickListener {
        @Override
        public void onLeftBtnClick( OneInputDialog dialog) {
            if(dialog!=null) dialog.dismiss();
        }
    }
}
