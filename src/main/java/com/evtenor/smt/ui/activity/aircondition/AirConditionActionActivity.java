/*
 * Edits an air conditioner's target state and sends it out as a broadcast. init reads the Device
 * extra and decodes its hex status string into the fields windSpeed, sweepWind, temperature, mode
 * and delayTime, and into four display rows. Tapping a row opens a dialog whose choice rewrites
 * both the field and the row text. The confirm button joins the fields into a new status and
 * stores it on the device. It then broadcasts an add action, or an edit action that carries the
 * Position extra when one was passed.
 */
package com.evtenor.smt.ui.activity.aircondition;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnRvItemClickListener;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.NormalItem;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.DeviceUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@BindEventBus
public class AirConditionActionActivity extends ABaseSupportActivity {
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;

    private CommonAdapter<NormalItem> commonAdapter;
    /**
     * Always four rows in fixed order: temperature, mode, wind speed, sweep. The click switch and
     * every dialog callback address rows by these indices.
     */
    private List<NormalItem> actionList;
    /**
     * -1 means the screen was opened to add an action. Zero or more is the index of an existing
     * action being edited, and it is sent back with the edit broadcast.
     */
    private int fromPostion = -1;
    private Device device;
    /**
     * The two-character hex fields are joined in declaration order into the status command. The
     * defaults stay in effect when the device status is shorter than 14 characters.
     */
    private final String swStr = "01";

    private String windSpeed = "00";
    private final String windDirection = "00";
    private String sweepWind = "01";
    private String temperature = "1a";
    private String mode = "00";
    private String delayTime = "FE";


    @Override
    public void init(Bundle saveInstanceState) {
        device = (Device) getIntent().getSerializableExtra("Device");
        // Leaves at once when DeviceUtils does not accept the extra, so the rest of the method can
        // use device.
        if (!DeviceUtils.getInstance().isDevice(device)) {
            finishSelf();
            return;
        }
        actionList = new ArrayList<>();
        actionList.clear();
        fromPostion = getIntent().getIntExtra("Position", -1);
        String temperatureStr = "26℃";
        String model = "自动";
        String winSpeed = "自动";
        String openSweepWind = "开";
        if (device != null) {
            String devStatus = device.getDevStatus();
            // Offsets must match the command layout built on confirm: wind speed at 2–4, sweep at
            // 6–8, temperature at 8–10, mode at 10–12 and delay at 12–14. Characters 4–6 are not
            // read, so windDirection always goes out as its constant.
            if (devStatus != null && devStatus.length() >= 14) {
                temperature = devStatus.substring(8, 10);
                // The temperature pair is hex, e.g. "1e" parses to 30 and shows "30℃"; a non-hex
                // pair throws NumberFormatException.
                int temp = Integer.parseInt(temperature, 16);
                temperatureStr = temp + "℃";
                windSpeed = devStatus.substring(2, 4);
                // For an unlisted code the row keeps its default label, while windSpeed still
                // holds the raw code and is sent back unchanged.
                if ("00".equals(windSpeed)) {
                    winSpeed = "自动";
                } else if ("01".equals(windSpeed)) {
                    winSpeed = "低";
                } else if ("02".equals(windSpeed)) {
                    winSpeed = "中";
                } else if ("03".equals(windSpeed)) {
                    winSpeed = "高";
                }
                sweepWind = devStatus.substring(6, 8);
                if ("00".equals(sweepWind)) {
                    openSweepWind = "关";
                }

                mode = devStatus.substring(10, 12);
                // Mode "00" gets the same label as "03" and is rewritten to "03", so confirming
                // sends "03" instead of "00".
                if ("00".equals(mode)) {
                    model = "制冷";
                    mode = "03";
                }
                if ("01".equals(mode)) {
                    model = "送风";
                } else if ("02".equals(mode)) {
                    model = "除湿";
                } else if ("03".equals(mode)) {
                    model = "制冷";
                } else if ("04".equals(mode)) {
                    model = "制热";
                } else if ("05".equals(mode)) {
                    model = "睡眠";
                }
                // The delay pair is only echoed back in the command; no row edits it.
                delayTime = devStatus.substring(12, 14);
            }
        }
        actionList.add(new NormalItem("温度", temperatureStr));
        actionList.add(new NormalItem("模式", model));
        actionList.add(new NormalItem("风速", winSpeed));
        actionList.add(new NormalItem("扫风", openSweepWind));
        initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        commonAdapter = null;
        actionList = null;
        device = null;
        windSpeed = null;
        sweepWind = null;
        temperature = null;
        mode = null;
        delayTime = null;
    }


