/*
 * Shows a non-cancelable message dialog with the back key and outside taps disabled, so it closes
 * only through its buttons or an explicit dismiss. The three constructors differ only in which
 * labels they override, and the setters let callers change texts and colors afterwards. Both
 * buttons report to the listener, true for confirm and false for cancel, and then dismiss.
 */
package com.evtenor.smt.ui.dlg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtenor.smt.R;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.ScreenSizeUtils;

public class DeviceInfoDialog extends BaseDialog {

    TextView tvTitle;
    TextView tvContent;
    TextView tvCancel;
    TextView tvConfirm;
    private OnClickListener onClickListener;

    @Override
    protected int getDialogStyleId() {
        return R.style.AlertDialogStyle;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_device_info;
    }

    /**
     * Runs from the base constructor before onClickListener is set; the lambdas read the field at
     * tap time, so the value the constructor assigns is the one used.
     */
    @Override
    protected void init() {
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvContent = rootView.findViewById(R.id.tvContent);
        tvCancel = rootView.findViewById(R.id.tvCancel);
        tvConfirm = rootView.findViewById(R.id.tvConfirm);
        // Dismiss sits inside the null check, so with no listener neither button closes the
        // dialog. Because the dialog is not cancelable, it then stays open until code calls
        // dismiss.
        tvCancel.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onClick(this, false);
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onClick(this, true);
                dismiss();
            }
        });
    }

    @Override
    protected ViewGroup.LayoutParams getLayoutParams() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = ScreenSizeUtils.getInstance(context).getScreenWidth()
                - DensityUtil.dp2px(context, 50f);
        return layoutParams;
    }


    /**
     * A null title or content keeps the text the layout defines, and both button labels stay as
     * the layout sets them.
     */
    public DeviceInfoDialog(Context context, String title, String content, OnClickListener onClickListener) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.onClickListener = onClickListener;
        if (title != null) tvTitle.setText(title);
        if (content != null) {
            tvContent.setText(content);
        }
    }

    /**
     * Same as the two-text form, but a non-null positive also relabels the confirm button.
     */
    public DeviceInfoDialog(Context context, String title, String content, String positive, OnClickListener onClickListener) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.onClickListener = onClickListener;
        if (title != null) tvTitle.setText(title);
        if (content != null) {
            tvContent.setText(content);
        }
        if (positive != null) {
            tvConfirm.setText(positive);
        }
    }

    /**
     * negative relabels the cancel button and positive the confirm button; either may be null to
     * keep its layout text.
     */
    public DeviceInfoDialog(Context context, String title, String content, String negative, String positive, OnClickListener onClickListener) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.onClickListener = onClickListener;
        if (title != null) tvTitle.setText(title);
        if (content != null) {
            tvContent.setText(content);
        }
        if (negative != null) {
            tvCancel.setText(negative);
        }
        if (positive != null) {
            tvConfirm.setText(positive);
        }
    }

    /**
     * Unlike the ConfirmDialog color setters, these take a resolved color value, not a resource
     * id.
     */
    public void setTitleColor(int color) {
        tvTitle.setTextColor(color);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setContentColor(int color) {
        tvContent.setTextColor(color);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setCancelContentColor(int color) {
        tvCancel.setTextColor(color);
    }

    public void setCancelContent(String cancel) {
        tvCancel.setText(cancel);
    }


    public void setConfirmContentColor(int color) {
        tvConfirm.setTextColor(color);
    }

    public void setConfirmContent(String cancel) {
        tvConfirm.setText(cancel);
    }

    public interface OnClickListener {
        void onClick(BaseDialog dialog, boolean confirm);
    }
}
