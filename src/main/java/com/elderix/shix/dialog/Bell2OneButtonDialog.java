/*
 * Shows a message with an optional title and a single button whose label defaults to the get_it
 * string. The create overloads fill in null for any title, label or listener they leave out, and
 * initDialog turns those nulls into a hidden title and the default label. A press of the button
 * runs the optional listener and then closes the dialog. The chained setters adjust the message
 * gravity and the cancel behaviour of the dialog that initDialog has already built.
 */
package com.elderix.shix.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elderix.shix.R;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.ui.dialog.CustomDialog;

/**
 * 只有一个按钮的Dialog
 */
public class Bell2OneButtonDialog implements View.OnClickListener
{
    /*==========弹窗定义==========*/
    public Context mContext;
    public CustomDialog mDialog;

    /*==========弹窗界面参数定义==========*/
    private TextView mTxtTitle;
    private TextView mTxtMsg;
    private Button mBtnOk;

    /*==========弹窗数据定义==========*/
    private String mTitle = "";
    private String mMessage = "";
    private String mBtnName = "";
    private View.OnClickListener mListener = null;

    /**
     * The constructor is private, so instances are made only through create, and initDialog runs
     * after every field is assigned.
     */
    private Bell2OneButtonDialog(Context context, String title, String message, String btnName, View.OnClickListener listener)
    {
        this.mContext = context;
        this.mTitle = title;
        this.mMessage = message;
        this.mBtnName = btnName;
        this.mListener = listener;

        // 初始化
        initDialog();
    }

    public static Bell2OneButtonDialog create(Context context, String msg)
    {
        // This gives no title, the default label and no listener, so the button only closes the
        // dialog.
        return new Bell2OneButtonDialog(context,null,msg,null,null);
    }

    public static Bell2OneButtonDialog create(Context context, String msg, View.OnClickListener listener)
    {
        return new Bell2OneButtonDialog(context,null,msg,null,listener);
    }

    public static Bell2OneButtonDialog create(Context context, String msg, String btnName)
    {
        return new Bell2OneButtonDialog(context,null,msg,btnName,null);
    }

    public static Bell2OneButtonDialog create(Context context, String title, String msg, String btnName)
    {
        return new Bell2OneButtonDialog(context,title,msg,btnName,null);
    }

    public static Bell2OneButtonDialog create(Context context, String title, String msg, String btnName, View.OnClickListener listener)
    {
        return new Bell2OneButtonDialog(context,title,msg,btnName,listener);
    }
    private void initDialog()
    {
        // 创建弹窗
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(false)
                .setSize(0.8, 0)
                .setView(R.layout.dialog_one_button_bell2)
                .build();

        // 获取控件
        mTxtTitle = mDialog.getView(R.id.txt_title);
        mTxtMsg = mDialog.getView(R.id.txt_msg);
        mBtnOk = mDialog.getView(R.id.btn_ok);

        // 设置信息
        mTxtMsg.setText(mMessage);
        // A null or empty label is replaced by the get_it string, which lets the create overloads
        // pass null for the label.
        if (TextUtils.isEmpty(mBtnName))
        {
            mBtnName = EvteNor.getString(R.string.get_it);
        }
        // The title text is set only when a title is present; otherwise the next step hides the
        // title view.
        if (!TextUtils.isEmpty(mTitle))
        {
            mTxtTitle.setText(mTitle);
        }
        mBtnOk.setText(mBtnName);

        // 设置是否显示标题
        mTxtTitle.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);

        // 设置监听
        mBtnOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.btn_ok)
        {
            if (mListener != null)
            {
                // The listener runs before dismiss, while the dialog is still visible.
                mListener.onClick(v);
            }
            dismiss();
        }
    }

    /**
     * mTxtMsg is already set by the constructor, so this works on any created instance; it returns
     * this so it can be chained before show.
     */
    public Bell2OneButtonDialog setMessageGravity(int gravity){
        if(mTxtMsg != null){
            mTxtMsg.setGravity(gravity);
        }
        return this;
    }
    public Bell2OneButtonDialog show()
    {
        // Nothing happens if the dialog is already showing; it returns this for chaining.
        if (mDialog != null && !mDialog.isShowing())
        {
            mDialog.show();
        }
        return this;
    }

    /**
     * This forwards to the built dialog, which changes the outside-touch setting chosen in the
     * builder after it was built; it is chainable.
     */
    public Bell2OneButtonDialog setCanceledOnTouchOutside(boolean cancelable){
        if (mDialog!=null){
            mDialog.setCanceledOnTouchOutside(cancelable);
        }
        return this;
    }

    /**
     * This forwards the cancelable flag to the built dialog and returns this for chaining.
     */
    public Bell2OneButtonDialog setCancelable(boolean cancelable){
        if(mDialog!=null){
            mDialog.setCancelable(cancelable);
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
}
