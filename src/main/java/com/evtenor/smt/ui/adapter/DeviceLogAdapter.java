/*
 * Shows one device's log history as a two-level RecyclerView list: each group row shows a date,
 * and each child row shows a log's text, an HH:mm time and the connector lines of a timeline.
 * setData copies the grouped logs into dts, which the bind methods index by group position and
 * then child position. A child row's text comes from one of three sources, chosen by the log type:
 * scene names, automation names, or device-specific decoding through getLockLog or DeviceUtils
 * together with the scene panel list. The scenes, automationList and deviceScenePanels lists are
 * filled from the local database by the three loader methods and are only read at bind time. They
 * must therefore be loaded before the rows bind if those rows are to show names.
 */
package com.evtenor.smt.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.db.AutomationDao;
import com.evtenor.smt.db.DeviceScenePanelDao;
import com.evtenor.smt.db.SceneDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Automation;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceLog;
import com.evtenor.smt.model.Scene;
import com.evtenor.smt.model.panel.DeviceScenePanel;
import com.evtenor.smt.ui.view.SecondaryListAdapter;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class DeviceLogAdapter extends SecondaryListAdapter<DeviceLogAdapter.GroupItemViewHolder, DeviceLogAdapter.SubItemViewHolder> {
    /**
     * Used only as the SubscribeListener argument in the scene and automation loaders; the view
     * holders inflate from the parent's context instead.
     */
    private Context context;

    private static final String TAG = "DeviceLogAdapter";

    /**
     * Holds the logs grouped by date and is indexed first by groupItemIndex and then by
     * subItemIndex in the bind methods. setData replaces its contents as a whole.
     */
    private List<DataTree<DeviceLog, DeviceLog>> dts = new ArrayList<>();

    /**
     * Null when the first constructor is used. The device-log branch of onSubItemBindViewHolder
     * dereferences it, and its catch then leaves the row text empty.
     */
    private Device device;
    private List<Scene> scenes;
    private List<Automation> automationList;
    private List<DeviceScenePanel> deviceScenePanels;

    /**
     * Creates only the scene and automation lists; device and deviceScenePanels stay null. This
     * form therefore suits lists whose rows are scene ("01") or automation ("02") logs.
     */
    public DeviceLogAdapter(Context context) {
        this.context = context;
        this.scenes = new ArrayList<>();
        this.automationList = new ArrayList<>();
    }

    /**
     * Creates only the panel list; scenes and automationList stay null. getScenesFromLocal and
     * getAutomationListFromLocal must not be called on an instance built this way, because their
     * onNext calls clear() on those lists.
     */
    public DeviceLogAdapter(Context context, Device device) {
        this.context = context;
        this.device = device;
        this.deviceScenePanels = new ArrayList<>();
    }


    /**
     * 查询设备对应的场景面板数据
     *
     */
    public void getScenePanel(Device device) {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<DeviceScenePanel>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<DeviceScenePanel>> emitter) throws Exception {
                // Selects the panels whose DevId equals the id of the method's device parameter,
                // not the field, and emits them as one list.
                List<DeviceScenePanel> deviceScenePanelList = DBManagerFactory.getInstance()
                        .getScenePanelManager()
                        .queryBuilder()
                        .where(DeviceScenePanelDao.Properties.DevId.eq(device.getDevId()))
                        .build()
                        .list();
                emitter.onNext(deviceScenePanelList);
            }
        }).subscribe(new SubscribeListener<List<DeviceScenePanel>>() {

            @Override
            public void onNext(@NotNull List<DeviceScenePanel> list) {
                // Clearing before adding replaces the contents instead of appending, so repeated
                // calls leave no duplicates, and the list object the bind code reads stays the
                // same. No rebind is requested, so rows bound earlier keep their old text.
                deviceScenePanels.clear();
                deviceScenePanels.addAll(list);
            }
        });
    }


    //本地获取场景列表
    public void getScenesFromLocal() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Scene>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Scene>> emitter) {
                //根据houseID查询所有的场景数据
                List<Scene> sceneTables = DBManagerFactory.getInstance().getSceneManager().queryBuilder()
                        .where(SceneDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                emitter.onNext(sceneTables);
            }
        }).subscribe(new SubscribeListener<List<Scene>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Scene> list) {
                // The list is replaced in place, as in getScenePanel, and no rebind follows.
                scenes.clear();
                scenes.addAll(list);
            }
        });
    }

    //本地获取自动化场景列表
    public void getAutomationListFromLocal() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Automation>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Automation>> emitter) {
                //根据houseID查询所有的自动化化场景数据
                List<Automation> automationTables = DBManagerFactory.getInstance().getAutomationManager().queryBuilder()
                        .where(AutomationDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                emitter.onNext(automationTables);
            }
        }).subscribe(new SubscribeListener<List<Automation>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Automation> list) {
                // The list is replaced in place; rows already bound keep their text until they
                // bind again.
                automationList.clear();
                automationList.addAll(list);
            }
        });
    }

    //加载数据
    public void setData(List<DataTree<DeviceLog, DeviceLog>> dts) {

        if (this.dts == null) {
            this.dts = new ArrayList<>();
        }
        this.dts.clear();
        // Copies the given elements, so later changes to the caller's list do not reach the
        // adapter until setData runs again.
        this.dts.addAll(dts);
        // Hands the adapter's own copy to the base class, not the argument.
        notifyNewData(this.dts);
    }

    @Override
    public RecyclerView.ViewHolder groupItemViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the view itself; parent still supplies
        // the layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_security_dev_date, parent, false);
        return new GroupItemViewHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder subItemViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_security_dev_log, parent, false);
        return new SubItemViewHolder(v);
    }


    @Override
    public void onGroupItemBindViewHolder(RecyclerView.ViewHolder holder, int groupItemIndex) {
        GroupItemViewHolder groupHolder = (GroupItemViewHolder) holder;
        // The header text is the date string of the group's own DeviceLog.
        groupHolder.tvDate.setText(dts.get(groupItemIndex).getGroupItem().getDate());
    }

    private void showLog(String meg) {
        Log.e(TAG, meg);
    }

    @Override
    public void onSubItemBindViewHolder(RecyclerView.ViewHolder holder, int groupItemIndex, int subItemIndex) {
        List<DeviceLog> list = dts.get(groupItemIndex).getSubItems();
        DeviceLog deviceLog = list.get(subItemIndex);
        // cmdContent is used when it is non-empty. For example, cmdContent "" with logContent "01"
        // uses "01".
        String content = deviceLog.getCmdContent();
        if (content == null || content.length() == 0) {
            content = deviceLog.getLogContent();
        }
        // msg stays empty when no branch below finds a match or when a branch throws, and the row
        // then shows empty text.
        String msg = "";
        if (deviceLog.getType().equals("01")) {    //执行场景
            try {
                // Scene rows get text only when content is exactly "01". The first scene whose id,
                // as a decimal string, equals executeId gives the name; for example, sceId 12
                // matches executeId "12".
                if (content.equals("01") && scenes.size() > 0) {
                    for (Scene scene : scenes) {
                        if (String.valueOf(scene.getSceId()).equals(deviceLog.getExecuteId())) {
                            msg = "\"" + scene.getSceName() + "\"" + "已执行";
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (deviceLog.getType().equals("02")) { //执行自动化场景
            try {
                if (automationList.size() > 0) {
                    for (Automation automation : automationList) {
                        // The first automation with a matching id decides the text. Content "01",
                        // "02" or "03" gives the triggered, turned-on or turned-off text, and any
                        // other content leaves msg empty although the loop still stops.
                        if (String.valueOf(automation.getAutomationId()).equals(deviceLog.getExecuteId())) {
                            if (content.equals("01")) {
                                msg = "\"" + automation.getAutomationName() + "\"" + "已触发";
                            } else if (content.equals("02")) {
                                msg = "\"" + automation.getAutomationName() + "\"" + "已开启";
                            } else if (content.equals("03")) {
                                msg = "\"" + automation.getAutomationName() + "\"" + "已关闭";
                            }
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {       //设备日志
            try {
                //如果是智能锁日志内容展示
                if (device.getDevType().equals("0701")) {
                    // Lock devices (devType "0701") are decoded by getLockLog, which also sets the
                    // text colour; the other branches never set the colour.
                    msg = getLockLog(holder, content, deviceLog);
                } else if (DeviceUtils.getInstance().canChangeKeyNameFromScenePanelOrStick(device)) {
                    // Devices that DeviceUtils reports as able to rename keys are decoded with the
                    // panel list loaded by getScenePanel. Every other device goes through the
                    // general DeviceUtils.getLogInfo.
                    msg = DeviceUtils.getInstance().getScenePanelWithChangeKeyNameLog(content, device, deviceScenePanels);
                } else  {
                    msg = DeviceUtils.getInstance().getLogInfo(content,device);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ((SubItemViewHolder) holder).tvContent.setText(msg);

        // A createdTime of zero or less falls back to recordTime. Date reads the value as epoch
        // milliseconds, and it is shown as HH:mm in the default time zone.
        long time = deviceLog.getCreatedTime();
        if (time <= 0) {
            time = deviceLog.getRecordTime();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String timeText = sdf.format(new Date(time));
        ((SubItemViewHolder) holder).tvTime.setText(timeText);

        //设置连线显示
        if (list.size() == 1) {
            ((SubItemViewHolder) holder).lineTop.setVisibility(View.INVISIBLE);
            ((SubItemViewHolder) holder).lineBottom.setVisibility(View.INVISIBLE);
        } else if (subItemIndex == 0) {
            ((SubItemViewHolder) holder).lineTop.setVisibility(View.INVISIBLE);
            ((SubItemViewHolder) holder).lineBottom.setVisibility(View.VISIBLE);
        } else if (subItemIndex == list.size() - 1) {
            ((SubItemViewHolder) holder).lineTop.setVisibility(View.VISIBLE);
            ((SubItemViewHolder) holder).lineBottom.setVisibility(View.INVISIBLE);
        } else {
            ((SubItemViewHolder) holder).lineTop.setVisibility(View.VISIBLE);
            ((SubItemViewHolder) holder).lineBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGroupItemClick(Boolean isExpand, GroupItemViewHolder holder, int groupItemIndex) {

    }

    @Override
    public void onSubItemClick(SubItemViewHolder holder, int groupItemIndex, int subItemIndex) {

    }

    /**
     * Codes starting with "b" turn the text red and all others black. An unknown code gives an
     * empty message that still carries the createdBy prefix. createdBy "000" or null is blanked.
     */
    private String getLockLog(RecyclerView.ViewHolder holder, String content, DeviceLog deviceLog) {
        // Only the codes listed in the switch fill log; any other code keeps it empty.
        String log = "";
        //b开头的日志以红色显示
        if (content.startsWith("b")) {
            ((SubItemViewHolder) holder).tvContent.setTextColor(Color.RED);
        } else {
            ((SubItemViewHolder) holder).tvContent.setTextColor(Color.BLACK);
        }
        // Codes match exactly and case-sensitively. Each listed code reads its string resource
        // through the application context, not the adapter's context.
        switch (content) {
            case "a0":
                log = BaseApplication.getContext().getString(R.string.lock_a0_msg);
                break;
            case "a3":
                log = BaseApplication.getContext().getString(R.string.lock_a3_msg);
                break;
            case "a7":
                log = BaseApplication.getContext().getString(R.string.lock_a7_msg);
                break;
            case "a1":
                log = BaseApplication.getContext().getString(R.string.lock_a1_msg);
                break;
            case "a2":
                log = BaseApplication.getContext().getString(R.string.lock_a2_msg);
                break;
            case "b2":
                log = BaseApplication.getContext().getString(R.string.lock_b2_msg);
                break;
            case "b3":
                log = BaseApplication.getContext().getString(R.string.lock_b3_msg);
                break;
            case "b5":
                log = BaseApplication.getContext().getString(R.string.lock_b5_msg);
                break;
            case "b6":
                log = BaseApplication.getContext().getString(R.string.lock_b6_msg);
                break;
            case "c1":
                log = BaseApplication.getContext().getString(R.string.lock_c1_msg);
                break;
            case "e3":
                log = BaseApplication.getContext().getString(R.string.lock_e3_msg);
                break;
            case "e5":
                log = BaseApplication.getContext().getString(R.string.lock_e5_msg);
                break;
            case "a4":
                log = BaseApplication.getContext().getString(R.string.lock_a4_msg);
                break;
            case "e2":
                log = BaseApplication.getContext().getString(R.string.lock_e2_msg);
                break;
            case "a5":
                log = BaseApplication.getContext().getString(R.string.lock_a5_msg);
                break;
            case "a6":
                log = BaseApplication.getContext().getString(R.string.lock_a6_msg);
                break;
            case "b4":
                log = BaseApplication.getContext().getString(R.string.lock_b4_msg);
                break;
            case "b1":
                log = BaseApplication.getContext().getString(R.string.lock_b1_msg);
                break;
            case "e4":
                log = BaseApplication.getContext().getString(R.string.lock_e4_msg);
                break;
            default:
                break;
        }
        String createdBy = deviceLog.getCreatedBy();
        if (createdBy == null || createdBy.equals("000")) {
            createdBy = "";
        }
        // For example, createdBy "12" with code "a0" yields "12", two spaces, then the a0 string.
        // A blanked createdBy leaves the string with two leading spaces.
        log = createdBy + "  " + log;
        return log;
    }

    private String getTemperatureControlLog(String data) {//温控、
        String log = "";

        int isOpen = Integer.parseInt(data.substring(4, 6), 16);
        if (isOpen == 1) {
            String endTemp = data.substring(12, 16);
            int set_temperature = Integer.parseInt(endTemp, 16) / 100;

            String wind = data.substring(16, 18);
            int speed_wind = Integer.parseInt(wind, 16);
            String windyspeed = "";
            if (speed_wind == 1) {
                windyspeed = BaseApplication.getContext().getString(R.string.windy_speed_l);
            } else if (speed_wind == 2) {
                windyspeed = BaseApplication.getContext().getString(R.string.windy_speed_m);
            } else if (speed_wind == 3) {
                windyspeed = BaseApplication.getContext().getString(R.string.windy_speed_h);
            }

            String mode = data.substring(18, 20);
            int modeValue = Integer.parseInt(mode, 16);
            String modeName = "";
            if (modeValue == 1) {
                modeName = BaseApplication.getContext().getString(R.string.mode_windy);
            } else if (modeValue == 2) {
                modeName = BaseApplication.getContext().getString(R.string.mode_humid);
            } else if (modeValue == 3) {
                modeName = BaseApplication.getContext().getString(R.string.mode_cold);
            } else if (modeValue == 4) {
                modeName = BaseApplication.getContext().getString(R.string.mode_hot);
            }
            log = "打开(" + set_temperature + "," + windyspeed + "," + modeName + ")";
        } else if (isOpen == 0) {
            log = "关闭";
        }

        return log;
    }


    /**
     * 组item的viewholder
     */
    public class GroupItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate;

        public GroupItemViewHolder(View itemView) {
            super(itemView);
            // Looks up the date view once per holder so every later bind reuses it.
            tvDate = itemView.findViewById(R.id.tvDate);
        }

    }

    /**
     * 子item的viewholder
     */
    public class SubItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        TextView tvContent;

        ImageView ivPoint;

        /**
         * Set per position in onSubItemBindViewHolder: a lone row hides both lines, the first row
         * hides lineTop, the last row hides lineBottom, and middle rows show both. In a group of
         * three, index 0 shows only lineBottom and index 2 shows only lineTop.
         */
        View lineBottom;
        View lineTop;

        public SubItemViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder from the item_security_dev_log layout, so
            // each bind only sets their values.
            tvTime = itemView.findViewById(R.id.tvTime);
            tvContent = itemView.findViewById(R.id.tvContent);

            ivPoint = itemView.findViewById(R.id.ivPoint);

            lineBottom = itemView.findViewById(R.id.lineBottom);
            lineTop = itemView.findViewById(R.id.lineTop);
        }
    }
}
