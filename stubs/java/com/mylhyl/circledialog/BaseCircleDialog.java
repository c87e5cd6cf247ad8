// Stand-in for CircleDialog (com.mylhyl:circleDialog): the dialog fragment that CircleDialog.Builder makes;
// it shows title, subtitle, text, an item list or an input, and negative/positive buttons.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.InputParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.SubTitleParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnInputClickListener;
import com.mylhyl.circledialog.view.listener.OnRvItemClickListener;

import java.util.List;

public class BaseCircleDialog extends DialogFragment {
    /** Everything the builder collected. */
    static class CircleParams {
        DialogParams dialog = new DialogParams();
        TitleParams title;
        SubTitleParams subTitle;
        TextParams text;
        ItemsParams items;
        List<?> itemList;
        OnRvItemClickListener itemListener;
        InputParams input;
        OnInputClickListener inputListener;
        ButtonParams positive;
        View.OnClickListener positiveListener;
        ButtonParams negative;
        View.OnClickListener negativeListener;
        android.content.DialogInterface.OnCancelListener cancelListener;
    }

    CircleParams circleParams = new CircleParams();
    private EditText inputView;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(circleParams.dialog.canceledOnTouchOutside);
        return dialog;
    }

    /** Back or a touch outside cancels the dialog; the builder's cancel listener hears it. */
    @Override
    public void onCancel(@NonNull android.content.DialogInterface dialog) {
        super.onCancel(dialog);
        if (circleParams.cancelListener != null) circleParams.cancelListener.onCancel(dialog);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private TextView text(String value, int color, int sizeSp, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(gravity);
        view.setPadding(dp(16), dp(12), dp(16), dp(12));
        return view;
    }

    private View divider() {
        View view = new View(getContext());
        view.setBackgroundColor(0xFFDDDDDD);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return view;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final CircleParams params = circleParams;
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(12));
        root.setBackground(bg);
        if (params.title != null && params.title.text != null) {
            TextView title = text(params.title.text, params.title.textColor, params.title.textSize, params.title.gravity);
            if (params.title.styleText != 0) title.setTypeface(Typeface.defaultFromStyle(params.title.styleText));
            root.addView(title);
            if (params.title.isShowBottomDivider) root.addView(divider());
        }
        if (params.subTitle != null && params.subTitle.text != null) {
            root.addView(text(params.subTitle.text, params.subTitle.textColor, params.subTitle.textSize, params.subTitle.gravity));
            if (params.subTitle.isShowBottomDivider) root.addView(divider());
        }
        if (params.text != null && params.text.text != null) {
            root.addView(text(params.text.text, params.text.textColor, params.text.textSize, params.text.gravity));
        }
        if (params.itemList != null) {
            ScrollView scroll = new ScrollView(getContext());
            LinearLayout list = new LinearLayout(getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            final ItemsParams ip = params.items != null ? params.items : new ItemsParams();
            for (int i = 0; i < params.itemList.size(); i++) {
                if (i > 0 && ip.dividerHeight > 0) {
                    View divider = divider();
                    divider.getLayoutParams().height = ip.dividerHeight;
                    list.addView(divider);
                }
                TextView item = text(String.valueOf(params.itemList.get(i)), ip.textColor, ip.textSize, android.view.Gravity.CENTER);
                item.setMinHeight(dp(ip.itemHeight));
                final int position = i;
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (params.itemListener == null || params.itemListener.onItemClick(v, position)) dismissAllowingStateLoss();
                    }
                });
                list.addView(item);
            }
            scroll.addView(list);
            root.addView(scroll);
            if (ip.bottomMargin > 0) {
                View gap = new View(getContext());
                gap.setLayoutParams(new LinearLayout.LayoutParams(1, dp(ip.bottomMargin)));
                root.addView(gap);
            }
        }
        if (params.input != null) {
            final InputParams in = params.input;
            inputView = new EditText(getContext());
            inputView.setHint(in.hintText);
            inputView.setInputType(in.inputType);
            inputView.setGravity(in.gravity);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(in.inputHeight));
            lp.setMargins(dp(16), dp(8), dp(16), dp(8));
            root.addView(inputView, lp);
            if (in.maxLen > 0) {
                inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(in.maxLen)});
                final TextView counter = text(String.valueOf(in.maxLen), in.counterColor, 12, android.view.Gravity.END);
                root.addView(counter);
                inputView.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        counter.setText(String.valueOf(in.maxLen - s.length()));
                    }
                });
            }
            if (in.showSoftKeyboard) inputView.requestFocus();
        }
        boolean hasNegative = params.negative != null && params.negative.text != null;
        boolean hasPositive = params.positive != null && params.positive.text != null;
        if (hasNegative || hasPositive) {
            root.addView(divider());
            LinearLayout buttons = new LinearLayout(getContext());
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            if (hasNegative) {
                buttons.addView(button(params.negative, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissAllowingStateLoss();
                        if (params.negativeListener != null) params.negativeListener.onClick(v);
                    }
                }));
            }
            if (hasPositive) {
                buttons.addView(button(params.positive, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (params.inputListener != null) {
                            if (params.inputListener.onClick(inputView.getText().toString(), inputView)) dismissAllowingStateLoss();
                            return;
                        }
                        dismissAllowingStateLoss();
                        if (params.positiveListener != null) params.positiveListener.onClick(v);
                    }
                }));
            }
            root.addView(buttons);
        }
        return root;
    }

    private TextView button(ButtonParams params, View.OnClickListener listener) {
        TextView view = text(params.text, params.textColor, params.textSize, android.view.Gravity.CENTER);
        if (params.styleText != 0) view.setTypeface(Typeface.defaultFromStyle(params.styleText));
        view.setLayoutParams(new LinearLayout.LayoutParams(0, dp(params.height), 1));
        view.setOnClickListener(listener);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) return;
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        DialogParams dialogParams = circleParams.dialog;
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = dialogParams.gravity;
        lp.width = dialogParams.width <= 1f ? (int) (metrics.widthPixels * dialogParams.width) : (int) dialogParams.width;
        if (dialogParams.maxHeight > 0 && getView() != null) {
            int max = dialogParams.maxHeight <= 1f ? (int) (metrics.heightPixels * dialogParams.maxHeight) : (int) dialogParams.maxHeight;
            getView().measure(View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            if (getView().getMeasuredHeight() > max) lp.height = max;
        }
        window.setAttributes(lp);
    }
}
