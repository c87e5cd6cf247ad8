/*
 * Lets the user pick any mix of three alarm actions (light, RF433 signal and video) and keeps each
 * choice as a 0/1 flag. Only device type HC_002 sees all three rows; every other type sees only
 * the video row. show seeds the flags and the row styles from the caller's values, and a tap on a
 * row's image or label flips that row's flag and restyles all three rows through setSelectState.
 * Confirm passes the three flags to IConfirmListener and closes the dialog, while cancel closes it
 * with no callback.
 */
package com.elderix.shix.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elderix.shix.R;
import com.elderix.shix.constant.Bell2DeviceType;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.ui.dialog.CustomDialog;

/**
 * 报警动作的Dialog
 */
public class Bell2AlarmActionDialog implements View.OnClickListener
{
    /*==========弹窗定义==========*/
    public Context mContext;
    public CustomDialog mDialog;

    /*==========弹窗界面参数定义==========*/
    private ImageView mImgLight;        //灯光
    private ImageView mImgRf433;        //433信号
    private ImageView mImgVideo;        //录像
    private TextView mTxtLight;         //灯光名称
    private TextView mTxtRf433;         //433信号名称
    private TextView mTxtVideo;         //录像名称
    private View mLightLineView;        //灯光分隔线
    private View mRf433LineView;        //433信号分隔线
    private View mVideoLineView;        //录像分隔线

    /*==========弹窗数据定义==========*/
    private IConfirmListener mListener = null; // 事件监听
    private int mDeviceType = 0;        //设备类型
    /**
     * The mPirVoice flag backs the video row; the flags hold 1 for selected and 0 for not
     * selected.
     */
    private int mPirVoice = 0;          //录像[1：选中]
    private int mPirRF433 = 0;          //433信号[1：选中]
    private int mPirLight = 0;          //灯光[1：选中]

    public Bell2AlarmActionDialog(Context context, int deviceType)
    {
        this.mContext = context;
        this.mDeviceType = deviceType;

        // 初始化
        initDialog();
    }

    /**
     * initDialog does not read the listener, so assigning it after construction has no effect on
     * how the views are set up.
     */
    public static Bell2AlarmActionDialog create(Context context, int deviceType, IConfirmListener listener)
    {
        Bell2AlarmActionDialog dialog = new Bell2AlarmActionDialog(context,deviceType);
        dialog.mListener = listener;
        return dialog;
    }

    private void initDialog()
    {
        // 创建弹窗
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(true)
                .setSize(0.8, 0)
                .setView(R.layout.dialog_alarm_action_bell2)
                .build();

        // 获取控件
        mImgLight = mDialog.getView(R.id.img_alarm_light);
        mTxtLight = mDialog.getView(R.id.txt_dialog_alarm_light);
        mLightLineView = mDialog.getView(R.id.view_dialog_alarm_light_line);

        mImgRf433 = mDialog.getView(R.id.img_alarm_rf433);
        mTxtRf433 = mDialog.getView(R.id.txt_dialog_alarm_rf433);
        mRf433LineView = mDialog.getView(R.id.view_dialog_alarm_rf433_line);

        mImgVideo = mDialog.getView(R.id.img_alarm_video);
        mTxtVideo = mDialog.getView(R.id.txt_dialog_alarm_video);
        mVideoLineView = mDialog.getView(R.id.view_dialog_alarm_video_line);

        // 设备类型不为2时将灯光和433信号选项隐藏掉
        if (mDeviceType != Bell2DeviceType.HC_002)
        {
            mImgLight.setVisibility(View.GONE);
            mTxtLight.setVisibility(View.GONE);
            mLightLineView.setVisibility(View.GONE);

            mImgRf433.setVisibility(View.GONE);
            mTxtRf433.setVisibility(View.GONE);
            mRf433LineView.setVisibility(View.GONE);
        }

        // 设置监听
        mDialog.getView(R.id.btn_dialog_cancel).setOnClickListener(this);
        mDialog.getView(R.id.btn_dialog_confirm).setOnClickListener(this);
        // The checkbox image and the label of each row both toggle the same flag, so the user can
        // tap either one.
        mImgLight.setOnClickListener(this);
        mTxtLight.setOnClickListener(this);
        mImgRf433.setOnClickListener(this);
        mTxtRf433.setOnClickListener(this);
        mImgVideo.setOnClickListener(this);
        mTxtVideo.setOnClickListener(this);
    }

