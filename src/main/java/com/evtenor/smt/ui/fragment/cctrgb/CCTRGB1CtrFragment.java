/*
 * Lets the user set a device's brightness and cold-light levels, either with two vertical seek
 * bars or with four preset scenes, and saves them as a hex status string. setTitle reads the
 * Device and list position from the arguments and installs the save button. init then parses the
 * device's stored status into switchStr, coldLight, warmLight and brightnessPer, and wires up the
 * bars and the scene grid. The listeners, updateUI and the save handler all share those four
 * fields. The save handler encodes them, broadcasts the device as an edit or as a new action, and
 * closes activities.
 */
package com.evtenor.smt.ui.fragment.cctrgb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.ui.view.VerticalSeekBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Arrays;
import java.util.List;

public class CCTRGB1CtrFragment extends ASupportFragment {

    @BindView(R.id.seekBar1)
    VerticalSeekBar seekBar1;
    @BindView(R.id.seekBar2)
    VerticalSeekBar seekBar2;
    @BindView(R.id.sceRecyclerView)
    RecyclerView sceRecyclerView;
    @BindView(R.id.coverClick1)
    FrameLayout coverClick1;
    @BindView(R.id.coverClick)
    FrameLayout coverClick;
    @BindView(R.id.swClick)
    LinearLayout swClick;
    @BindView(R.id.cbSwtich)
    ImageButton cbSwtichState;

    /**
     * Index of the device in the list being edited; -1 makes the save button broadcast a new
     * action instead of an edit.
     */
    private int position = -1;
    private List<Integer> sceneList;

    /**
     * Two-character switch state; updateUI treats only "01" as on.
     */
    private String switchStr;
    private int warmLight;
    private int coldLight;
    /**
     * Brightness percentage shown on seekBar1; it stays 100 until a status is parsed or a bar or
     * scene changes it.
     */
    private int brightnessPer = 100;

    private Device mDevice;

    @Override
    protected int getContentView() {
        return R.layout.fragment_cct_rgb1;
    }

    @Override
    public String setTitle() {
        setImmerse(false);
        setTopRightButton("保存", new OnClickListener() {
            @Override
            public void onClick() {
                if (null != getActivity()) {
                    // Each value becomes at least two lowercase hex digits. Brightness 70 and cold
                    // 50 give warm 100 - 50 = 50, so status is "08" + "32" + "32" + "46" =
                    // "08323246". Warm is always derived from cold here, not taken from the parsed
                    // value.
                    String brightStr = String.format("%02x", brightnessPer);
                    String coldStr = String.format("%02x", coldLight);
                    warmLight = 100 - coldLight;
                    String warmStr = String.format("%02x", warmLight);
                    String status = "08" + coldStr + warmStr + brightStr;
                    showLog("status:" + status);
                    mDevice.setDevStatus(status);

                    // An existing list entry goes back through the edit broadcast and one activity
                    // is removed; otherwise a new action is broadcast and three activities are
                    // removed, or four for a group.
                    if(position >= 0){
                        Intent intent = new Intent("com.action.edit_device");
                        intent.putExtra("Position", position);
                        intent.putExtra("Device", mDevice);
                        context.sendBroadcast(intent);

                        BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
                        baseApplication.removeLastActivity(1);
                    }else if(getArguments() != null){
                        boolean isGroup = getArguments().getBoolean("is_group",false);
                        Intent intent = new Intent("com.action.add_action");
                        intent.putExtra("DoType", 1);
                        intent.putExtra("Device", mDevice);
                        context.sendBroadcast(intent);
                        BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
                        if(isGroup){
                            baseApplication.removeLastActivity(4);
                        }else{
                            baseApplication.removeLastActivity(3);
                        }
                    }

                    // Runs in every branch, including when position is negative and there are no
                    // arguments, where only the device's status was changed.
                    getActivity().finish();
                }
            }
        });

        Bundle bundle = getArguments();
        if (bundle != null) {
            // init depends on mDevice being read here; a bundle without a Device pops the
            // fragment.
            mDevice = (Device) bundle.getSerializable("Device");
            position = bundle.getInt("Position",-1);
            if(mDevice == null){
                pop();
            }
        }
        return "开到指定亮度色温状态";
    }

