package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Stand-in for Android-PickerView (com.bigkoo.pickerview): a bottom dialog with up to three wheels
 * (from the builder's layout, ids options1..options3, or made here with a confirm button);
 * returnData hands the selected positions to the listener.
 */
public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private final View root;
    private final WheelView[] wheels = new WheelView[3];
    private View clickView;
    private Dialog dialog;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        if (builder.layoutRes != 0) {
            root = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
            for (int i = 0; i < 3; i++) {
                int id = builder.context.getResources().getIdentifier("options" + (i + 1), "id",
                        builder.context.getPackageName());
                View wheel = id == 0 ? null : root.findViewById(id);
                wheels[i] = wheel instanceof WheelView ? (WheelView) wheel : null;
            }
            if (builder.customListener != null) builder.customListener.customLayout(root);
        } else {
            LinearLayout layout = new LinearLayout(builder.context);
            layout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout columns = new LinearLayout(builder.context);
            for (int i = 0; i < 3; i++) {
                wheels[i] = new WheelView(builder.context);
                columns.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            Button submit = new Button(builder.context);
            submit.setText("确定");
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickView = v;
                    returnData();
                    dismiss();
                }
            });
            layout.addView(submit);
            layout.addView(columns);
            root = layout;
        }
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        List<?>[] items = new List<?>[]{options1Items, options2Items, options3Items};
        for (int i = 0; i < 3; i++) {
            if (wheels[i] == null) continue;
            wheels[i].setVisibility(items[i] == null ? View.GONE : View.VISIBLE);
            if (items[i] != null) wheels[i].setItems(items[i]);
        }
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        int[] options = new int[]{option1, option2, option3};
        for (int i = 0; i < 3; i++) {
            if (wheels[i] != null) wheels[i].setCurrentItem(options[i]);
        }
    }

    public void returnData() {
        if (builder.listener == null) return;
        int[] current = new int[3];
        for (int i = 0; i < 3; i++) current[i] = wheels[i] == null ? 0 : wheels[i].getCurrentItem();
        builder.listener.onOptionsSelect(current[0], current[1], current[2], clickView);
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(builder.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
