/*
 * Lets the user pick one of three alarm sensitivity levels: 1 is low, 2 is medium and 3 is high.
 * show records the current level and highlights the matching row before it opens the dialog. Any
 * tap stores a new level, passes it with the dialog to IClickListener, and closes the dialog, so a
 * single tap is the whole interaction.
 */
package com.elderix.shix.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elderix.shix.R;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.ui.dialog.CustomDialog;

/**
 *
 * 报警灵敏度的选择弹窗
 */
public class Bell2AlarmLevelDialog implements View.OnClickListener
{
    // 事件监听
    public IClickListener mListener = null;

    // 弹窗定义
    public Context mContext;
    public CustomDialog mDialog;

    // 弹窗界面参数定义
    private TextView mTxtHigh;
    private TextView mTxtCenter;
    private TextView mTxtLow;

    // 报警灵敏度[1：低，2：中，3：高]
    private int mAlarmDelay = 1;

    public Bell2AlarmLevelDialog(Context context)
    {
        this.mContext = context;

        // 初始化
        initDialog();
    }

    public static Bell2AlarmLevelDialog create(Context context, IClickListener listener)
    {
        Bell2AlarmLevelDialog dialog = new Bell2AlarmLevelDialog(context);
        dialog.mListener = listener;
        return dialog;
    }

    private void initDialog()
    {
        // 创建弹窗
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(true)
                .setSize(0.8, 0)
                .setView(R.layout.dialog_alarm_level_bell2)
                .build();

        // 获取控件
        mTxtHigh = mDialog.getView(R.id.txt_dialog_alarm_high);
        mTxtCenter = mDialog.getView(R.id.txt_dialog_alarm_center);
        mTxtLow = mDialog.getView(R.id.txt_dialog_alarm_low);

        // 设置监听
        mTxtHigh.setOnClickListener(this);
        mTxtCenter.setOnClickListener(this);
        mTxtLow.setOnClickListener(this);
    }

    // 设置选中的状态
    private void setSelectLevel(int alarmDelay)
    {
        // For values 1 to 3, exactly one row gets the theme colour; any other value leaves all
        // three rows in the plain colour.
        mTxtHigh.setTextColor(EvteNor.getColor(alarmDelay == 3 ?
                R.color.app_theme_color : R.color.text_black_3d));
        mTxtCenter.setTextColor(EvteNor.getColor(alarmDelay == 2 ?
                R.color.app_theme_color : R.color.text_black_3d));
        mTxtLow.setTextColor(EvteNor.getColor(alarmDelay == 1 ?
                R.color.app_theme_color : R.color.text_black_3d));
    }

    @Override
    public void onClick(View v)
    {
        int iViewId = v.getId();
        // Every click ends with the callback and dismiss; a view id not matched below falls back
        // to level 1.
        if (iViewId == R.id.txt_dialog_alarm_high)
        {
            // 高
            mAlarmDelay = 3;
        }
        else if (iViewId == R.id.txt_dialog_alarm_center)
        {
            // 中
            mAlarmDelay = 2;
        }
        else if (iViewId == R.id.txt_dialog_alarm_low)
        {
            // 低
            mAlarmDelay = 1;
        }
        else
        {
            // 点击其他地方默认为低
            mAlarmDelay = 1;
        }

        // 回调当前选择的灵敏度
        if (mListener != null)
        {
            // The listener receives this dialog and the chosen level; dismiss runs afterwards
            // whether or not a listener is set.
            mListener.onItemClick(this,mAlarmDelay);
        }
        dismiss();
    }


    public Bell2AlarmLevelDialog show(int alarmDelay)
    {
        if (mDialog != null && !mDialog.isShowing())
        {
            // The level is stored and highlighted before the dialog opens; both steps are skipped
            // if it is already showing.
            mAlarmDelay = alarmDelay;
            setSelectLevel(alarmDelay);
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

    public interface IClickListener
    {
        void onItemClick(Bell2AlarmLevelDialog dialog, int alarmDelay);
    }
}
