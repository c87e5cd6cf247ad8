/*
 * Lets the user pick cold and warm light levels for a device and saves them as a status command.
 * setTitle reads the Device and Position from the arguments and installs the save button. init
 * hides the scene and switch panels and records each slider's value when the user lets go of it.
 * On save the two levels are packed into a hex command and stored on the device. The device is
 * then broadcast either as an edit at Position or as a new action, some earlier activities are
 * removed and this one finishes.
 */
package com.evtenor.smt.ui.fragment.device;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.ui.view.VerticalSeekBar;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

@BindEventBus
public class TemperatureLampSelectFragment extends ASupportFragment {
    @BindView(R.id.scLayout)
    ConstraintLayout scLayout;

    @BindView(R.id.swLayout)
    ConstraintLayout swLayout;
    @BindView(R.id.seekBar1)
    VerticalSeekBar seekBar1;
    @BindView(R.id.seekBar2)
    VerticalSeekBar seekBar2;
    @BindView(R.id.sceRecyclerView)
    RecyclerView sceRecyclerView;
    @BindView(R.id.cbSwtich)
    CheckBox cbSwtich;
    @BindView(R.id.coverClick1)
    FrameLayout coverClick1;
    @BindView(R.id.coverClick)
    FrameLayout coverClick;
    //冷光、暖光
    private int coldLight, warmLight;
    //开关状态
    private int sw;


    private List<Integer> sceneList;
    private CommonAdapter<Integer> commonAdapter;
    private Device mDevice;
    /**
     * Read from the "Position" argument, defaulting to -1 when it is absent; on save any value of
     * 0 or more takes the edit path.
     */
    private int position = -1;//修改设备条件命令 所需索引  -1 添加


    @Override
    protected boolean setImmerse(boolean isI) {
        // The requested flag is ignored and false is always passed to the base.
        return super.setImmerse(false);
    }

    @Override
    protected int getContentView() {
        return R.layout.frag_sup_temp_lamp;
    }

    @Override
    public String setTitle() {
        setImmerse(false);
        // The arguments are read here, in setTitle rather than init, so the save handler depends
        // on mDevice and position set by this method.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDevice = (Device) bundle.getSerializable("Device");
            position = bundle.getInt("Position", -1);
        }
        //右上角：保存操作
        setTopRightButton("保存", new OnClickListener() {
            @Override
            public void onClick() {
                // Each level becomes lowercase hex, with one leading zero added when it is a
                // single digit. For example, cold 10 gives "0a" and warm 200 gives "c8", so cmd is
                // "090ac8".
                String clStr = Integer.toHexString(coldLight);
                if (clStr.length() < 2) clStr = "0" + clStr;

                String wlStr = Integer.toHexString(warmLight);
                if (wlStr.length() < 2) wlStr = "0" + wlStr;
                String cmd = "09" + clStr + wlStr;
                mDevice.setDevStatus(cmd);
                // The edit path sends "com.action.edit_device" with the index and calls
                // removeLastActivity(1). The add path sends "com.action.add_action" with DoType 1
                // and calls removeLastActivity(3).
                if (position >= 0) {
                    Intent intent = new Intent("com.action.edit_device");
                    intent.putExtra("Position", position);
                    intent.putExtra("Device", mDevice);
                    context.sendBroadcast(intent);
                    BaseApplication application = (BaseApplication) getActivity().getApplication();
                    application.removeLastActivity(1);
                } else {
                    Intent intent = new Intent("com.action.add_action");
                    intent.putExtra("DoType", 1);
                    intent.putExtra("Device", mDevice);
                    context.sendBroadcast(intent);
                    BaseApplication application = (BaseApplication) getActivity().getApplication();
                    application.removeLastActivity(3);
                }
                // Runs on both paths, after the broadcast and the removal of the earlier
                // activities.
                getActivity().finish();
            }
        });

        return "光源模组开到指定状态";
    }

    @Override
    protected void init() {
        //隐藏 场景/开关 选择面板
        swLayout.setVisibility(View.GONE);
        scLayout.setVisibility(View.GONE);

        seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the value at the end of a drag is kept; onProgressChanged does nothing, so
                // intermediate positions never reach the command.
                coldLight = seekBar.getProgress();

            }
        });
        seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Same rule as the cold slider: warmLight changes only when the touch on seekBar2
                // ends.
                warmLight = seekBar.getProgress();

            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
