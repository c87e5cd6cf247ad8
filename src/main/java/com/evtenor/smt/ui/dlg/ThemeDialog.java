/*
 * Offers two choices, current_position and all_position, and tells an OnClickDlgListener which one
 * was tapped as a boolean. A separate cancel button only dismisses. The constructor turns off
 * back-press cancelling and outside-touch cancelling, so the dialog closes only through its
 * buttons or its listener.
 */
package com.evtenor.smt.ui.dlg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.evtenor.smt.R;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.ScreenSizeUtils;

/**
 * class:情景
 */
public class ThemeDialog extends BaseDialog implements View.OnClickListener {
    private Button current_position;
    private Button all_position;
    private Button cancel;
    private OnClickDlgListener mClickListener=null;

    public ThemeDialog(Context context, OnClickDlgListener listener) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.mClickListener = listener;
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.AlertDialogStyle;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_theme_choose;
    }

    @Override
    protected void init() {
        initView(rootView);
    }

    /**
     * Each button is looked up and wired only if the layout contains it. A button missing from the
     * layout is skipped instead of causing a null dereference.
     */
    private void initView(View view) {
        current_position = view.findViewById(R.id.current_position);
        all_position = view.findViewById(R.id.all_position);
        cancel = view.findViewById(R.id.cancel);
        if (current_position!=null)
            current_position.setOnClickListener(this);
        if (all_position!=null)
            all_position.setOnClickListener(this);
        if (cancel!=null){
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }


    }

    @Override
    public void onClick(View v) {
        if (mClickListener!=null) {
            if (v.getId()==R.id.current_position)
                mClickListener.onClick(this, false);
            else if (v.getId()==R.id.all_position)
                mClickListener.onClick(this, true);
        }else {
            dismiss();
        }
    }

    @Override
    protected ViewGroup.LayoutParams getLayoutParams() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The width is the screen width minus 50dp, converted to pixels.
        layoutParams.width = ScreenSizeUtils.getInstance(context).getScreenWidth()- DensityUtil.dp2px(context,50);
        return layoutParams;
    }

    /**
     * isAll is true for all_position and false for current_position.
     */
    public interface OnClickDlgListener{
        void  onClick(BaseDialog baseDialog, boolean isAll);
    }
}