    @Override
    protected void init() {
        showLog("init");
        // Without a device, the fragment leaves before any listener or view is set up.
        if (null == mDevice) {
            pop();
            return;
        }

        showLog("mDevice devStatus:" + mDevice.getDevStatus());
        // A status that is absent, or neither 24 characters long nor the 8-character "08" form
        // saved here, is replaced by a fixed default.
        if (mDevice.getDevStatus() == null || (mDevice.getDevStatus().length() != 24
                && !(mDevice.getDevStatus().length() == 8 && mDevice.getDevStatus().startsWith("08")))) {
            mDevice.setDevStatus("0064006400ffffff64006400");
        }
        seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showLog("seekBar1 change:" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Brightness is taken only when the finger lifts, so dragging alone does not
                // change what is saved; 0 is raised to 1.
                brightnessPer = seekBar.getProgress();
                if (brightnessPer < 1) {
                    brightnessPer = 1;
                }

            }
        });

        seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showLog("seekBar2 change:" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Cold light is stored without a lower bound, unlike brightness.
                coldLight = seekBar.getProgress();
            }
        });

        //情景模式
        sceneList = Arrays.asList(1, 2, 3, 4);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        sceRecyclerView.setLayoutManager(gridLayoutManager);
        CommonAdapter<Integer> commonAdapter = new CommonAdapter<Integer>(context, R.layout.item_tl_scene, sceneList) {
            @Override
            protected void convert(ViewHolder holder, Integer scene, int position) {
                switch (scene) {
                    case 1:
                        holder.setImageResource(R.id.ivPic, R.drawable.tl_scene1);
                        holder.setText(R.id.tvName, "清冷");
                        break;
                    case 2:
                        holder.setImageResource(R.id.ivPic, R.drawable.tl_scene2);
                        holder.setText(R.id.tvName, "自然");
                        break;
                    case 3:
                        holder.setImageResource(R.id.ivPic, R.drawable.tl_scene3);
                        holder.setText(R.id.tvName, "温暖");
                        break;
                    case 4:
                        holder.setImageResource(R.id.ivPic, R.drawable.tl_scene4);
                        holder.setText(R.id.tvName, "起床");
                        break;
                }
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Each preset writes the fields directly as well as moving the bars, so saving
                // uses it at once; for example, scene 2 gives cold 50 and brightness 70.
                int tid = sceneList.get(position);
                switch (tid) {
                    case 1: {
                        coldLight = 100;
                        brightnessPer = 100;
                        seekBar1.setProgress(brightnessPer);
                        seekBar2.setProgress(coldLight);
                    }
                    break;
                    case 2: {
                        coldLight = 50;
                        brightnessPer = 70;
                        seekBar1.setProgress(brightnessPer);
                        seekBar2.setProgress(coldLight);
                    }
                    break;
                    case 3: {
                        coldLight = 0;
                        brightnessPer = 100;
                        seekBar1.setProgress(brightnessPer);
                        seekBar2.setProgress(coldLight);
                    }
                    break;
                    case 4: {
                        coldLight = 20;
                        brightnessPer = 30;
                        seekBar1.setProgress(brightnessPer);
                        seekBar2.setProgress(coldLight);
                    }
                    break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long presses are consumed and do nothing.
                return true;
            }
        });
        sceRecyclerView.setAdapter(commonAdapter);

        String statusStr = mDevice.getDevStatus();
        if (null != statusStr) {
            String status;
            // An "08" status such as "08323246" becomes "01" + "323246" + "00FFFFFF64006400", 24
            // characters long. Any other status longer than 8 characters keeps its characters 2 to
            // 7 between the same prefix and suffix.
            if (statusStr.startsWith("08")) {
                status = "01" + statusStr.substring(2) + "00FFFFFF64006400";
                statusStr = status;
            } else if (statusStr.length() > 8) {
                status = "01" + statusStr.substring(2, 8) + "00FFFFFF64006400";
                statusStr = status;
            }

            if (statusStr.length() == 24) {
                changeStatus(statusStr);
            } else if (statusStr.length() == 26) {
                statusStr = mDevice.getDevStatus().substring(2);
                changeStatus(statusStr);
            } else {
                // Any other length falls back to switch off, cold 100 (0x64), warm 0 and
                // brightness 100.
                switchStr = "00";
                coldLight = Integer.parseInt("64",16);
                warmLight = Integer.parseInt("00",16);
                brightnessPer = Integer.parseInt("64",16);
                updateUI();
            }
        }
    }

    /**
     * Loads the status into the device's list, then reads the switch as text from index 0 and
     * cold, warm and brightness as decimals from indexes 1 to 3.
     */
    private void changeStatus(String statusStr) {
        try {
            // Any exception is swallowed, so the fields keep the values they had reached and the
            // views are not refreshed.
            mDevice.setStatusToList(statusStr);
            switchStr = mDevice.getStatusStrByIndex(0);
            coldLight = mDevice.getDecimalByIndex(1);
            warmLight = mDevice.getDecimalByIndex(2);
            brightnessPer = mDevice.getDecimalByIndex(3);
            updateUI();
        }catch (Exception e){
            
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // On hides both cover frames and shows the open icon; any other value shows the covers and
        // the off icon.
        if ("01".equals(switchStr)) {
            cbSwtichState.setImageResource(R.mipmap.ic_ac_open);
            coverClick1.setVisibility(View.GONE);
            coverClick.setVisibility(View.GONE);
        } else {
            coverClick1.setVisibility(View.VISIBLE);
            coverClick.setVisibility(View.VISIBLE);
            cbSwtichState.setImageResource(R.mipmap.ic_ac_off_d);
        }
        // Seek bar progress is posted to the RecyclerView's queue, so it is applied on the UI
        // thread in a later run rather than immediately.
        sceRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                seekBar1.setProgress(brightnessPer);
                seekBar2.setProgress(coldLight);
            }
        });
    }
}