    /**
     * 设置动作选中的状态
     * @param actionVoice 录像动作
     * @param actionLight 灯光动作
     * @param actionRF433 433信号动作
     */
    private void setSelectState(int actionVoice,int actionLight,int actionRF433)
    {
        mPirVoice = actionVoice;
        mPirLight = actionLight;
        mPirRF433 = actionRF433;

        // The flags are written back before the views are refreshed, so callers may pass the
        // current fields or new values. A value of 1 gets the checked box and the theme colour,
        // and any other value gets the unchecked box and the 3d text colour.
        mImgLight.setImageResource(actionLight == 1 ? R.drawable.icon_box_selected:R.drawable.icon_box_unselected);
        mImgRf433.setImageResource(actionRF433 == 1 ? R.drawable.icon_box_selected:R.drawable.icon_box_unselected);
        mImgVideo.setImageResource(actionVoice == 1 ? R.drawable.icon_box_selected:R.drawable.icon_box_unselected);

        mTxtLight.setTextColor(EvteNor.getColor(actionLight == 1 ?
                R.color.app_theme_color : R.color.text_black_3d));
        mTxtRf433.setTextColor(EvteNor.getColor(actionRF433 == 1 ?
                R.color.app_theme_color : R.color.text_black_3d));
        mTxtVideo.setTextColor(EvteNor.getColor(actionVoice == 1 ?
                R.color.app_theme_color : R.color.text_black_3d));
    }

    @Override
    public void onClick(View v)
    {
        int iViewId = v.getId();
        if (iViewId == R.id.img_alarm_light || iViewId == R.id.txt_dialog_alarm_light)
        {
            // 灯光选项发生改变
            mPirLight = mPirLight == 1 ? 0:1;
            setSelectState(mPirVoice,mPirLight,mPirRF433);
        }
        else if (iViewId == R.id.img_alarm_rf433 || iViewId == R.id.txt_dialog_alarm_rf433)
        {
            // 报警信号选项发生改变
            mPirRF433 = mPirRF433 == 1 ? 0:1;
            setSelectState(mPirVoice,mPirLight,mPirRF433);
        }
        else if (iViewId == R.id.img_alarm_video || iViewId == R.id.txt_dialog_alarm_video)
        {
            // 录像选项发生改变
            mPirVoice = mPirVoice == 1 ? 0:1;
            setSelectState(mPirVoice,mPirLight,mPirRF433);
        }
        else if (iViewId == R.id.btn_dialog_cancel)
        {
            // 取消
            dismiss();
        }
        else if (iViewId == R.id.btn_dialog_confirm)
        {
            // 确定
            if (mListener != null)
            {
                // The arguments come in voice, light, RF433 order, the same order show and the
                // interface use; the dialog closes after the callback.
                mListener.onSelectedClick(mPirVoice,mPirLight,mPirRF433);
            }
            dismiss();
        }
    }

    public Bell2AlarmActionDialog show(int actionVoice,int actionLight,int actionRF433)
    {
        if (mDialog != null && !mDialog.isShowing())
        {
            mDialog.show();
            // The state is applied only when the dialog was not already showing, so calling show
            // again while it is open keeps the user's current choices.
            setSelectState(actionVoice,actionLight,actionRF433);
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

    /**
     * This listener is called only from the confirm button; the cancel button dismisses the dialog
     * without calling it.
     */
    public interface IConfirmListener
    {
        void onSelectedClick(int actionVoice,int actionLight,int actionRF433);
    }
}
