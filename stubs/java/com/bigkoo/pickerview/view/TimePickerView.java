package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView (com.bigkoo.pickerview): a dialog with the platform date and
 * time pickers (as the builder's type asks) and a confirm button, which hands the chosen time to
 * the listener and closes the dialog.
 */
public class TimePickerView {
    private final TimePickerBuilder builder;
    private final Calendar date = Calendar.getInstance();
    private Dialog dialog;
    private DatePicker datePicker;
    private TimePicker timePicker;
    private Button btnSubmit;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
    }

    public void setDate(Calendar date) {
        this.date.setTimeInMillis(date.getTimeInMillis());
        if (dialog != null) {
            showDate();
        }
    }

    public void show() {
        if (dialog == null) {
            LinearLayout root = new LinearLayout(builder.context);
            root.setOrientation(LinearLayout.VERTICAL);
            boolean[] type = builder.type;
            if (type[0] || type[1] || type[2]) {
                datePicker = new DatePicker(builder.context);
                root.addView(datePicker);
            }
            if (type[3] || type[4] || type[5]) {
                timePicker = new TimePicker(builder.context);
                timePicker.setIs24HourView(true);
                root.addView(timePicker);
            }
            btnSubmit = new Button(builder.context);
            btnSubmit.setText("确定");
            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    returnData();
                    dialog.dismiss();
                }
            });
            root.addView(btnSubmit);
            dialog = new Dialog(builder.context);
            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(builder.cancelable);
        }
        showDate();
        dialog.show();
    }

    private void showDate() {
        if (datePicker != null) {
            datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        }
        if (timePicker != null) {
            timePicker.setHour(date.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(date.get(Calendar.MINUTE));
        }
    }

    public void returnData() {
        if (datePicker != null) {
            date.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        if (timePicker != null) {
            date.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            date.set(Calendar.MINUTE, timePicker.getMinute());
            date.set(Calendar.SECOND, 0);
        }
        builder.listener.onTimeSelect(date.getTime(), btnSubmit);
    }
}
