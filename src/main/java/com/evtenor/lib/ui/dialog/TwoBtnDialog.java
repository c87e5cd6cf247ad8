/*
 * Wraps a CustomDialog built from the two-button layout at 80% of screen width. Outside touches do
 * not close it, while the back key does by default. The object registers itself as the click
 * listener of both buttons, so a click dismisses the dialog and then reports to mListener:
 * onRightBtnClick for the confirm button and onLeftBtnClick for the cancel button. The static
 * create methods construct the dialog, set the listener and fill the title, message and button
 * texts, hiding the title in the variants that take none. setLeftClickListener and
 * setRightClickListener replace this routing for their button.
 */
package com.evtenor.lib.ui.dialog;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtenor.lib.R;

/**
 * 两个button dialog
 */
public class TwoBtnDialog implements View.OnClickListener {
    public Context mContext;
    public CustomDialog mDialog;
    private TextView mTxtTitle;
    public TextView mTxtMessage;
    public Button mBtnOK;
    public Button mBtnNo;

    public ImageView mImgClose;

    /**
     * -1 keeps the builder's default theme.
     */
    public int mStyle = -1;

    /**
     * May stay null; clicks then only dismiss.
     */
    public IClickListener mListener = null;


    /**
     * Left matches the cancel button and right matches the confirm button.
     */
    public interface IClickListener {
        void onLeftBtnClick(View view);

        void onRightBtnClick(View view);
    }

    /**
     * Only the right-button callback is left abstract; a left click just dismisses.
     */
    public abstract static class SimpleClickListener implements IClickListener {
        @Override
        public void onLeftBtnClick(View view) {

        }
    }

    /**
     * Message-only variant: the title is hidden and the buttons keep the layout's text.
     */
    public static TwoBtnDialog create(Context context, String message, IClickListener listner) {
        TwoBtnDialog d = new TwoBtnDialog(context);

        d.mListener = listner;
        d.setMessage(message);
        d.mTxtTitle.setVisibility(View.GONE);

        return d;
    }

    public static TwoBtnDialog create(Context context, String title, String message, IClickListener listner) {
        TwoBtnDialog d = new TwoBtnDialog(context);

        d.mListener = listner;
        d.setMessage(message);
        d.mTxtTitle.setVisibility(View.VISIBLE);
        d.mTxtTitle.setText(title);

        return d;
    }

    public static TwoBtnDialog create(Context context, String title, String message, String cancelTxt, String confimTxt,
                                      IClickListener listener) {
        TwoBtnDialog d = new TwoBtnDialog(context);

        d.mListener = listener;
        d.setTitle(title);
        d.mTxtTitle.setVisibility(View.VISIBLE);
        d.setMessage(message);
        d.mBtnNo.setText(cancelTxt);
        d.mBtnOK.setText(confimTxt);

        return d;
    }

    /**
     * Each resource id is resolved through the application context, so an invalid id throws
     * Resources.NotFoundException.
     */
    public static TwoBtnDialog create(Context context, int title, int message, int cancelTxt, int confimTxt,
                                      IClickListener listener) {
        TwoBtnDialog d = new TwoBtnDialog(context);

        d.mListener = listener;
        d.setTitle(context.getApplicationContext().getString(title));
        d.mTxtTitle.setVisibility(View.VISIBLE);
        d.setMessage(context.getApplicationContext().getString(message));

        d.mBtnNo.setText(context.getApplicationContext().getString(cancelTxt));
        d.mBtnOK.setText(context.getApplicationContext().getString(confimTxt));

        return d;
    }

    /**
     * Custom button texts with the title hidden.
     */
    public static TwoBtnDialog create(Context context,
                                      String message, String cancelTxt, String confimTxt,
                                      IClickListener listener) {
        TwoBtnDialog d = new TwoBtnDialog(context);

        d.mListener = listener;
        d.mTxtTitle.setVisibility(View.GONE);
        d.setMessage(message);
        d.mBtnNo.setText(cancelTxt);
        d.mBtnOK.setText(confimTxt);

        return d;
    }

    /**
     * 初始化Dialog
     */
    public TwoBtnDialog(Context context) {
        mContext = context;
        initDialog();
    }

    public TwoBtnDialog(Context context, int style) {
        mContext = context;
        mStyle = style;
        initDialog();
    }

    private void initDialog() {
        // Unlike OneBtnDialog, setClickBackClose is not called here, so the back key closes this
        // dialog by default.
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext)
                .setTouchOutClose(false)
                .setSize(0.8d, 0)
                .setView(R.layout.dialog_two)
                .style(mStyle);
        mDialog = builder.build();
        mTxtTitle = mDialog.getView(R.id.txt_dialog_title);
        mTxtMessage = mDialog.getView(R.id.txt_dialog_message);
        mBtnOK = mDialog.getView(R.id.btn_dialog_confirm);
        mBtnNo = mDialog.getView(R.id.btn_dialog_cancel);

        mTxtMessage.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Registering this object routes both buttons through onClick.
        mBtnNo.setOnClickListener(this);
        mBtnOK.setOnClickListener(this);

    }

    public TwoBtnDialog setTitle(String title) {
        if (mTxtTitle != null) {
            mTxtTitle.setText(title);
        }
        return this;
    }

    public TwoBtnDialog setMessage(String message) {
        if (mTxtMessage != null) {
            mTxtMessage.setText(message);
        }
        return this;
    }

    public TwoBtnDialog setLeftBtnText(String name) {
        if (mBtnNo != null) {
            mBtnNo.setText(name);
        }
        return this;
    }

    public TwoBtnDialog setRightBtnText(String name) {
        if (mBtnOK != null) {
            mBtnOK.setText(name);
        }
        return this;
    }



    /**
     * Sets only the message text's gravity, for example Gravity.START for left-aligned long text.
     */
    public TwoBtnDialog setMessageGrivate(int grivate) {
        if (mTxtMessage != null) {
            mTxtMessage.setGravity(grivate);
        }
        return this;
    }

    public TwoBtnDialog setTouchOutClose(boolean enable) {
        if (mDialog != null) {
            mDialog.setCanceledOnTouchOutside(enable);
        }
        return this;
    }

    /**
     * Works after build, because the back-key listener reads the field on each event.
     */
    public TwoBtnDialog setClickBackClose(boolean isBackClose) {
        if (mDialog != null) {
            mDialog.isBackClose = isBackClose;
        }
        return this;
    }


    /**
     * Replaces this object as the cancel button's listener, so that button no longer dismisses the
     * dialog or calls mListener.onLeftBtnClick.
     */
    public TwoBtnDialog setLeftClickListener(View.OnClickListener listener) {
        mBtnNo.setOnClickListener(listener);
        return this;
    }

    /**
     * Replaces this object as the confirm button's listener, so that button no longer dismisses
     * the dialog or calls mListener.onRightBtnClick.
     */
    public TwoBtnDialog setRightClickListener(View.OnClickListener listener) {
        mBtnOK.setOnClickListener(listener);
        return this;
    }

    /**
     * Returns this for chaining; a dialog that is already showing is not shown again.
     */
    public TwoBtnDialog show() {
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

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_dialog_confirm) {
            // Dismisses before notifying, so the dialog is already closing when the callback runs.
            mDialog.dismiss();
            if (mListener != null) {
                mListener.onRightBtnClick(v);
            }
            // Ends here so a confirm click never reaches the cancel check.
            return;
        }
        if (id == R.id.btn_dialog_cancel) {
            mDialog.dismiss();
            if (mListener != null) {
                mListener.onLeftBtnClick(v);
            }
        }
    }
}
