/*
 * Shows the TV channel list for the Device from the launching Intent in a two-column grid. The
 * screen either lets the user edit each channel's button number and save the mapping, or lets the
 * user pick a channel to return as the device's status. init publishes a getTVList request. A
 * successful reply for this device refills tvShowBeanList in place and refreshes the grid, and a
 * successful bindTVBtn reply closes the screen. doType, read from the DoType extra in setTitle,
 * sets the mode. In mode 0 there is a Save button, the codes can be edited and tapping a name
 * sends an infrared command; above 0 the codes are disabled and tapping an item broadcasts the
 * device and closes the screen.
 */
package com.evtenor.smt.ui.activity.aircondition;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.TVShowList;
import com.evtenor.smt.model.TvShowBean;
import com.evtenor.smt.model.request.ChannelListRequest;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 电视节目表
 */
@BindEventBus
public class TVShowActivity extends ABaseSupportActivity {


    /**
     * Grid of channel rows; set from the view with id show_re by TVShowActivity_ViewBinding.
     */
    @BindView(R.id.show_re)
    RecyclerView show_re;
    /**
     * Hidden by initView when doType is above 0.
     */
    @BindView(R.id.show_tv)
    TextView show_tv;

    /**
     * Shared by the adapter, the reply handler and Save. The handler refills it in place, so the
     * adapter keeps the same list object.
     */
    private List<TvShowBean> tvShowBeanList;
    private CommonAdapter<TvShowBean> commonAdapter;
    private Device mDevice;
    /**
     * Rebuilt from tvShowBeanList on every Save; only the channel numbers and button numbers go
     * into the request.
     */
    private List<ChannelListRequest> channelListRequestList;
    //0 定制 1 使用
    private int doType = 0;
    //-1修改的位置
    private int fromPosition = -1;

