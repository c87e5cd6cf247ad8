package com.elderix.shix.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elderix.shix.R;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.ui.dialog.CustomDialog;

public class LockDelayLevelDialog implements View.OnClickListener {
    private TextView mTxtLevel1;
    private TextView mTxtLevel2;
    private TextView mTxtLevel3;
    private TextView mTxtLevel4;
    private TextView mTxtLevel5;
    public CustomDialog mDialog;
    public Context mContext;
    public IClickListener mListener = null;
    /**
     * Current level. It is 5 until show or a click changes it, and it is the value handed to the
     * listener on each click.
     */
    private int mLockDelay = 5;

    public LockDelayLevelDialog(Context context) {
        mContext = context;
        initDialog();
    }

    /**
     * The listener is set only after construction. With the public constructor alone it stays
     * null, and a click just dismisses.
     */
    public static LockDelayLevelDialog create(Context context, IClickListener listener) {
        LockDelayLevelDialog dialog = new LockDelayLevelDialog(context);
        dialog.mListener = listener;
        return dialog;
    }


    private void initDialog() {
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(true)
                .setSize(0.8, 0)
                .setView(R.layout.dialog_lock_delay_level)
                .build();
        mTxtLevel1 = (TextView) mDialog.getView(R.id.txt_dialog_lock_delay_1);
        mTxtLevel2 = (TextView) mDialog.getView(R.id.txt_dialog_lock_delay_2);
        mTxtLevel3 = (TextView) mDialog.getView(R.id.txt_dialog_lock_delay_3);
        mTxtLevel4 = (TextView) mDialog.getView(R.id.txt_dialog_lock_delay_4);
        mTxtLevel5 = (TextView) mDialog.getView(R.id.txt_dialog_lock_delay_5);
        mTxtLevel1.setOnClickListener(this);
        mTxtLevel2.setOnClickListener(this);
        mTxtLevel3.setOnClickListener(this);
        mTxtLevel4.setOnClickListener(this);
        mTxtLevel5.setOnClickListener(this);
    }

    /**
     * Only the label whose number equals delayLevel gets the theme color; the other labels get the
     * dark text color. For example, level 3 colors the third label only, and any value outside 1
     * to 5 leaves all five dark.
     */
    private void setSelectLevel(int delayLevel){
        int color1 = (delayLevel==1)?R.color.app_theme_color: R.color.text_black_3d;
        int color2 = (delayLevel==2)?R.color.app_theme_color:R.color.text_black_3d;
        int color3 = (delayLevel==3)?R.color.app_theme_color:R.color.text_black_3d;
        int color4 = (delayLevel==4)?R.color.app_theme_color:R.color.text_black_3d;
        int color5 = (delayLevel==5)?R.color.app_theme_color:R.color.text_black_3d;

        mTxtLevel1.setTextColor(EvteNor.getColor(color1));
        mTxtLevel2.setTextColor(EvteNor.getColor(color2));
        mTxtLevel3.setTextColor(EvteNor.getColor(color3));
        mTxtLevel4.setTextColor(EvteNor.getColor(color4));
        mTxtLevel5.setTextColor(EvteNor.getColor(color5));
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.txt_dialog_lock_delay_1) {
            mLockDelay = 1;

        }

        else if (viewId == R.id.txt_dialog_lock_delay_2) {
            mLockDelay = 2;

        }
        else if (viewId == R.id.txt_dialog_lock_delay_3) {
            mLockDelay = 3;

        }
        else if (viewId == R.id.txt_dialog_lock_delay_4) {
            mLockDelay = 4;

        }
        else if (viewId == R.id.txt_dialog_lock_delay_5) {
            mLockDelay = 5;

        }
        else {
             // A click from any other view falls back to level 5.
             mLockDelay = 5;

        }
        // The listener gets the level before the dialog closes, so it can still use the dialog it
        // is handed.
        if (mListener != null) {
            mListener.onItemClick(this, mLockDelay);
        }
        dismiss();


    }

    public LockDelayLevelDialog show(int delayLevel) {
        // Acts only while hidden. Calling show again while the dialog is open keeps the earlier
        // level and highlight.
        if (mDialog != null && !mDialog.isShowing()) {
            mLockDelay = delayLevel;
            setSelectLevel(delayLevel);
            mDialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public interface IClickListener {
        void onItemClick(LockDelayLevelDialog dialog, int delayLevel);

    }


}
