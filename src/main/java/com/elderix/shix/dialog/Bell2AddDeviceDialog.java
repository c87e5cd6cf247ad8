/*
 * Shows a modal prompt for adding a device, with a message, one button and an optional voice icon
 * that plays a sound clip while it animates. Each static create overload calls a private
 * constructor, and these constructors chain down to one of two full constructors. The full
 * constructors store every field first and only then call initDialog, because initDialog reads
 * those fields to fill and configure the views. A tap on the icon runs playVoice, which animates
 * the icon until the player's completion callback puts back a still image. A tap on the button
 * notifies the optional listener and then calls dismiss, which also stops any sound still playing.
 */
package com.elderix.shix.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elderix.shix.R;
import com.elderix.shix.util.MediaPlayHelper;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.ui.dialog.CustomDialog;

/**
 * 添加设备提示的Dialog
 */
public class Bell2AddDeviceDialog implements View.OnClickListener
{
    /*==========弹窗定义==========*/
    public Context mContext;
    public CustomDialog mDialog;
    
    /*==========弹窗界面参数定义==========*/
    private TextView mTxtMsg;               //提示信息
    private Button mBtnOk;                  //按钮
    private ImageView mImgPlayVoice;        //提示音图标

    /*==========弹窗数据定义==========*/
    private int mVoiceResId = -1;               //语音资源
    /**
     * A value of -1 means there is no animation, so initDialog hides the play icon and playVoice
     * returns at once.
     */
    private int mVoiceDrawableId = -1;          //语音动画资源
    private String mMessage = "";               //提示信息
    private String mBtnName = "";               //按钮内容
    private View.OnClickListener mListener = null;
    /**
     * This is loaded on the first playVoice call and reused for every later play of the same
     * dialog.
     */
    private AnimationDrawable mAnimationDrawable;

    private Bell2AddDeviceDialog(Context context, String message, int voiceDrawableId, int voiceResId)
    {
        // The get_it string becomes the button label, and the call then goes on to the constructor
        // that keeps the voice ids with a null listener.
        this(context,message,EvteNor.getString(R.string.get_it),voiceDrawableId,voiceResId);
    }

    private Bell2AddDeviceDialog(Context context, String message, String btnName, int voiceDrawableId, int voiceResId)
    {
        this(context,message,btnName,voiceDrawableId,voiceResId,null);
    }

    private Bell2AddDeviceDialog(Context context, String message, String btnName)
    {
        // A null listener is passed here, and the voice ids keep their -1 defaults, so the play
        // icon ends up hidden.
        this(context,message,btnName,null);
    }

    private Bell2AddDeviceDialog(Context context, String message)
    {
        this(context,message,EvteNor.getString(R.string.get_it));
    }

    /**
     * This is the text-only path: it sets no voice ids, so both stay at -1.
     */
    private Bell2AddDeviceDialog(Context context, String message, String btnName, View.OnClickListener listener)
    {
        this.mContext = context;
        this.mMessage = message;
        this.mBtnName = btnName;
        this.mListener = listener;

        // 初始化
        initDialog();
    }

    private Bell2AddDeviceDialog(Context context, String message, String btnName, int voiceDrawableId, int voiceResId, View.OnClickListener listener)
    {
        this.mContext = context;
        this.mMessage = message;
        this.mBtnName = btnName;
        this.mVoiceResId = voiceResId;
        this.mVoiceDrawableId = voiceDrawableId;
        this.mListener = listener;

        // 初始化
        initDialog();
    }

    public static Bell2AddDeviceDialog create(Context context, String message, int voiceDrawableId, int voiceResId)
    {
        return new Bell2AddDeviceDialog(context,message,voiceDrawableId,voiceResId);
    }

    public static Bell2AddDeviceDialog create(Context context, String message, String btnName, int voiceDrawableId, int voiceResId)
    {
        return new Bell2AddDeviceDialog(context,message,btnName,voiceDrawableId,voiceResId);
    }

    public static Bell2AddDeviceDialog create(Context context, String message, String btnName, int voiceDrawableId, int voiceResId, View.OnClickListener listener)
    {
        return new Bell2AddDeviceDialog(context,message,btnName,voiceDrawableId,voiceResId,listener);
    }

    public static Bell2AddDeviceDialog create(Context context, String message, String btnName)
    {
        return new Bell2AddDeviceDialog(context,message,btnName);
    }

    public static Bell2AddDeviceDialog create(Context context, String message, String btnName, View.OnClickListener listener)
    {
        return new Bell2AddDeviceDialog(context,message,btnName,listener);
    }

    public static Bell2AddDeviceDialog create(Context context, String message)
    {
        return new Bell2AddDeviceDialog(context,message);
    }

    private void initDialog()
    {
        // 创建弹窗
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(false)
                .setSize(0.8, 0)
                .setView(R.layout.dialog_add_device)
                .build();

        // 获取控件
        mImgPlayVoice = mDialog.getView(R.id.img_play_voice);
        mTxtMsg = mDialog.getView(R.id.txt_msg);
        mBtnOk = mDialog.getView(R.id.btn_ok);

        // 设置信息
        mTxtMsg.setText(mMessage);
        mBtnOk.setText(mBtnName);
        // Visibility depends only on the drawable id, so the icon can show while mVoiceResId is
        // still -1; a tap then does nothing, because playVoice checks both ids.
        mImgPlayVoice.setVisibility(mVoiceDrawableId == -1 ? View.GONE:View.VISIBLE);

        // 设置监听
        mImgPlayVoice.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);
    }

    // 播放语音
    private void playVoice()
    {
        if (mVoiceDrawableId == -1 || mVoiceResId == -1)
        {
            return;
        }

        if (mAnimationDrawable == null)
        {
            // The cast needs the resource to be a frame animation, or it throws a
            // ClassCastException; the cached instance is started again on later taps.
            mAnimationDrawable = (AnimationDrawable) EvteNor.getDrawable(mVoiceDrawableId);
        }

        // 播放动画
        mImgPlayVoice.setImageDrawable(mAnimationDrawable);
        mAnimationDrawable.start();
        // 播放语音
        MediaPlayHelper.getInstance().play(mVoiceResId, new MediaPlayer.OnCompletionListener()
        {
            @Override
            public void onCompletion(MediaPlayer mp)
            {
                // 停止动画
                if (mAnimationDrawable != null)
                {
                    // When the clip ends, the animation stops and the icon shows the static
                    // dian_ji2 image until the next tap.
                    mAnimationDrawable.stop();
                }

                // 显示静态图片
                if (mImgPlayVoice != null)
                {
                    mImgPlayVoice.setImageResource(R.drawable.dian_ji2);
                }
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.img_play_voice)
        {
            // 点击播放音频
            playVoice();
        }
        else if (v.getId() == R.id.btn_ok)
        {
            // 点击确定按钮
            if (mListener != null)
            {
                // The listener runs while the dialog is still showing, and the dialog is dismissed
                // after it returns.
                mListener.onClick(v);
            }
            dismiss();
        }
    }

    public Bell2AddDeviceDialog show()
    {
        // The isShowing check stops a repeated call from showing the dialog twice; returning this
        // lets callers write create(...).show().
        if (mDialog != null && !mDialog.isShowing())
        {
            mDialog.show();
        }
        return this;
    }

    public void dismiss()
    {
        if (mDialog != null)
        {
            // 停止播放资源
            MediaPlayHelper.getInstance().stop();
            mDialog.dismiss();
        }
    }
}
