/*
 * Edits a target brightness and colour-temperature state for one light device and returns it to
 * the page that opened this one. `init` decodes the device's stored status into `switchStr`,
 * `coldLight`, `warmLight` and `brightnessPer`, and `updateUI` copies them to the switch icon, the
 * covers and the two vertical sliders. Slider releases and scene tiles change the same fields. The
 * save button encodes them into an "08" status string and broadcasts the device either as an edit
 * or as a new action. Server callbacks for the same device id can overwrite the fields or replace
 * `mDevice` while the page is open.
 */
package com.evtenor.smt.ui.fragment.device;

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

import com.google.gson.Gson;
import com.evtenor.smt.R;
import com.evtenor.smt.R2;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BaseTaskSupportFragment;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.ui.view.VerticalSeekBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class CCTRGB1CtrFragment extends BaseTaskSupportFragment {
    private static final String TAG = "cctrgb1";

    @BindView(R2.id.cover_click)
    FrameLayout coverClick;

    @BindView(R2.id.cover_click1)
    FrameLayout coverClick1;

    @BindView(R2.id.cbSwtichState)
    ImageButton cbSwtichState;

    /**
     * One instance is shared by every `newInstance` call; each call swaps in new arguments.
     */
    private static volatile BaseTaskSupportFragment baseFragment;
    /**
     * Index of the device in the caller's list; -1 means a new action is being added, not an
     * existing entry edited.
     */
    private int position = -1;
    private CommonAdapter<Integer> commonAdapter;
    private List<Integer> sceneList;
    private Device mDevice;

    /**
     * `powerSwitch` is never read here; the on/off state lives in `switchStr`.
     */
    private int powerSwitch = 0;
    private String switchStr;

    /**
     * Brightness and cold-light values are percentages, 0 to 100.
     */
    private int brightnessPer = 100;

  
    @BindView(R2.id.seekBar1)
    VerticalSeekBar seekBar1;

    @BindView(R2.id.seekBar2)
   VerticalSeekBar seekBar2;

    private int   coldLight;
    private int   warmLight;

    @BindView(R2.id.sceRecyclerView)
    RecyclerView sceRecyclerView;

    @BindView(R2.id.swClick)
    LinearLayout swClick;

    public static synchronized BaseTaskSupportFragment newInstance(Bundle bundle) {
        if (baseFragment == null) {
            baseFragment = new CCTRGB1CtrFragment();
        }
        baseFragment.setArguments(bundle);
        return baseFragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_cct_rgb1;
    }


    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);

        // Arguments must carry a serialisable "Device"; "Position" defaults to -1.
        mDevice = (Device) args.getSerializable("Device");
        position = args.getInt("Position", -1);
    }

    @Override
    public String setTitle() {
        setImmerse(false);
        setTopRightButton("保存", new OnClickListener() {
            @Override
            public void onClick() {
              //08 color 取值范围0-100  light 0-100
                 String lightStr = String.format("%02x",brightnessPer);
                 String colorStr = String.format("%02x",coldLight);
                 // Warm light is not taken from any slider; it is always the complement of cold
                 // light, so cold 80 gives warm 20.
                 warmLight = 100-coldLight;
                 String warmStr = String.format("%02x",warmLight);
                 // Result is "08" plus colour, warm and light, 8 characters in total, e.g.
                 // "0850141e".
                 String status = "08"+colorStr +warmStr + lightStr;
                    mDevice.setDevStatus(status);
                // An edit closes 1 earlier activity, while a new action closes 3, before this
                // activity finishes.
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
                getActivity().finish();
            }
        });

        // Reloads the device from the arguments and pops the fragment when no device was passed.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDevice = (Device) bundle.getSerializable("Device");
            position = bundle.getInt("Position", -1);
            if (mDevice == null) {
                pop();
            }
        }
        // Title means "Go to a set brightness and colour temperature".
        return "开到指定亮度色温状态";
    }

    @Override
    protected void init() {

        seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress changes are only logged; the stored value is taken when the finger
                // lifts, so `setProgress` calls never feed back into the fields.
                Timber.tag(TAG).d("seekBar1 change:"+progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // seekBar1 holds brightness.
                brightnessPer = seekBar.getProgress() ;
            }
        });

        seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Timber.tag(TAG).d("seekBar2 change:"+progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // seekBar2 holds cold light.
                coldLight = seekBar.getProgress();
            }
        });

        // Four fixed scene ids, laid out as one row of four.
        sceneList = Arrays.asList(1,2,3,4);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        sceRecyclerView.setLayoutManager(gridLayoutManager);

        commonAdapter = new CommonAdapter<Integer>(context, R.layout.item_tl_scene, sceneList) {
            @Override
            protected void convert(ViewHolder holder, Integer it, int position) {
                int id = it;
                switch (id){
                    case 1:
                        holder.setImageResource(R.id.ivPic, R.drawable.tl_scene1);
                        // Tile labels mean cold, natural, warm and wake-up.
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
                int tid = sceneList.get(position);
                // Each scene sets both fields and then moves the sliders to match, e.g. scene 2
                // gives cold 50 and brightness 70.
                switch (tid){
                    case 1:
                        coldLight = 100; brightnessPer = 100;
                        seekBar1.setProgress(brightnessPer);
                        seekBar2.setProgress(coldLight); break;
                    case 2:
                        coldLight = 50; brightnessPer = 70;
                        seekBar1.setProgress(brightnessPer);
                        seekBar2.setProgress(coldLight);break;
                    case 3:
                        coldLight = 0; brightnessPer = 100;
                        seekBar1.setProgress(brightnessPer);
                        seekBar2.setProgress(coldLight);break;
                    case 4:
                        coldLight = 80; brightnessPer = 30;
                        seekBar1.setProgress(brightnessPer);
                        seekBar2.setProgress(coldLight);break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return true;
            }
        });
        sceRecyclerView.setAdapter(commonAdapter);

        if (mDevice != null) {
            Timber.d("mDevice devStatus:" + mDevice.getDevStatus());
            // Any status not 24 characters long, other than a saved "08" status, is replaced by a
            // default 24-character state before parsing.
            if(mDevice.getDevStatus() == null || (mDevice.getDevStatus().length()!=24
                    && !mDevice.getDevStatus().startsWith("08"))){
                // Only a missing status, or one of another length that doesn't start with "08", is
                // reset to this default.
                mDevice.setDevStatus("0064006400FFFFFF64006400");
            }
            String status = mDevice.getDevStatus();
            if (status != null) {
                // A saved status like "0850141e" becomes "01" + "50141e" + the 16-character tail,
                // 24 characters, so a reloaded saved state always has switch "01".
                if(status.startsWith("08")){
                    status = status.substring(2);
                    status = "01"+status+"00FFFFFF64006400";
                }else {
                    // Any other status longer than 8 characters keeps characters 2 to 7 and gets
                    // the same prefix and tail, also giving 24 characters.
                    if(status.length()>8){
                        status =  status.substring(2,8);
                        status = "01"+status+"00FFFFFF64006400";
                    }
                }
                if(status.length() == 24){
                    changeStatus(status);
                }else if (status.length() == 26) {
                    status = mDevice.getDevStatus().substring(2);
                     changeStatus(status);
                }else{
                    // Other lengths fall back to switch off, cold 100, warm 0 and brightness 100;
                    // "64" in hex is 100.
                    switchStr ="00";
                    coldLight = Integer.parseInt("64",16);
                    warmLight = Integer.parseInt("00",16);
                    brightnessPer =Integer.parseInt("64",16);
                    updateUI();
                }
            }
        } else {
            pop();
        }
    }
    /**
     * Loads the status into the device and reads entry 0 as the switch text and entries 1 to 3 as
     * cold, warm and brightness numbers, then refreshes the views.
     */
    private void changeStatus(String status){
        try {
            mDevice.setStatusToList(status);
            switchStr  = mDevice.getStatusStrByIndex(0);
            coldLight =  mDevice.getDecimalByIndex(1);
            warmLight = mDevice.getDecimalByIndex(2);
            brightnessPer =  mDevice.getDecimalByIndex(3);
            updateUI();
        } catch (Exception e) {

        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        Timber.tag(TAG).d("onSupportVisible");
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        Timber.tag(TAG).d("onSupportInvisible");
    }

    @Override
    public void onConnectedServicComplete() {
        registerSmtServiceDataCallback();
    }

    @Override
    protected void onSmartServiceDataCallback(String api, String ver, String json, int code, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver, json, code, msg, data);

        // Only a successful control reply for this device with a 24-character status updates the
        // fields; other replies and JSON parse errors change nothing.
        if ("svrDevControl".equals(api)) {
            if (code == 1) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.isNull("devId") || jsonObject.isNull("devStatus")) {
                        return;
                    }
                    String devId = jsonObject.getString("devId");
                    String devStatus = jsonObject.getString("devStatus");
                    if (devId == null || !devId.equals(mDevice.getDevId())|| devStatus==null) return;
                    if(devStatus.length()==24) {
                        Timber.tag(TAG).d("svrDevControl devStatus:"+devStatus);
                        changeStatus(devStatus);
                    }
                } catch (JSONException e) {
                }
            }
        } else if ("updateDevice".equals(api)) {
            Device device;
            device = new Gson().fromJson(data, Device.class);
            // An update for another device id is ignored; a matching one replaces `mDevice` with a
            // clone.
            if (device == null || !mDevice.getDevId().equals(device.getDevId())) return;
            mDevice = device.clone();
        } else if ("unboundDevice".equals(api)) {
            if (!String.valueOf(BaseApplication.getLoginInfo().getId()).equals(mAidlData.getClientId())) {
                Device device = new Gson().fromJson(data, Device.class);
                if (device == null || !mDevice.getDevMac().equals(device.getDevMac())) ;
            }
        }
    }

    private void updateUI(){
        // Only switch "01" shows the open icon and hides both covers; every other value shows them
        // and the off icon.
        if ("01".equals(switchStr)) {
            cbSwtichState.setImageResource(R.mipmap.ic_ac_open);
            coverClick1.setVisibility(View.GONE);
            coverClick.setVisibility(View.GONE);
        }else {
            coverClick1.setVisibility(View.VISIBLE);
            coverClick.setVisibility(View.VISIBLE);
            cbSwtichState.setImageResource(R.mipmap.ic_ac_off_d);
        }
            // The sliders always move to the current fields, whatever the switch state.
            seekBar1.setProgress(brightnessPer);
            seekBar2.setProgress(coldLight);

    }
}
