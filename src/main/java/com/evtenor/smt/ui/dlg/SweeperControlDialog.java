/*
 * Shows a five-button pad and reports each press to OnClickDialogListener as an int action code.
 * The pad has a control button and left, up, right and down buttons. Pressing a button does not
 * close the dialog, so the caller decides when to dismiss. The buttons are looked up in rootView
 * inside init, with no view binding.
 */
package com.evtenor.smt.ui.dlg;

import android.content.Context;
import android.view.ViewGroup;

import com.evtenor.smt.R;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.ScreenSizeUtils;

public class SweeperControlDialog extends BaseDialog {


    private OnClickDialogListener onClickDialogListener;

    public SweeperControlDialog(Context context, OnClickDialogListener onClickDialogListener) {
        super(context);
        this.onClickDialogListener = onClickDialogListener;
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.AlertDialogStyle;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_sweeper_control;
    }

    @Override
    protected void init() {
        // The action codes are 0 for control, 1 for left, 2 for up, 3 for right and 4 for down.
        // The listener must use the same mapping.
        rootView.findViewById(R.id.sweeper_control).setOnClickListener(v -> {
            if (onClickDialogListener != null) {
                onClickDialogListener.onClick(SweeperControlDialog.this,0);
            }
        });
        rootView.findViewById(R.id.sweeper_left).setOnClickListener(v -> {
            if (onClickDialogListener != null) {
                onClickDialogListener.onClick(SweeperControlDialog.this,1);
            }
        });
        rootView.findViewById(R.id.sweeper_up).setOnClickListener(v -> {
            if (onClickDialogListener != null) {
                onClickDialogListener.onClick(SweeperControlDialog.this,2);
            }
        });
        rootView.findViewById(R.id.sweeper_right).setOnClickListener(v -> {
            if (onClickDialogListener != null) {
                onClickDialogListener.onClick(SweeperControlDialog.this,3);
            }
        });
        rootView.findViewById(R.id.sweeper_down).setOnClickListener(v -> {
            if (onClickDialogListener != null) {
                onClickDialogListener.onClick(SweeperControlDialog.this,4);
            }
        });

    }

    @Override
    protected ViewGroup.LayoutParams getLayoutParams() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The width is the screen width minus 50 dp, for example 1080 - 150 = 930 px when 50 dp
        // converts to 150 px.
        layoutParams.width = ScreenSizeUtils.getInstance(context).getScreenWidth() - DensityUtil.dp2px(context, 50);

        return layoutParams;
    }

    public interface OnClickDialogListener {
        void onClick(BaseDialog dialog, int action);
    }
}
