/*
 * Shows a full-width, wrap-height, focusable popup with a transparent background whose content is
 * an inflated layout holding two seek bars and a cancel text view. The constructor inflates the
 * views, installs them as content, then registers the popup itself as the click and seek-bar
 * listener. Clicks go to the OnItemClickListener set through setOnItemClickListener. Progress
 * changes on either bar reach the setOnProgressChanged hook only while the progressChanged field
 * is non-null.
 */
package com.weldevo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elderix.shix.R;

/**
 * 封装的弹窗类，布局文件和逻辑放一起
 */
public class CustomPopupWindow extends PopupWindow implements View.OnClickListener,SeekBar.OnSeekBarChangeListener {

    private View mPopView;
    private OnItemClickListener mListener;

    private SeekBar seekBar1, seekBar2;
    private TextView btnSure;
    private TextView btnCancel;
    private int i;

    /**
     * Order matters: init must fill mPopView and the view fields before setPopupWindow installs
     * the content and before listeners are attached, or those calls would hit null references.
     */
    public CustomPopupWindow(Context mContext) {
        super(mContext);
        init(mContext);
        setPopupWindow();
        if (btnSure != null) { //布局 view_voice_popu 中没有确定按钮, 只有取消
            btnSure.setOnClickListener(this);
        }

        seekBar1.setOnSeekBarChangeListener(this);
        seekBar2.setOnSeekBarChangeListener(this);
        btnCancel.setOnClickListener(this);
    }

    //初始化布局
    private void init(Context mContext) {
        //初始化布局
        mPopView = LayoutInflater.from(mContext).inflate(com.evtenor.open_door.R.layout.view_voice_popu, null);
        // If an id is not in the inflated layout, findViewById returns null and the constructor's
        // listener registration throws.
        btnCancel = (TextView) mPopView.findViewById(R.id.tv_cancel);
        seekBar1 = (SeekBar) mPopView.findViewById(com.evtenor.open_door.R.id.seek_bar1);
        seekBar2 = (SeekBar) mPopView.findViewById(com.evtenor.open_door.R.id.seek_bar2);

    }

    //给Popwindow设置默认属性
    private void setPopupWindow() {
        this.setContentView(this.mPopView);        //设置View
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);        //设置弹出窗体的宽
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);        //设置弹出窗体的高
        this.setFocusable(true);        //设置弹出窗体可点击
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));        //实例化一个ColorDrawable颜色为透明
    }

    /**********************下面是事件回调，可根据需要自己添加*******************************/

    //提供接口回调供Acivity调用
    public interface OnProgressChanged {
        void setOnProgressChanged(SeekBar seekBar);
    }
    private OnProgressChanged progressChanged;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Fires for both bars and for programmatic as well as user changes, since fromUser is
        // ignored; the SeekBar argument is the only way to tell which bar moved.
        if (progressChanged != null) {
            setOnProgressChanged(seekBar);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public void setOnProgressChanged(SeekBar seekBar) {

    }

    //提供接口回调供Acivity调用
    public interface OnItemClickListener {
        void setOnItemClick(View v);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, clicks do nothing and the popup stays open, because onClick never
        // calls dismiss.
        if (mListener != null) {
            mListener.setOnItemClick(v);
        }
    }
}