    private void initRecyclerView() {
        new ListViewManager(context, recyclerView.getRecyclerView()).setVerticalLayoutManager().setSeparateLine(Color.parseColor("#c0c0c0"));
        // Each row shows a name and its current value text. Dialog callbacks change otherMsg and
        // then notify that single position to redraw it.
        commonAdapter = new CommonAdapter<NormalItem>(context, R.layout.item_normal_select, actionList) {
            @Override
            protected void convert(ViewHolder holder, NormalItem v, int position) {
                TextView tvName = holder.getView(R.id.tvName);
                TextView tvOtherName = holder.getView(R.id.tvOtherName);
                tvName.setText(v.name);
                tvOtherName.setText(v.otherMsg);
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Positions follow the row order in actionList; any other position does nothing.
                switch (position) {
                    case 0:
                        showTemperature();
                        break;
                    case 1:
                        showModel();
                        break;
                    case 2:
                        showWindSpeed();
                        break;
                    case 3:
                        showSweepWind();
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return true;
            }
        });
        recyclerView.setAdapter(commonAdapter);
    }


    /**
     * 选择温度
     */
    private void showTemperature() {
        final String[] strings = new String[]{
                "16℃", "17℃", "18℃", "19℃",
                "20℃", "21℃", "22℃", "23℃",
                "24℃", "25℃", "26℃", "27℃",
                "28℃", "29℃", "30℃",
        };
        // Every dialog uses the same styling: theme-coloured items with no bottom margin, and a
        // centred title with a divider below it.
        ConfigItems configItems = new ConfigItems() {
            @Override
            public void onConfig(ItemsParams params) {
                params.textColor = getResources().getColor(R.color.main_theme_color1);
                params.bottomMargin = 0;
            }
        };
        ConfigTitle configTitle = new ConfigTitle() {
            @Override
            public void onConfig(TitleParams params) {
                params.gravity = Gravity.CENTER;
                params.isShowBottomDivider = true;
            }
        };
        CircleDialog.Builder builder = new CircleDialog.Builder()
                .setTitle("温度").setTitleColor(getResources().getColor(R.color.black))
                .setItems(Arrays.asList(strings), new OnRvItemClickListener() {
                    @Override
                    public boolean onItemClick(View view, int position) {
                        // Takes the two digits before the unit and stores them as lowercase hex,
                        // e.g. "24℃" gives "24" and then "18". Every option is 16 to 30, so the
                        // result is always two hex characters, "10" to "1e".
                        String string = strings[position].substring(0, 2);
                        temperature = Integer.toHexString(Integer.parseInt(string));
                        actionList.get(0).otherMsg = string + "℃";
                        commonAdapter.notifyItemChanged(0);
                        return true;
                    }
                }).setMaxHeight(.6f).configTitle(configTitle).configItems(configItems).setGravity(Gravity.CENTER);
        builder.create().show(getSupportFragmentManager(), "");
    }


    /**
     * 选择模式
     */
    private void showModel() {
        final String[] strings = new String[]{
                "制冷", "制热",
                "除湿", "送风",
        };
        ConfigItems configItems = new ConfigItems() {
            @Override
            public void onConfig(ItemsParams params) {
                params.textColor = getResources().getColor(R.color.main_theme_color1);
                params.bottomMargin = 0;
            }
        };
        ConfigTitle configTitle = new ConfigTitle() {
            @Override
            public void onConfig(TitleParams params) {
                params.gravity = Gravity.CENTER;
                params.isShowBottomDivider = true;
            }
        };
        CircleDialog.Builder builder = new CircleDialog.Builder()
                .setTitle("模式").setTitleColor(getResources().getColor(R.color.black))
                .setItems(Arrays.asList(strings), new OnRvItemClickListener() {
                    @Override
                    public boolean onItemClick(View view, int position) {
                        // Maps list positions to the codes decoded in init: 制冷 "03", 制热 "04", 除湿
                        // "02", 送风 "01".
                        switch (position) {
                            case 0:
                                mode = "03";
                                break;
                            case 1:
                                mode = "04";
                                break;
                            case 2:
                                mode = "02";
                                break;
                            case 3:
                                mode = "01";
                                break;
                            case 4:
                                mode = "05";
                                break;
                        }
                        // The row text is the chosen label, so the row and the mode field stay in
                        // step.
                        actionList.get(1).otherMsg = strings[position];
                        commonAdapter.notifyItemChanged(1);
                        return true;
                    }
                }).configTitle(configTitle).configItems(configItems).setGravity(Gravity.CENTER);
        builder.create().show(getSupportFragmentManager(), "");
    }


