/*
 * Shows a text-entry dialog with a theme-coloured title, a message and an input that can be
 * prefilled. Back and outside taps cannot close it. Cancel only dismisses. Confirm dismisses and
 * then hands the typed text to OnInputCallback. An editor action that carries a key event does the
 * same. clearContent empties the input so the dialog can be shown again without the old text.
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

public class RenameDialog extends BaseDialog {

    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    private OnInputCallback onInputCallback;

    public RenameDialog(Context context, String title, String msg, String content, OnInputCallback onInputCallback) {
        super(context);
        // These stop the back key and outside taps from closing the dialog, so it ends only
        // through a button or the editor action.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.onInputCallback = onInputCallback;
        // A null content leaves the input with whatever the layout provides.
        if (content != null) {
            etInput.setText(content);
        }
        // The saved theme ID defaults to 1 and is used 1-based, so ID 1 picks TITLE_COLORS[0].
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

    /**
     * The null check keeps this call from throwing if the input was never bound.
     */
    public void clearContent() {
        if (etInput != null) {
            etInput.setText("");
        }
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

                // Only IME_NULL or IME_ACTION_SEARCH with a non-null key event submit. Any other
                // case returns false, so the editor handles it, nothing is reported and the dialog
                // stays open.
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
        int id = view.getId();
        if (id == R.id.cancel_tv) {
            dismiss();
        } else if (id == R.id.confirm_tv) {
            // The text is read after dismiss(). The input still holds it at that point, so the
            // callback receives what was typed.
            dismiss();
            String inputStr = etInput.getText().toString();
            if (onInputCallback != null) {
                onInputCallback.onInputSureCallback(inputStr);
            }
        }

    }

    @Override
    protected ViewGroup.LayoutParams getLayoutParams() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The width is the screen width minus 50 dp. On a 1080 px screen where 50 dp is 150 px,
        // that gives 930 px.
        layoutParams.width = ScreenSizeUtils.getInstance(context).getScreenWidth() - DensityUtil.dp2px(context, 50);

        return layoutParams;
    }

    public interface OnInputCallback {
        void onInputSureCallback(String inputText);
    }
}