    @Override
    public void init(Bundle saveInstanceState) {
        mDevice = (Device) getIntent().getSerializableExtra("Device");
        fromPosition = getIntent().getIntExtra("Position", -1);
        // Only a null device is rejected here; a device with an empty id still goes on to publish.
        if (mDevice == null) {
            finish();
        } else {
            showLog("mDevice:" + mDevice.getDevId());
            tvShowBeanList = new ArrayList<>();
            channelListRequestList = new ArrayList<>();
            initView();
            //获取当前的电视节目表
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().getTVList(mDevice.getDevId(),"1",SPUtils.getInstance().getSelectHouseId())));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A reply that arrives after these are nulled fails at tvShowBeanList.clear() and ends in
        // the catch block.
        this.mDevice = null;
        this.commonAdapter = null;
        tvShowBeanList = null;
        channelListRequestList = null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_t_v_show;
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        try {
            // Any exception here, including a null api or data, is only logged.
            if (api.equals("getTVList")) {
                // Code 1 is the only result acted on; replies with any other code are ignored.
                if (code == 1) {
                    TVShowList tvShowList = GsonUtils.fromJson(data, TVShowList.class);
                    // Replies for other devices are skipped, so only this device's channels are
                    // shown.
                    if (tvShowList != null && tvShowList.getDevId().equals(mDevice.getDevId())) {
                        tvShowBeanList.clear();
                        tvShowBeanList.addAll(tvShowList.getTvShow());
                        showLog("tvShowBeanList size:"+tvShowBeanList.size());
                        commonAdapter.notifyDataSetChanged();
                    }
                }
            } else if (api.equals("bindTVBtn")) {
                if (code == 1) {
                    showShortToast("保存成功");
                    finish();
                }
            }
        } catch (Exception e) {
            showLog(e.getMessage());
        }
    }

    @Override
    public String setTitle() {
        // doType is first set here, with 0 as the default. initView and the adapter read it, so
        // their mode follows whatever value doType holds when they run.
        doType = getIntent().getIntExtra("DoType", 0);
        switch (doType) {
            case 0:
                // Only mode 0 gets a Save button; any other DoType adds no button.
                setTopRightButton("保存", new OnClickListener() {
                    @Override
                    public void onClick() {
                        // With an empty list Save does nothing, so nothing is published before the
                        // getTVList reply has filled the list.
                        if (tvShowBeanList.size() > 0) {
                            channelListRequestList.clear();
                            for (TvShowBean tvShowBean : tvShowBeanList) {
                                ChannelListRequest request = new ChannelListRequest(tvShowBean.getChannelNum(), tvShowBean.getBtnNum());
                                channelListRequestList.add(request);
                            }
                            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().bindTVBtn(mDevice.getDevId(), channelListRequestList,SPUtils.getInstance().getSelectHouseId())));
                        }
                    }
                });
                break;
        }
        return "节目表";
    }


    private void initView() {
        if (doType > 0) {
            show_tv.setVisibility(View.INVISIBLE);
        }
        tvShowBeanList.clear();
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        show_re.setLayoutManager(gridLayoutManager);
        commonAdapter = new CommonAdapter<TvShowBean>(context, R.layout.item_tv_show, tvShowBeanList) {
            @Override
            protected void convert(ViewHolder holder, final TvShowBean tvShowBean, final int position) {
                // Keeps this holder out of the recycled pool, so the TextWatcher added below,
                // which writes into this row's tvShowBean, does not follow a reused view to
                // another row.
                holder.setIsRecyclable(false);
                TextView show_name = holder.getView(R.id.show_name);
                show_name.setText(tvShowBean.getChannelName());
                show_name.setFocusable(false);
                final EditText show_code = holder.getView(R.id.show_code);
                String tv_show_code = tvShowBean.getBtnNum();
                // The stored code is set before the watcher is attached during this bind.
                show_code.setText(tv_show_code);
                if (doType == 0) {
                    show_code.setFocusable(true);
                    show_code.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // A code longer than three characters after trimming is refused and
                            // the field is emptied. That fires this watcher again with an empty
                            // string, which is stored. Typing "1234" therefore shows the toast and
                            // leaves btnNum as "".
                            String name = s.toString().trim();
                            if (name != null && name.length() > 3) {
                                showShortToast("输入的长度不能大于3哦");
                                show_code.setText("");
                            } else {
                                tvShowBean.setBtnNum(name);
                            }
                        }
                    });
                    //发送红外 0x80 + 通道号
                    show_name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String num = tvShowBean.getBtnNum();
                            showLog("num:" + num);
                            if (TextUtils.isEmpty(num)) {
                                showShortToast("还没有设置频道号哦");
                            } else {
                                // The command sends 128 plus the row position; the typed code only
                                // has to be non-empty. The addition happens before the string
                                // concatenation, so row 2 sends "130".
                                sendTVShow(128 + position + "");
                            }
                        }
                    });
                } else {
                    // In choose mode the code cannot be edited or clicked; a row is picked through
                    // the adapter's item click instead.
                    show_code.setEnabled(false);
                    show_code.setClickable(false);
                }
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Item taps act only in choose mode; in mode 0 they do nothing.
                if (doType > 0) {
                    if (tvShowBeanList != null && tvShowBeanList.size() > 0) {
                        // The status becomes "11" followed by the channel number, so channel 5
                        // gives "115".
                        TvShowBean tvShowBean = tvShowBeanList.get(position);
                        //1、设置位置信息【类型 + value】
                        mDevice.setDevStatus("11" + tvShowBean.getChannelNum());
                        //2、向配置界面传递当前设备的信息
                        if (fromPosition >= 0) {
                            //确定修改位置
                            Intent intent = new Intent("com.action.edit_device");
                            // Edit path: the caller's Position is sent back with the device.
                            intent.putExtra("Position", fromPosition);
                            intent.putExtra("Device", mDevice);
                            context.sendBroadcast(intent);
                            ((BaseApplication) getApplication()).removeLastActivity(2);
                        } else {
                            //添加
                            Intent intent = new Intent("com.action.add_action");
                            // Add path: DoType 1 and the device go out on com.action.add_action.
                            intent.putExtra("DoType", 1);
                            intent.putExtra("Device", mDevice);
                            context.sendBroadcast(intent);
                            ((BaseApplication) getApplication()).removeLastActivity(3);
                        }
                        //销毁当前界面
                        finish();
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        show_re.setAdapter(commonAdapter);
    }

    //发送红外
    private void sendTVChannel(int position) {
        // Uses the same rule as a name tap: position 3 gives "131".
        String channel = (128 + position) + "";
        sendTVShow(channel);
    }

    //红外控制
    private void sendTVShow(String channel) {
        // Publishes an svrInfraredControl request with the device id and the channel string.
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().svrInfraredControl(mDevice.getDevId(), channel)));
    }
}