    /**
     * 选择风速
     */
    private void showWindSpeed() {
        final String[] strings = new String[]{
                "高", "中",
                "低"
        };
        ConfigItems configItems = new ConfigItems() {
            @Override
            public void onConfig(ItemsParams params) {
                params.textColor = getResources().getColor(R.color.main_theme_color1);
                params.bottomMargin = 0;
            }
        };
        ConfigTitle configTitle = new ConfigTitle() {
            @Override
            public void onConfig(TitleParams params) {
                params.gravity = Gravity.CENTER;
                params.isShowBottomDivider = true;
            }
        };
        CircleDialog.Builder builder = new CircleDialog.Builder()
                .setTitle("风速").setTitleColor(getResources().getColor(R.color.black))
                .setItems(Arrays.asList(strings), new OnRvItemClickListener() {
                    @Override
                    public boolean onItemClick(View view, int position) {
                        // Labels run from high to low, so positions map to codes in reverse: 高
                        // "03", 中 "02", 低 "01". The auto speed "00" can come from the device
                        // status but cannot be chosen here.
                        if (position == 0) {
                            windSpeed = "03";
                        } else if (position == 1) {
                            windSpeed = "02";
                        } else {
                            windSpeed = "01";
                        }
                        actionList.get(2).otherMsg = strings[position];
                        commonAdapter.notifyItemChanged(2);
                        return true;
                    }
                }).configTitle(configTitle).configItems(configItems).setGravity(Gravity.CENTER);
        builder.create().show(getSupportFragmentManager(), "");
    }

    /**
     * 选择扫风
     */
    private void showSweepWind() {
        final String[] strings = new String[]{
                "开", "关"
        };
        ConfigItems configItems = new ConfigItems() {
            @Override
            public void onConfig(ItemsParams params) {
                params.textColor = getResources().getColor(R.color.main_theme_color1);
                params.bottomMargin = 0;
            }
        };
        ConfigTitle configTitle = new ConfigTitle() {
            @Override
            public void onConfig(TitleParams params) {
                params.gravity = Gravity.CENTER;
                params.isShowBottomDivider = true;
            }
        };
        CircleDialog.Builder builder = new CircleDialog.Builder()
                .setTitle("扫风").setTitleColor(getResources().getColor(R.color.black))
                .setItems(Arrays.asList(strings), new OnRvItemClickListener() {
                    @Override
                    public boolean onItemClick(View view, int position) {
                        // 开 sets "01" and 关 sets "00", which matches the decode in init, where
                        // only "00" shows as off.
                        if (position == 0) {
                            sweepWind = "01";
                        } else if (position == 1) {
                            sweepWind = "00";
                        }
                        actionList.get(3).otherMsg = strings[position];
                        commonAdapter.notifyItemChanged(3);
                        return true;
                    }
                }).configTitle(configTitle).configItems(configItems).setGravity(Gravity.CENTER);
        builder.create().show(getSupportFragmentManager(), "");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_normal_manager;
    }

    @Override
    public String setTitle() {
        setTopRightButton("确定", new OnClickListener() {
            @Override
            public void onClick() {
                // Builds eight pairs, 16 characters in all. For example, power "01", speed "02",
                // direction "00", sweep "01", temperature "18", mode "03" and delay "FE", followed
                // by "ff", give "010200011803FEff". The temperature pair is lowercase hex from
                // toHexString.
                String cmd = swStr + windSpeed + windDirection + sweepWind + temperature + mode + delayTime + "ff";
                showLog("cmd:" + cmd + "\nfromPostion:" + fromPostion);
                // The device object is changed in place before it is put into the broadcast.
                device.setDevStatus(cmd);
                // The add and edit paths send different actions, and only the edit path adds
                // Position. They also pass different counts, 3 and 2, to removeLastActivity before
                // finishing.
                if (fromPostion < 0) {
                    Intent intent = new Intent("com.action.add_action");
                    showLog("BroadcastActions.SMART_ACT_ADD");
                    intent.putExtra("DoType", 1);
                    intent.putExtra("Device", device);
                    sendBroadcast(intent);
                    ((BaseApplication) getApplication()).removeLastActivity(3);
                    finishSelf();
                } else {
                    Intent intent = new Intent("com.action.edit_device");
                    showLog("BroadcastActions.SMART_ACT_EDIT");
                    intent.putExtra("DoType", 1);
                    intent.putExtra("Device", device);
                    intent.putExtra("Position", fromPostion);
                    sendBroadcast(intent);
                    ((BaseApplication) getApplication()).removeLastActivity(2);
                    finishSelf();
                }
            }
        });
        return "空调开到指定状态";
    }
}
