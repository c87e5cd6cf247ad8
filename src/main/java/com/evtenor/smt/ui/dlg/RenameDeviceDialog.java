/*
 * Shows a text-entry dialog with a theme-coloured title, a message and an input that can be
 * prefilled. Back and outside taps cannot close it. When an OnClickDlgListener is set, confirm and
 * cancel are reported to it and the dialog does not dismiss itself, so closing is left to that
 * listener. Confirm also passes the typed text to OnInputCallback. Without a click listener,
 * either button only dismisses and the text is not reported. An editor action that arrives with a
 * key event reports the text and dismisses directly.
 */
package com.evtenor.smt.ui.dlg;

import android.content.res.Configuration;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtenor.smt.R;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.SPUtils;
import com.evtenor.smt.utils.ScreenSizeUtils;
import com.evtenor.smt.utils.ShapeUtil;

public class RenameDeviceDialog extends BaseDialog {

    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    private OnClickDlgListener mClickListener;
    private OnInputCallback onInputCallback;

    public RenameDeviceDialog(Context context, String title, String msg, String content, OnClickDlgListener listener, OnInputCallback onInputCallback) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.onInputCallback = onInputCallback;
        mClickListener = listener;
        // A null content leaves the input with whatever the layout provides.
        if (content != null) {
            etInput.setText(content);
        }
        // Same theme rule as the other dialogs: the ID is 1-based into TITLE_COLORS. The radius is
        // 25 px, or 8 dp in landscape.
        int themeId = SPUtils.getInstance().getParam("CurrentThemeID", 1);
        int cornerRadius = 25;
        if (ScreenSizeUtils.getInstance(context).getOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            cornerRadius = DensityUtil.dp2px(context, 8);
        }

        GradientDrawable shape = ShapeUtil.createShape(context, -1, new float[]{cornerRadius, cornerRadius, 0, 0},
                -1, -1, context.getResources().getColor(ThemeType.TITLE_COLORS[themeId - 1]));
        title_tv.setBackground(shape);

        title_tv.setText(title);
        tvMsg.setText(msg);

    }

    @Override
    protected int getDialogStyleId() {
        return R.style.AlertDialogStyle;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_edit_name;
    }

    @Override
    protected void init() {
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only IME_NULL or IME_ACTION_SEARCH submit. Returning false for any other action,
                // or for a null event, leaves the action to the editor's default handling, so
                // nothing is reported and the dialog stays open.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event == null) {
                        return false;
                    }
                    String inputStr = etInput.getText().toString();
                    if (onInputCallback != null) {
                        onInputCallback.onInputSureCallback(inputStr);
                    }
                    dismiss();

                    return true;
                }
                return false;

            }
        });
    }


    @OnClick({R.id.confirm_tv, R.id.cancel_tv})
    void onClick(View view) {
        // The click listener decides what happens. Its presence switches between report-only and
        // dismiss-only behaviour.
        if (mClickListener != null) {
            if (view.getId() == R.id.confirm_tv) {
                // The listener runs before the text is read and passed on. The dialog stays open
                // here unless the listener dismisses it.
                mClickListener.onClick(this, true);
                String inputStr = etInput.getText().toString();
                if (onInputCallback != null) {
                    onInputCallback.onInputSureCallback(inputStr);
                }
            } else {
                mClickListener.onClick(this, false);
            }

        } else {
            // With no click listener, confirm behaves like cancel: the dialog closes and
            // onInputCallback is not called.
            dismiss();
        }

    }

    @Override
    protected ViewGroup.LayoutParams getLayoutParams() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The width is the screen width minus 50 dp. For example, on a 1080 px screen where 50 dp
        // is 150 px, the dialog is 930 px wide.
        layoutParams.width = ScreenSizeUtils.getInstance(context).getScreenWidth() - DensityUtil.dp2px(context, 50);

        return layoutParams;
    }

    /**
     * isConfirm is true for the confirm button and false for the cancel button.
     */
    public interface OnClickDlgListener {
        void onClick(BaseDialog dialog, boolean isConfirm);
    }

    public interface OnInputCallback {
        void onInputSureCallback(String inputText);
    }
}
