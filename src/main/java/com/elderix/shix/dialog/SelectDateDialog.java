/*
 * Wraps a pickerview options picker as an hour and minute selector with two wheels, 00–23 and
 * 00–59, inside a custom layout. The constructor fills both lists and builds the picker, and
 * show() moves the wheels to a given time before displaying it. The layout's confirm text makes
 * the picker return its data, which reaches onOptionsSelect and goes to the listener as the chosen
 * hour and minute strings.
 */
package com.elderix.shix.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.elderix.shix.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 时间分钟选择弹窗
 **/
public class SelectDateDialog implements OnOptionsSelectListener, CustomListener {
    private final Context mContext;

    /**
     * Wheel indexes, which equal the numeric hour and minute because list entry n is n
     * zero-padded; they carry over between show() calls.
     */
    private int mSelectHourPosition = 0;
    private int mSelectMinPosition = 0;
    private OptionsPickerView mOptionsPickerView = null;

    private ISelectListener mListener = null;

    private List<String> mHourItems = new ArrayList<>();
    private List<String> mMinItems = new ArrayList<>();

    private SelectDateDialog(Context context, String hour) {
        this.mContext = context;
        initData(hour);
        initDialog();
    }

    @SuppressLint("DefaultLocale")
    private void initData(String time) {

        for (int i = 0; i < 60; i++) {

            String twoDigits = String.valueOf(i);

            if (i < 10) {
                twoDigits = String.format("0%d", i);
            }

            mMinItems.add(twoDigits);

            if (i <= 23) {
                mHourItems.add(twoDigits);
            }
        }
    }

    public static SelectDateDialog init(Context context, String time) {
        return new SelectDateDialog(context, time);
    }

    public SelectDateDialog listener(ISelectListener listener) {
        this.mListener = listener;
        return this;
    }

    private void initDialog() {
        mOptionsPickerView = new OptionsPickerBuilder(mContext, this)
                .setLayoutRes(R.layout.dialog_select_date, this)
                .setDividerColor(mContext.getResources().getColor(R.color.app_theme_color))
                .build();

        //设置选择数据
        mOptionsPickerView.setNPicker(mHourItems, mMinItems, null);
        //设置默认选中项
        mOptionsPickerView.setSelectOptions(mSelectHourPosition, mSelectMinPosition);
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        if (mListener != null) {
            // Looks up the strings at the chosen wheel indexes, so options 9 and 5 give 09 and 05.
            mListener.onSelect(mHourItems.get(options1), mMinItems.get(options2));
        }
    }

    @Override
    public void customLayout(View v) {
        v.findViewById(R.id.txt_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // returnData delivers the current wheel positions to onOptionsSelect before the
                // picker closes; cancel closes it without calling the listener.
                mOptionsPickerView.returnData();
                mOptionsPickerView.dismiss();
            }
        });

        v.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOptionsPickerView.dismiss();
            }
        });
    }

    public void show(String time) {
        if (mOptionsPickerView != null) {

            // A time such as 14:30 sets the wheels to indexes 14 and 30. An empty time, or one
            // without a colon, keeps the previous positions, which start at 0 and 0.
            if (!TextUtils.isEmpty(time)) {
                if(time.contains(":")){
                    String[] splits = time.split(":");
                    mSelectHourPosition = Integer.parseInt(splits[0].trim());
                    mSelectMinPosition = Integer.parseInt(splits[1].trim());
                }
            }

            mOptionsPickerView.setSelectOptions(mSelectHourPosition, mSelectMinPosition);
            mOptionsPickerView.show();
        }
    }

    public interface ISelectListener {
        void onSelect(String hour, String min);
    }
}
