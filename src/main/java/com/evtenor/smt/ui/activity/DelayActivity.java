/*
 * Lets the user pick a delay from a wheel filled from R.array.strs_delay and returns it in
 * milliseconds together with the caller's list position. init preselects the wheel from the
 * incoming "Sleep" string, then the change listener keeps sleepTime in step with the selected
 * item; it is also called once by hand, because it fires only on changes. The save button,
 * installed from setTitle, returns result code 1 with "Position" and "Sleep" and closes the
 * screen.
 */
package com.evtenor.smt.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.cncoderx.wheelview.OnWheelChangedListener;
import com.cncoderx.wheelview.Wheel3DView;
import com.cncoderx.wheelview.WheelView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;

import java.util.Arrays;
import java.util.List;

public class DelayActivity extends ABaseSupportActivity {

    @BindView(R.id.wheelview)
    Wheel3DView wheelView;
    private int sleepTime = 0;
    private int position=0;


    @Override
    public void init(Bundle saveInstanceState) {
        // A missing Position gives -1, which ends the screen before any wheel setup.
        position = getIntent().getIntExtra("Position", -1);
        if (position<0) {
            finishSelf();
            return;
        }else{
            //按传入的延迟时间选中滚轮项
            String selectStr = getIntent().getStringExtra("Sleep");
            if(selectStr!=null && selectStr.length()>0){
                // Any value containing a decimal point selects index 1, whatever its number.
                if (selectStr.contains(".")) {
                    wheelView.setCurrentIndex(1);
                } else {
                    int sleep = 0;
                    try {
                        sleep = Integer.parseInt(selectStr);
                    } catch (Exception ee) {

                    }
                    String[] strs_delay = getResources().getStringArray(R.array.strs_delay);
                    List<String> stringList = Arrays.asList(strs_delay);
                    int index = 0;
                    String idxStr;
                    // The incoming value is read as whole seconds and matched by label: 120 gives
                    // 120 / 60 = 2 and so "2分", while 30 gives 0 minutes and so "30秒". A label not
                    // in the array, or a value that failed to parse (sleep stays 0), falls back to
                    // index 0.
                    if (sleep / 60 > 0) {
                        idxStr = String.valueOf(sleep / 60) + "分";
                    } else {
                        idxStr = String.valueOf(sleep) + "秒";
                    }
                    index = stringList.indexOf(idxStr);
                    wheelView.setCurrentIndex(index > 0 ? index : 0);
                }
            }else{
                wheelView.setCurrentIndex(0);
            }

        }
        //滚轮事件
        OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView view, int oldIndex, int newIndex) {
                String text = view.getItem(newIndex).toString();
                // Splits off the last character as the unit: "5秒" gives 5 * 1000 = 5000 ms and
                // "2分" gives 2 * 60 * 1000 = 120000 ms; any other unit leaves sleepTime unchanged.
                if (text.length() > 1) {
                    String num = text.substring(0, text.length() - 1);
                    String unit = text.substring(text.length() - 1);
                    if ("秒".equals(unit)) {
                        sleepTime = (int) (Float.parseFloat(num) * 1000);
                    } else if ("分".equals(unit)) {
                        sleepTime = (int) (Float.parseFloat(num) * 60 * 1000);
                    }
                }
            }
        };
        wheelView.setOnWheelChangedListener(wheelListener);
        wheelListener.onChanged(wheelView, 0, wheelView.getCurrentIndex());

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_delay;
    }

    @Override
    public String setTitle() {

        setTopRightButton("保存", new OnClickListener() {
            @Override
            public void onClick() {
                if (sleepTime >= 0) {
                    Intent intent = new Intent();
                    intent.putExtra("Position",position);
                    intent.putExtra("Sleep",sleepTime);
                    setResult(1, intent);
                }
                finishSelf();
            }
        });
        return "设置延迟时间";
    }
}
