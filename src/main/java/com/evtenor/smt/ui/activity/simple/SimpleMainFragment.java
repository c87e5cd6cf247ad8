/*
 * Shows the simple-mode home page: a two-column grid of the devices the user picked for simple
 * mode and a three-column grid of chosen scenes, both read from the local database for the
 * selected house and filtered by ID lists saved in SPUtils. Each device row turns the device's hex
 * or semicolon-separated status string into an on/off image and a short description. Its switch
 * button builds a new status command, sends it through SmartHomeManager and shows the requested
 * state at once. A per-row ControlCountDown then redraws the row from stored state unless a
 * svrDevControl reply has already copied the sent command into the device's status. Service
 * callbacks also update online flags and the network or gateway banner, and tapping a row opens
 * the matching device page.
 */
package com.evtenor.smt.ui.activity.simple;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.SceneDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.event.MessageWrap;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.DevInfo;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceCmd;
import com.evtenor.smt.model.DeviceStatus;
import com.evtenor.smt.model.Gateway;
import com.evtenor.smt.model.Scene;
import com.evtenor.smt.model.request.Request1;
import com.evtenor.smt.model.room.RoomTheme;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.aircondition.AirConditionFragment;
import com.evtenor.smt.ui.activity.aircondition.AirConditionStudyFragment;
import com.evtenor.smt.ui.activity.airswitch.AirSwitchActivity;
import com.evtenor.smt.ui.activity.lock.DoorLockActivity;
import com.evtenor.smt.ui.activity.otherdevice.ClothesHangerActivity;
import com.evtenor.smt.ui.activity.otherdevice.CurtainMotorActivity;
import com.evtenor.smt.ui.activity.otherdevice.FloorHeatingActivity;
import com.evtenor.smt.ui.activity.otherdevice.NewWindActivity;
import com.evtenor.smt.ui.activity.scene.SceneShowEditActivity;
import com.evtenor.smt.ui.activity.speaker.SpeakStudyFragment;
import com.evtenor.smt.ui.activity.speaker.SpeakerActivity;
import com.evtenor.smt.ui.adapter.ControlCountDown;
import com.evtenor.smt.ui.adapter.GridSpacingItemDecoration;
import com.evtenor.smt.ui.fragment.body.BodyMonitorFragment;
import com.evtenor.smt.ui.fragment.cctrgb.CCTRGB1Fragment;
import com.evtenor.smt.ui.fragment.cctrgb.CCTRGB2Fragment;
import com.evtenor.smt.ui.fragment.cctrgb.CCTRGBFragment;
import com.evtenor.smt.ui.fragment.center.VideoIntercomFragment;
import com.evtenor.smt.ui.fragment.curtain.CurtainSwitchFragment;
import com.evtenor.smt.ui.fragment.curtain.CurtainSwitchVFiveFragment;
import com.evtenor.smt.ui.fragment.curtain.ValveSwitchFragment;
import com.evtenor.smt.ui.fragment.curtain.WinSwitchFragment;
import com.evtenor.smt.ui.fragment.device.AirCleanerFragment;
import com.evtenor.smt.ui.fragment.device.BrightnessModuleFragment;
import com.evtenor.smt.ui.fragment.device.DeviceSocketFragment;
import com.evtenor.smt.ui.fragment.device.DimmerModuleFragment;
import com.evtenor.smt.ui.fragment.device.PowerAmplifierFragment;
import com.evtenor.smt.ui.fragment.device.SmartSweeperFragment;
import com.evtenor.smt.ui.fragment.device.TemperatureFumidityFragment;
import com.evtenor.smt.ui.fragment.device.TemperatureLampFragment;
import com.evtenor.smt.ui.fragment.gateway.CenterPanelFragment;
import com.evtenor.smt.ui.fragment.gateway.ScreenGatewayFragment;
import com.evtenor.smt.ui.fragment.home.ScrollGridLayoutManager;
import com.evtenor.smt.ui.fragment.light.KeyFragment;
import com.evtenor.smt.ui.fragment.music.MusicFragment;
import com.evtenor.smt.ui.fragment.others.DeviceInfoFragment;
import com.evtenor.smt.ui.fragment.panel.ScenePanelDeviceFragment;
import com.evtenor.smt.ui.fragment.panel.ScenePanelSixFragment;
import com.evtenor.smt.ui.fragment.panel.ScenePanelVFiveFragment;
import com.evtenor.smt.ui.fragment.security.SecurityDeviceLogFragment;
import com.evtenor.smt.ui.fragment.sticker.StickerSixFragment;
import com.evtenor.smt.ui.view.MaxHeightRecyclerView;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.evtenor.smt.utils.TipHelper;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Both grids are backed by the field lists scenes and devices. Every refresh clears and refills
 * those same list objects in place, because the adapters are built around these list instances and
 * would not see a newly assigned list.
 */
@BindEventBus
public class SimpleMainFragment extends ABaseTaskSupportFragment {


    @BindView(R.id.deviceRecyclerView)
    RecyclerView deviceRecyclerView;
    @BindView(R.id.sceneRecyclerView)
    MaxHeightRecyclerView sceneRecyclerView;
    @BindView(R.id.addDevice)
    ImageButton addDevice;
    @BindView(R.id.addScene)
    ImageButton addScene;
    @BindView(R.id.switch_normal)
    ImageButton switch_normal;
    /**
     * Banner text shared by the network and gateway checks. init, onGetMessageKey and the
     * svrGwStatus and queryUserGateway callbacks all show, hide or retitle it, so the last event
     * handled decides what it says.
     */
    @BindView(R.id.simple_status)
    TextView simple_status;
    /**
     * Root layout whose background getSimpleModeThemes picks from the saved room themes.
     */
    @BindView(R.id.simple_l)
    LinearLayout simple_l;


    /**
     * Built once in initSceneRecyclerView and redrawn as a whole with notifyDataSetChanged by
     * refreshSceneList.
     */
    private CommonAdapter<Scene> sceneCommonAdapter;
    /**
     * Built in initRecyclerView. Rows are redrawn one at a time with notifyItemChanged by the
     * service callbacks and by the countdown callbacks of the two command senders.
     */
    private CommonAdapter<Device> deviceCommonAdapter;

    /**
     * Scenes currently shown. refreshSceneList refills this list in place, and it is not
     * reassigned after initData.
     */
    private List<Scene> scenes;
    /**
     * Devices currently shown, in database query order. Adapter positions index into this list,
     * and the service callbacks look devices up here by ID to update their status and online
     * flags.
     */
    private List<Device> devices;

    /**
     * Created in initData with the pattern HH:mm and used to print the event time of sensor
     * statuses, so a millisecond timestamp becomes a clock time such as 08:05 in the default time
     * zone.
     */
    SimpleDateFormat simpleDateFormat;

    /**
     * Holds one ControlCountDown per device from the last device query and is rebuilt in
     * refreshDeviceList. The switch senders fetch an entry by the row's adapter position and
     * restart it after each command.
     */
    private List<ControlCountDown> controlCountDownList;

    /**
     * Room themes parsed from the JSON saved in SPUtils; only getSimpleModeThemes reads or fills
     * it.
     */
    private List<RoomTheme> roomThemeList;

    @Override
    protected int getContentView() {
        return R.layout.fragment_simple_main;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    protected void init() {
        // Shows the network banner when DeviceUtils reports no network. If the gateway check below
        // also matches, it runs second and replaces the text with the gateway message.
        if (!DeviceUtils.getInstance().judgeNetwork()) {
            simple_status.setVisibility(View.VISIBLE);
            simple_status.setText(getString(R.string.home_network));
            showLog("当前没有网络");
        }
        // The selected gateway is held in BaseApplication, and a status of "00" is treated as
        // offline, which shows the gateway banner. Both null checks cover the case where no
        // gateway has been chosen yet.
        if (BaseApplication.selectGateway != null && BaseApplication.selectGateway.getGatewayStatus() != null) {
            if (BaseApplication.selectGateway.getGatewayStatus().equals("00")) {
                simple_status.setVisibility(View.VISIBLE);
                simple_status.setText(getString(R.string.home_gateway));
            }
        }
        // The countdown list must exist before any device refresh, because refreshDeviceList
        // clears and fills it and the switch senders read from it.
        controlCountDownList = new ArrayList<>();
        // initData has to run before the two grid setups because it creates the scenes and devices
        // lists the adapters are built on. Swapping the order would hand the adapters null instead
        // of these lists.
        initData();
        initSceneRecyclerView();
        initRecyclerView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initData() {
        // The theme lookup runs between these creations and needs only roomThemeList, which is
        // created just before it.
        simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        roomThemeList = new ArrayList<>();
        getSimpleModeThemes();
        scenes = new ArrayList<>();
        devices = new ArrayList<>();
    }

    /**
     * 获取存储的房间风格 判断简单模式页面的背景
     */
    private void getSimpleModeThemes() {
        try {
            // A selected house ID of zero or less means no house is selected, and the default
            // theme 1 is used. Otherwise the saved theme JSON is parsed into roomThemeList. An
            // empty string leaves the list empty, which also falls back to theme 1.
            if (SPUtils.getInstance().getSelectHouseId() > 0) {
                String theme = SPUtils.getInstance().getRoomTheme();
                roomThemeList.clear();
                if (!TextUtils.isEmpty(theme)) {
                    Type type = new TypeToken<List<RoomTheme>>() {
                    }.getType();
                    roomThemeList.addAll(GsonUtils.fromJson(theme, type));
                }
                if (roomThemeList.size() > 0) {
                    boolean exist = false;
                    for (RoomTheme roomTheme : roomThemeList) {
                        // Only an entry whose room ID is "-1" sets the page background. If several
                        // entries match, the last one wins because the loop does not stop at the
                        // first. A null room ID in any entry throws, and the catch below handles
                        // it, leaving whatever background was set so far.
                        if (roomTheme.getRoomId().equals("-1")) {
                            exist = true;
                            simple_l.setBackgroundResource(DeviceUtils.getInstance().setBackgroundTheme(roomTheme.getTheme()));
                        }
                    }
                    //没有存储的扣到这里来了
                    if (!exist) {
                        simple_l.setBackgroundResource(DeviceUtils.getInstance().getTheme(1));
                    }
                } else {
                    simple_l.setBackgroundResource(DeviceUtils.getInstance().getTheme(1));
                }
            } else {
                simple_l.setBackgroundResource(DeviceUtils.getInstance().getTheme(1));
            }
        } catch (Exception exception) {
            // Any failure while reading or parsing the themes only prints the stack trace. The
            // background then stays as it was last set.
            exception.printStackTrace();
        }

    }

    private void initRecyclerView() {
        //防止滚动冲突
        ScrollGridLayoutManager gridLayoutManager = new ScrollGridLayoutManager(context, 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        deviceRecyclerView.setLayoutManager(gridLayoutManager);
        // Two columns, with 6 dp of spacing converted to pixels for the current screen density.
        deviceRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtil.dp2px(context, 6), false));
        // convert runs on every bind of a row, so it first resets the description and the switch
        // button to empty and invisible. Each device-type branch below then turns on only what it
        // fills. Without this reset, a recycled row would keep the text of the device it showed
        // before.
        deviceCommonAdapter = new CommonAdapter<Device>(context, R.layout.item_main_device, devices) {
            @Override
            protected void convert(ViewHolder holder, Device device, int position) {
                ConstraintLayout device_c = holder.getView(R.id.device_c);
                ImageView device_icon = holder.getView(R.id.device_icon);
                holder.setText(R.id.device_name, device.getDevName());
                holder.setText(R.id.device_room, device.getRoomName());
                TextView tvDesc = holder.getView(R.id.device_mode);
                tvDesc.setText("");
                tvDesc.setVisibility(View.INVISIBLE);
                ImageView ibtnDeviceSwitch = holder.getView(R.id.device_switch);
                ibtnDeviceSwitch.setVisibility(View.INVISIBLE);
                TextView online = holder.getView(R.id.device_online);
                // tempStatus decides the switch image and the icon style at the end of convert. It
                // starts true, and the branches that read a power field set it from the status.
                boolean tempStatus = true;
                // An isOnline value of "00" marks the device offline, giving the row the gray
                // background and the offline label. Any other value clears the label.
                if (device.getIsOnline().equals("00")) {
                    online.setText(getString(R.string.offline));
                    device_c.setBackgroundResource(R.drawable.item_click_bg_transparent_gray);
                } else {
                    online.setText("");
                    device_c.setBackgroundResource(R.drawable.item_click_bg_transparent);
                }
                // Type and status are read once here. Several branches below replace the local
                // devStatus with a default when the stored one is empty or the wrong length.
                String devType = device.getDevType();
                String devStatus = device.getDevStatus();
                // Plain switches, as DeviceUtils.isSwitch classifies them, and type 0107 carry a
                // bare status. Exactly "01" means on, and anything else means off.
                if (DeviceUtils.getInstance().isSwitch(devType) || devType.equals("0107")) {
                    ibtnDeviceSwitch.setVisibility(View.VISIBLE);
                    if (devStatus.equals("01")) {
                        tempStatus = true;
                    } else {
                        tempStatus = false;
                    }
                } else if (devType.equals("0201")) {//烟雾报警器
                    // Security sensors report "timestamp;code". The first part is epoch
                    // milliseconds printed as HH:mm, and the second is a two-character event code
                    // that is mapped to a string resource. A status with any other number of parts
                    // leaves the description hidden, and an unknown code shows only the time.
                    String[] statusStr = devStatus.split(";");
                    if (statusStr.length == 2) {
                        tvDesc.setVisibility(View.VISIBLE);
                        tvDesc.setText(simpleDateFormat.format(new Date(Long.parseLong(statusStr[0]))));
                        String st = statusStr[1];
                        if ("70".equals(st)) {
                            tvDesc.append(" " + getString(R.string.main_smoke_alarm));
                        } else if ("71".equals(st)) {
                            tvDesc.append(" " + getString(R.string.main_smoke_dismantle));
                        } else if ("99".equals(st)) {
                            tvDesc.append(" " + getString(R.string.connect_ok));
                        }
                    }
                } else if (devType.equals("0202")) {//燃气报警器
                    // Uses the same time-and-code layout as the smoke alarm; only codes 60 and 99
                    // add text after the time.
                    String[] statusStr = devStatus.split(";");
                    if (statusStr.length == 2) {
                        tvDesc.setVisibility(View.VISIBLE);
                        tvDesc.setText(simpleDateFormat.format(new Date(Long.parseLong(statusStr[0]))));
                        String st = statusStr[1];
                        if ("60".equals(st)) {
                            tvDesc.append(" " + getString(R.string.main_gas_alarm));
                        } else if ("99".equals(st)) {
                            tvDesc.append(" " + getString(R.string.connect_ok));
                        }
                    }
                } else if (devType.equals("0203")) {//水浸传感器
                    // Codes 30, 31 and 99 add text; any other code leaves just the time.
                    String[] statusStr = devStatus.split(";");
                    if (statusStr.length == 2) {
                        tvDesc.setVisibility(View.VISIBLE);
                        tvDesc.setText(simpleDateFormat.format(new Date(Long.parseLong(statusStr[0]))));
                        String st = statusStr[1];
                        if ("30".equals(st)) {
                            tvDesc.append(" " + getString(R.string.main_water_alarm));
                        } else if ("31".equals(st)) {
                            tvDesc.append(" " + getString(R.string.main_water_relive));
                        } else if ("99".equals(st)) {
                            tvDesc.append(" " + getString(R.string.connect_ok));
                        }
                    }
                } else if (devType.equals("0204")) {//人体传感器
                    // Codes 10, 11 and 99 add text after the time.
                    String[] statusStr = devStatus.split(";");
                    if (statusStr.length == 2) {
                        tvDesc.setVisibility(View.VISIBLE);
                        tvDesc.setText(simpleDateFormat.format(new Date(Long.parseLong(statusStr[0]))));
                        String st = statusStr[1];
                        if ("10".equals(st)) {
                            tvDesc.append(" " + getString(R.string.main_men_move));
                        } else if ("99".equals(st)) {
                            tvDesc.append(" " + getString(R.string.connect_ok));
                        } else if ("11".equals(st)) {
                            tvDesc.append(" " + getString(R.string.main_no_men_move));
                        }

                    }
                } else if (devType.equals("0205")) {//门窗传感器
                    // Codes 20, 21, 22 and 99 add text after the time.
                    String[] statusStr = devStatus.split(";");
                    if (statusStr.length == 2) {
                        tvDesc.setVisibility(View.VISIBLE);
                        tvDesc.setText(simpleDateFormat.format(new Date(Long.parseLong(statusStr[0]))));
                        String st = statusStr[1];
                        if ("20".equals(st)) {
                            tvDesc.append(" " + getString(R.string.main_door_open));
                        } else if ("21".equals(st)) {
                            tvDesc.append(" " + getString(R.string.main_door_close));
                        } else if ("22".equals(st)) {
                            tvDesc.append(" " + getString(R.string.main_sensor_dismantle));
                        } else if ("99".equals(st)) {
                            tvDesc.append(" " + getString(R.string.connect_ok));
                        }
                    }
                } else if (devType.equals("0206")) {//一键报警
                    // Codes 40 and 99 add text after the time.
                    String[] statusStr = devStatus.split(";");
                    if (statusStr.length == 2) {
                        tvDesc.setVisibility(View.VISIBLE);
                        tvDesc.setText(simpleDateFormat.format(new Date(Long.parseLong(statusStr[0]))));
                        String st = statusStr[1];
                        if ("40".equals(st)) {
                            tvDesc.append(" " + getString(R.string.main_click_button));
                        } else if ("99".equals(st)) {
                            tvDesc.append(" " + getString(R.string.connect_ok));
                        }
                    }
                } else if (devType.equals("0401")) {//温湿度传感器
                    // The status holds either three parts, with temperature and humidity in the
                    // second and third, or two parts holding just the two readings. Each value is
                    // rounded to one decimal. For example, 23.46 gives Math.round(234.6) = 235,
                    // and 235 / 10.0f = 23.5, shown as 23.5℃; 55.04 gives 550 / 10.0f, shown as
                    // 55.0%. Parse failures are caught and printed.
                    String[] statusStr = devStatus.split(";");
                    try {
                        if (statusStr.length == 3) {
                            tvDesc.setVisibility(View.VISIBLE);
                            tvDesc.setText(Math.round(Float.parseFloat(statusStr[1]) * 10) / 10.0f + "℃ ");
                            tvDesc.append(Math.round(Float.parseFloat(statusStr[2]) * 10) / 10.0f + "%");
                        } else if (statusStr.length == 2) {
                            tvDesc.setVisibility(View.VISIBLE);
                            tvDesc.setText(Math.round(Float.parseFloat(statusStr[0]) * 10) / 10.0f + "℃ ");
                            tvDesc.append(Math.round(Float.parseFloat(statusStr[1]) * 10) / 10.0f + "%");
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else if (devType.equals("0402") || devType.equals("0403")) {//只有人传感器
                    try {
                        // Everything after the first ';' is the presence payload, and only an
                        // 8-character payload is shown. A payload whose first two characters are
                        // "f1" means someone is present, and anything else means nobody. Without a
                        // ';', indexOf returns -1 and the payload becomes the whole string. If
                        // that string is 8 long, substring(0, -1) then throws and is caught and
                        // logged here.
                        String real_status = devStatus.substring(devStatus.indexOf(";") + 1);
                        if (real_status.length() == 8) {
                            tvDesc.setVisibility(View.VISIBLE);
                            String time = devStatus.substring(0, devStatus.indexOf(";"));
                            tvDesc.setText(simpleDateFormat.format(new Date(Long.parseLong(time))));
                            if (real_status.substring(0, 2).equals("f1")) {
                                tvDesc.append(" " + getString(R.string.body_have_men));
                            } else {
                                tvDesc.append(" " + getString(R.string.body_no_men));
                            }
                        } else {
                            tvDesc.setVisibility(View.GONE);
                        }
                    } catch (Exception exception) {
                        showLog("--人体存在传感器--" + exception.getMessage());
                    }
                } else if (devType.equals("0404")) {//人体传感器
                    try {

                        // Uses the same layout as 0402/0403, but the payload must be 36
                        // characters, and either "f1" or "01" in its first two characters counts
                        // as presence.
                        String real_status = devStatus.substring(devStatus.indexOf(";") + 1);
                        if (real_status.length() == 36) {
                            tvDesc.setVisibility(View.VISIBLE);
                            String time = devStatus.substring(0, devStatus.indexOf(";"));
                            tvDesc.setText(simpleDateFormat.format(new Date(Long.parseLong(time))));
                            String haveMen = real_status.substring(0, 2);
                            if (haveMen.equals("f1") || haveMen.equals("01")) {
                                tvDesc.append(" " + getString(R.string.body_have_men));
                            } else {
                                tvDesc.append(" " + getString(R.string.body_no_men));
                            }
                        } else {
                            tvDesc.setVisibility(View.GONE);
                        }
                    } catch (Exception exception) {
                        showLog("--人体存在传感器--" + exception.getMessage());
                    }
                } else if (DeviceUtils.getInstance().isAirContainer(devType) || devType.equals("0609")) {//红外控制器
                    // Infrared air-conditioner statuses are 16 hex characters: chars 0-1 hold
                    // power, chars 8-9 the set temperature in hex, and chars 10-11 the mode. For
                    // example, "1a" at chars 8-9 gives 26℃, and mode 03 then appends the cooling
                    // string. Modes above 5 add no mode text.
                    if (!TextUtils.isEmpty(devStatus) && devStatus.length() == 16) {


                        ibtnDeviceSwitch.setVisibility(View.VISIBLE);
                        String power = devStatus.substring(0, 2);
                        if (power.equals("01")) {
                            tempStatus = true;
                            tvDesc.setVisibility(View.VISIBLE);
                            tvDesc.setText(String.format(Locale.getDefault(), "%d℃", Integer.parseInt(devStatus.substring(8, 10), 16)));
                            int mode = Integer.parseInt(devStatus.substring(10, 12), 16);
                            switch (mode) {
                                case 0://自动
                                    tvDesc.append(" " + getString(R.string.air_auto));
                                    break;
                                case 1://送风
                                    tvDesc.append(" " + getString(R.string.mode_windy));
                                    break;
                                case 2://除湿
                                    tvDesc.append(" " + getString(R.string.mode_humid));
                                    break;
                                case 3://制冷
                                    tvDesc.append(" " + getString(R.string.mode_cold));
                                    break;
                                case 4://制热
                                    tvDesc.append(" " + getString(R.string.mode_hot));
                                    break;
                                case 5://睡眠
                                    tvDesc.append(" " + getString(R.string.mode_sleep));
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            tempStatus = false;
                            tvDesc.setText("");
                        }
                    }
                } else if (devType.equals("0801")) {//新风
                    // The fresh-air status is 24 hex characters, with power at chars 4-5 and fan
                    // speed at chars 16-17 (1 low, 2 medium, 3 high). An empty or wrong-length
                    // status is replaced by a fixed default and written back into the Device. That
                    // way clickDeviceSwitch, which only acts on 24-character statuses, can still
                    // build a command for this row.
                    ibtnDeviceSwitch.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(devStatus) || devStatus.length() != 24) {
                        devStatus = "a80100000a14000002000000";
                        device.setDevStatus(devStatus);
                    }
                    String power = devStatus.substring(4, 6);
                    if (power.equals("01")) {
                        tempStatus = true;
                        tvDesc.setVisibility(View.VISIBLE);
                        int speed_wind = Integer.parseInt(devStatus.substring(16, 18), 16);
                        switch (speed_wind) {
                            case 1:
                                tvDesc.setText(getString(R.string.windy_speed_l));
                                break;
                            case 2:
                                tvDesc.setText(getString(R.string.windy_speed_m));
                                break;
                            case 3:
                                tvDesc.setText(getString(R.string.windy_speed_h));
                                break;
                            default:
                                break;
                        }
                    } else {
                        tempStatus = false;
                    }
                } else if (devType.equals("0802")) {//地热
                    // Underfloor heating reads the set temperature from chars 12-15 in hundredths
                    // of a degree and raises it to at least 12. For example, "0898" is 2200, and
                    // 2200 / 100 = 22; "0320" is 800, which gives 8 and is raised to 12. The
                    // default is written back on bad input for the same reason as for fresh air.
                    ibtnDeviceSwitch.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(devStatus) || devStatus.length() != 24) {
                        devStatus = "b001000009ce07d000000000";
                        device.setDevStatus(devStatus);
                    }
                    String power = devStatus.substring(4, 6);
                    if (power.equals("01")) {
                        tempStatus = true;
                        tvDesc.setVisibility(View.VISIBLE);
                        String temperStr = devStatus.substring(12, 16);
                        int temper = Integer.parseInt(temperStr, 16) / 100;
                        if (temper < 12) {
                            temper = 12;
                        }
                        tvDesc.setText(getString(R.string.underfloor_set_temperature, temper));
                    } else {
                        tempStatus = false;
                    }
                } else if (devType.equals("0803") || devType.equals("0804")) {//中央空调
                    // For central air conditioning, the mode at chars 18-19 decides the text. Only
                    // modes 3 and 4 show a temperature, taken from chars 12-15 in hundredths and
                    // raised to at least 16: "0a28" = 2600 gives 26℃, while "05dc" = 1500 gives
                    // 15, which is raised to 16. Modes 1 and 2 append their name with no leading
                    // space, and other modes show nothing.
                    ibtnDeviceSwitch.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(devStatus) || devStatus.length() != 24) {
                        devStatus = "bc0100000ab4064002030000";
                        device.setDevStatus(devStatus);
                    }
                    String power = devStatus.substring(4, 6);
                    if (power.equals("01")) {
                        tempStatus = true;
                        tvDesc.setVisibility(View.VISIBLE);

                        int mode = Integer.parseInt(devStatus.substring(18, 20), 16);
                        if (mode == 3 || mode == 4) {
                            int temper = Integer.parseInt(devStatus.substring(12, 16), 16) / 100;
                            if (temper < 16) {
                                temper = 16;
                            }
                            tvDesc.setText(String.format(Locale.getDefault(), "%d℃", temper));
                        }
                        switch (mode) {
                            case 1:
                                tvDesc.append(getString(R.string.mode_windy));
                                break;
                            case 2:
                                tvDesc.append(getString(R.string.mode_humid));
                                break;
                            case 3:
                                tvDesc.append(" " + getString(R.string.mode_cold));
                                break;
                            case 4:
                                tvDesc.append(" " + getString(R.string.mode_hot));
                                break;
                            default:
                                break;
                        }
                    } else {
                        tempStatus = false;
                    }
                } else if (devType.equals("1201")) {//晾衣架
                    // The clothes-hanger status is 22 characters. The switch here reflects the LED
                    // power at chars 2-3, and "01" shows the fixed text "LED开".
                    ibtnDeviceSwitch.setVisibility(View.VISIBLE);
                    if (devStatus == null || devStatus.length() != 22) {
                        devStatus = "0100000000000000000000";
                        device.setDevStatus(devStatus);
                    }
                    String ledPower = devStatus.substring(2, 4);
                    if (ledPower.equals("01")) {
                        tempStatus = true;
                        tvDesc.setVisibility(View.VISIBLE);
                        tvDesc.setText("LED开");
                    } else {
                        tempStatus = false;
                    }
                } else if (devType.equals("1202")) {//净化器
                    // The air-cleaner status is 32 characters: power at chars 2-3, mode at chars
                    // 8-9 and the PM2.5 grade at chars 22-23. A bad status stores a default in the
                    // Device, but this bind still shows off, and the next bind reads the default.
                    // When on, the text is built as mode, then "  PM2.5(", the grade, then ")".
                    // Unknown codes add nothing between the fixed parts.
                    ibtnDeviceSwitch.setVisibility(View.VISIBLE);
                    tvDesc.setVisibility(View.VISIBLE);
                    if (devStatus == null || devStatus.length() != 32) {
                        tempStatus = false;
                        device.setDevStatus("0201000c02016100011d330101000000");
                    } else {
                        String power = devStatus.substring(2, 4);
                        if (power.equals("01")) {
                            tempStatus = true;
                            StringBuilder sb = new StringBuilder();
                            switch (devStatus.substring(8, 10)) {
                                case "01":
                                    sb.append(BaseApplication.getContext().getString(R.string.air_cleaner_sleep));
                                    break;
                                case "02":
                                    sb.append(BaseApplication.getContext().getString(R.string.air_cleaner_auto));
                                    break;
                                case "03":
                                    sb.append(BaseApplication.getContext().getString(R.string.air_cleaner_quickness));
                                    break;
                                default:
                                    break;
                            }
                            sb.append("  PM2.5(");
                            switch (devStatus.substring(22, 24)) {
                                case "01":
                                    sb.append(BaseApplication.getContext().getString(R.string.tv_air_quality_good));
                                    break;
                                case "02":
                                    sb.append(BaseApplication.getContext().getString(R.string.tv_air_quality_normal));
                                    break;
                                case "03":
                                    sb.append(BaseApplication.getContext().getString(R.string.tv_air_quality_bad));
                                    break;
                                default:
                                    break;
                            }
                            sb.append(")");
                            tvDesc.setText(sb.toString());
                        } else {
                            tempStatus = false;
                        }
                    }
                } else if (devType.equals("0113")) {//多路调光模块
                    // Multi-channel dimmer, whose status must be 12 characters, otherwise a
                    // default is stored and used.
                    ibtnDeviceSwitch.setVisibility(View.VISIBLE);
                    if (devStatus == null || devStatus.length() != 12) {
                        devStatus = "00ffffff0064";
                        device.setDevStatus(devStatus);
                    }
                    // Power is chars 0-1 read as hex and counts as on only when the value is
                    // exactly 1: "01" gives 1 (on), while "0a" gives 10 (off).
                    tempStatus = Integer.parseInt(devStatus.substring(0, 2), 16) == 1;
                } else if (devType.equals("0130")) {//大功率调光模块
                    showLog("devStatus:" + devStatus);
                    ibtnDeviceSwitch.setVisibility(View.VISIBLE);
                    if (devStatus == null || devStatus.length() != 24) {
                        devStatus = "0032323200ffffff32006403";
                        device.setDevStatus(devStatus);
                    }
                    tempStatus = devStatus.substring(18, 20).equals("01");
                } else if (devType.equals("0131")) {
                    ibtnDeviceSwitch.setVisibility(View.VISIBLE);
                    if (devStatus == null || devStatus.length() != 24) {
                        devStatus = "0032323200ffffff32003201";
                        device.setDevStatus(devStatus);
                    }
                    tempStatus = devStatus.substring(0, 2).equals("01");
                } else if (devType.equals("0132")) {
                    ibtnDeviceSwitch.setVisibility(View.VISIBLE);
                    if (devStatus == null || devStatus.length() != 24) {
                        devStatus = "0032326400ffffff64006402";
                        device.setDevStatus(devStatus);
                    }
                    tempStatus = devStatus.substring(8, 10).equals("01");
                } else if (devType.equals("0133")) {
                    ibtnDeviceSwitch.setVisibility(View.VISIBLE);
                    if (devStatus == null || devStatus.length() != 24) {
                        device.setDevStatus("0032323200ffffff32003201");
                    } else {
                        tempStatus = devStatus.substring(8, 10).equals("01") || devStatus.substring(0, 2).equals("01");
                    }

                } else if (devType.equals("1001")) {//专用功放
                    // The amplifier status must be 12 characters, with power at chars 4-5.
                    // Anything else shows off, and unlike the types above, no default is stored.
                    ibtnDeviceSwitch.setVisibility(View.VISIBLE);
                    if (devStatus == null || devStatus.length() != 12) {
                        tempStatus = false;
                    } else {
                        tempStatus = devStatus.substring(4, 6).equals("01");
                    }
                }
                // The final on/off value picks both the switch image and the icon style passed to
                // glideUriToView.
                if (tempStatus) {
                    ibtnDeviceSwitch.setImageResource(R.mipmap.on);
                    DeviceUtils.getInstance().glideUriToView(true, device.getIconUrl(), device_icon);
                } else {
                    ibtnDeviceSwitch.setImageResource(R.mipmap.close);
                    DeviceUtils.getInstance().glideUriToView(false, device.getIconUrl(), device_icon);
                }
                // The listener captures this bind's device, views and position. A press then
                // changes the image directly without a rebind.
                ibtnDeviceSwitch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickDeviceSwitch(device_icon, ibtnDeviceSwitch, device, position);
                    }
                });
            }
        };
        // The list is emptied so the grid starts blank; refreshDeviceList fills it when the
        // fragment becomes visible.
        devices.clear();
        deviceCommonAdapter.notifyDataSetChanged();
        deviceRecyclerView.setAdapter(deviceCommonAdapter);
        //修改动画不闪烁
        ((SimpleItemAnimator) Objects.requireNonNull(deviceRecyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        // Row taps go through clickDeviceItem, and any exception it throws is only logged. Long
        // presses return true, which consumes them with no action.
        deviceCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                try {
                    clickDeviceItem(position);
                } catch (Exception exception) {
                    showLog("--onItemClick-" + exception.getMessage());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return true;
            }
        });
    }

    /**
     * 点击切换设备的开关状态
     */
    private void clickDeviceSwitch(ImageView device_icon, ImageView ibtnDeviceSwitch, Device device, int position) {
        try {
            // Vibrates first, even when the status then turns out to be unusable for building a
            // command.
            TipHelper.Vibrate((Activity) context, 100);
            String devStatus = device.getDevStatus();
            String devType = device.getDevType();
            if (devType == null) {
                return;
            }
            // isOpen records the state just requested and drives the image update at the end. It
            // starts at 1, and every branch that sends a command sets it to 0 or 1.
            int isOpen = 1;
            // For 0130 the command keeps chars 0-17, swaps the power pair at chars 18-19, keeps
            // chars 20-21 and ends with "03", which gives 24 characters again.
            if (devType.equals("0130")) {//需要组装参数
                if (devStatus != null && devStatus.length() == 24) {
                    String power = devStatus.substring(18, 20);
                    String toPower;
                    if (power.equals("01")) {
                        toPower = "00";
                        isOpen = 0;
                    } else {
                        toPower = "01";
                        isOpen = 1;
                    }
                    String cmd = devStatus.substring(0, 18) + toPower + devStatus.substring(20, 22) + "03";
                    svrDevParameterSet(device, cmd, position);
                }
            } else if (devType.equals("0131")) {
                if (devStatus != null && devStatus.length() == 24) {
                    String power = devStatus.substring(0, 2);
                    String toPower;
                    if (power.equals("01")) {
                        toPower = "00";
                        isOpen = 0;
                    } else {
                        toPower = "01";
                        isOpen = 1;
                    }
                    String cmd = toPower + devStatus.substring(2, 22) + "01";
                    svrDevParameterSet(device, cmd, position);
                }
            } else if (devType.equals("0132")) {
                if (devStatus != null && devStatus.length() == 24) {
                    String power = devStatus.substring(8, 10);
                    String toPower;
                    if (power.equals("01")) {
                        toPower = "00";
                        isOpen = 0;
                    } else {
                        toPower = "01";
                        isOpen = 1;
                    }
                    String cmd = devStatus.substring(0, 8) + toPower + devStatus.substring(10, 22) + "02";
                    svrDevParameterSet(device, cmd, position);
                }
            } else if (devType.equals("0133")) {
                // 0133 chooses its power position from the last two characters. "01" toggles chars
                // 0-1 and ends the command with "01", as for 0131. Any other value toggles chars
                // 8-9 and ends with "02", as for 0132.
                if (devStatus != null && devStatus.length() == 24) {
                    String mode = devStatus.substring(22);
                    if (mode.equals("01")) {
                        String power = devStatus.substring(0, 2);
                        String toPower;
                        if (power.equals("01")) {
                            toPower = "00";
                            isOpen = 0;
                        } else {
                            toPower = "01";
                            isOpen = 1;
                        }
                        String cmd = toPower + devStatus.substring(2, 22) + "01";
                        svrDevParameterSet(device, cmd, position);
                    } else {
                        String power = devStatus.substring(8, 10);
                        String toPower;
                        if (power.equals("01")) {
                            toPower = "00";
                            isOpen = 0;
                        } else {
                            toPower = "01";
                            isOpen = 1;
                        }
                        String cmd = devStatus.substring(0, 8) + toPower + devStatus.substring(10, 22) + "02";
                        svrDevParameterSet(device, cmd, position);
                    }
                }
            } else if (devType.equals("1202")) {
                if (devStatus != null && devStatus.length() == 32) {
                    String power = devStatus.substring(2, 4);
                    String cmd;
                    if (power.equals("00")) {
                        power = "01";
                        isOpen = 1;
                    } else {
                        power = "00";
                        isOpen = 0;
                    }
                    cmd = "01" + power + devStatus.substring(4);
                    svrDevParameterSet(device, cmd, position);
                }

            } else if (devType.equals("0602") || devType.equals("0604") || devType.equals("0609")) {
                if (devStatus != null && devStatus.length() == 16) {
                    String power = devStatus.substring(0, 2);
                    String newPower;
                    if (power.equals("00")) {//打开
                        newPower = "01";
                        isOpen = 1;
                    } else {
                        newPower = "00";
                        isOpen = 0;
                    }
                    String cmd = newPower + devStatus.substring(2, 14) + "01";
                    svrDevParameterSet(device, cmd, position);
                }

            } else if (devType.equals("1201")) {//晾衣架
                if (devStatus != null && devStatus.length() == 22) {
                    String ledPower = devStatus.substring(2, 4);
                    String power;
                    if (ledPower.equals("00")) {
                        power = "01";
                        isOpen = 1;
                    } else {
                        power = "00";
                        isOpen = 0;
                    }
                    String cmd = "01" + power + devStatus.substring(4);
                    svrDevParameterSet(device, cmd, position);
                }
            } else if (devType.equals("0801") || devType.equals("0802") || devType.equals("0803") || devType.equals("0804")) {
                if (devStatus != null && devStatus.length() == 24) {
                    String power = devStatus.substring(4, 6);
                    String cmd;
                    if (power.equals("00")) {
                        power = "01";
                        isOpen = 1;
                    } else {
                        power = "00";
                        isOpen = 0;
                    }
                    cmd = devStatus.substring(0, 2) + "01" + power + devStatus.substring(6);
                    svrDevParameterSet(device, cmd, position);
                }
            } else if (devType.equals("0113")) {//多路调光模块
                if (devStatus != null && devStatus.length() == 12) {
                    String power = devStatus.substring(0, 2);
                    String cmd;
                    if (power.equals("00")) {
                        power = "01";
                        isOpen = 1;
                    } else {
                        power = "00";
                        isOpen = 0;
                    }
                    cmd = power + devStatus.substring(2);
                    svrDevParameterSet(device, cmd, position);
                }
            } else if (devType.equals("1001")) {//专用功放
                if (devStatus != null && devStatus.length() == 12) {
                    String power = devStatus.substring(4, 6);
                    String cmd;
                    if (power.equals("00")) {
                        power = "01";
                        isOpen = 1;
                    } else {
                        power = "00";
                        isOpen = 0;
                    }
                    cmd = devStatus.substring(0, 2) + "00" + power + devStatus.substring(6);
                    svrDevParameterSet(device, cmd, position);
                }
            } else if ((DeviceUtils.getInstance().isSwitch(devType) || devType.equals("0107")) && !TextUtils.isEmpty(devStatus)) {
                if ("01".equals(devStatus)) {
                    isOpen = 0;
                    svrDevControl(device, "00", position);
                } else {
                    isOpen = 1;
                    svrDevControl(device, "01", position);
                }

            }
            // The image changes before any reply arrives. If the device never confirms, the
            // countdown started by the sender rebinds the row, and the status stored in devices
            // redraws it.
            if (isOpen == 1) {
                ibtnDeviceSwitch.setImageResource(R.mipmap.on);
                DeviceUtils.getInstance().glideUriToView(true, device.getIconUrl(), device_icon);
            } else {
                ibtnDeviceSwitch.setImageResource(R.mipmap.close);
                DeviceUtils.getInstance().glideUriToView(false, device.getIconUrl(), device_icon);
            }
        } catch (Exception exception) {
            // Any failure, such as a context that cannot be cast to Activity for the vibration, is
            // only logged.
            showLog("switchDevice:" + exception.getMessage());
        }
    }

    /**
     * 设置参数
     */
    private void svrDevParameterSet(Device device, String cmd, final int position) {

        showLog("发送控制指令");
        // The request object's svrDevParameterSet builder wraps the device ID and command, and the
        // result is published as JSON. Publishing happens before the countdown lookup, so the
        // command is sent even if no countdown exists for this position.
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevParameterSet(device.getDevId(), cmd)));
        try {
            // Each press reuses the countdown stored at this adapter position, gives it a fresh
            // callback and restarts it. An index outside controlCountDownList throws, which is
            // caught and printed below.
            ControlCountDown countDownTimer = controlCountDownList.get(position);
            countDownTimer.setOnCallback(new ControlCountDown.OnCallback() {
                @Override
                public void onBegin(long millisInFuture) {

                }

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // When the countdown ends, the row is redrawn only if the stored status still
                    // differs from the command, meaning no svrDevControl reply has copied the new
                    // status in. The rebind then draws the image from the status actually held,
                    // for example back to off if the device stayed off.
                    if (!devices.get(position).getDevStatus().equals(cmd)) {
                        deviceCommonAdapter.notifyItemChanged(position);
                    }
                }
            });
            countDownTimer.reStart();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 服务器下发控制指令 , 灯光类控制
     */
    private void svrDevControl(Device device, final String cmd, final int position) {
        // Unlike svrDevParameterSet, publishing here sits inside the try, so a failure while
        // building or sending the request is caught together with a missing countdown.
        try {
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevControl(device.getDevId(), cmd)));
            ControlCountDown countDownTimer = controlCountDownList.get(position);
            countDownTimer.setOnCallback(new ControlCountDown.OnCallback() {
                @Override
                public void onBegin(long millisInFuture) {

                }

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // The comparison works for switches because the command "00" or "01" is the
                    // same string a confirmed status takes.
                    if (!devices.get(position).getDevStatus().equals(cmd)) {
                        deviceCommonAdapter.notifyItemChanged(position);
                    }
                }
            });
            countDownTimer.reStart();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 点击跳转到详情的页面
     */
    private void clickDeviceItem(int position) {//进行界面跳转
        // The position comes straight from the adapter and indexes devices. The null checks cover
        // a null entry and a device without a type.
        Device device = devices.get(position);
        if (device == null) return;
        String devType = device.getDevType();
        if (devType == null) return;
        // Types with their own Activity are launched with the Device in the "Device" extra, and
        // all other types go on to clickBrotherFragment. Types 0802, 0803 and 0804 all share
        // FloorHeatingActivity.
        if (devType.equals("0109")) {// 窗帘电机单独处理
            Intent intent = new Intent(context, CurtainMotorActivity.class);
            intent.putExtra("Device", device);
            launcher(intent);
        } else if (devType.equals("0601") || devType.equals("0605")) {//音响
            Intent intent = new Intent(context, SpeakerActivity.class);
            intent.putExtra("Device", device);
            launcher(intent);
        } else if (devType.equals("0701")) {//智能门锁
            Intent intent = new Intent(context, DoorLockActivity.class);
            intent.putExtra("Device", device);
            launcher(intent);
        } else if (devType.equals("0801")) {//新风
            Intent intent = new Intent(context, NewWindActivity.class);
            intent.putExtra("Device", device);
            launcher(intent);
        } else if (devType.equals("0803") || devType.equals("0804") || devType.equals("0802")) {//地暖
            Intent intent = new Intent(context, FloorHeatingActivity.class);
            intent.putExtra("Device", device);
            launcher(intent);
        } else if (devType.equals("1201")) {//晾衣架
            Intent intent = new Intent(context, ClothesHangerActivity.class);
            intent.putExtra("Device", device);
            launcher(intent);
        } else if (devType.equals("1301")) {//空开
            Intent intent = new Intent(context, AirSwitchActivity.class);
            intent.putExtra("Device", device);
            launcher(intent);
        } else {
            // Errors while choosing or starting a fragment are only logged.
            try {
                clickBrotherFragment(device, devType);
            } catch (Exception exception) {
                showLog("startBrotherFragment---error:" + exception.getMessage());
            }
        }
    }

    /**
     * Picks the detail fragment for a device type. It reuses an instance already in the stack when
     * findFragment returns one, passes the Device in a Bundle under "Device", and starts it with
     * SINGLETASK. Checks run top to bottom, so order matters: DeviceUtils.isSwitch is asked first,
     * and the "02" prefix catch-all is tried only after the specific types. When no branch sets a
     * fragment, as for an unknown type or a 0108 device without an icon type, nothing is started.
     */
    private void clickBrotherFragment(final Device device, String devType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("Device", device);
        SupportFragment supportFragment = null;
        if (DeviceUtils.getInstance().isSwitch(devType)) {//灯光
            supportFragment = findFragment(KeyFragment.class);
            if (supportFragment == null) {
                supportFragment = new KeyFragment();

            }
            supportFragment.setArguments(bundle);
        } else if (devType.equals("0402") || devType.equals("0403") || devType.equals("0404")) {//人体
            supportFragment = findFragment(BodyMonitorFragment.class);
            if (supportFragment == null) {
                supportFragment = new BodyMonitorFragment();
            }
            supportFragment.setArguments(bundle);
        } else if (DeviceUtils.getInstance().isAirContainer(devType)) {//空调
            supportFragment = findFragment(AirConditionFragment.class);
            if (supportFragment == null) {
                supportFragment = new AirConditionFragment();
            }
            supportFragment.setArguments(bundle);
        } else if ("0609".equals(devType)) {//空调
            supportFragment = findFragment(AirConditionStudyFragment.class);
            if (supportFragment == null) {
                supportFragment = new AirConditionStudyFragment();
            }
            supportFragment.setArguments(bundle);
        } else if ("0107".equals(devType)) {//插座
            supportFragment = findFragment(DeviceSocketFragment.class);
            if (supportFragment == null) {
                supportFragment = new DeviceSocketFragment();
            }
            supportFragment.setArguments(bundle);
        } else if ("0108".equals(devType)) {//窗帘开关
            // The icon type picks the curtain page: "02" or "03" use CurtainSwitchVFiveFragment,
            // and anything else uses CurtainSwitchFragment. A null device or icon type leaves
            // supportFragment null.
            if (device != null && device.getDevIconType() != null) {
                if (device.getDevIconType().equals("02") || device.getDevIconType().equals("03")) {
                    supportFragment = findFragment(CurtainSwitchVFiveFragment.class);
                    if (supportFragment == null) {
                        supportFragment = new CurtainSwitchVFiveFragment();
                    }
                } else {
                    supportFragment = findFragment(CurtainSwitchFragment.class);
                    if (supportFragment == null) {
                        supportFragment = new CurtainSwitchFragment();
                    }
                }
                supportFragment.setArguments(bundle);
            }
        } else if ("0117".equals(devType)) {//6 键面板
            supportFragment = findFragment(ScenePanelVFiveFragment.class);
            if (supportFragment == null) {
                supportFragment = new ScenePanelVFiveFragment();
            }
            supportFragment.setArguments(bundle);
        } else if ("0111".equals(devType)) {
            // For 0111, the icon type's first letter chooses the page: "a" gives
            // ScenePanelVFiveFragment, "b" gives ScenePanelDeviceFragment, and anything else gives
            // ScenePanelSixFragment. A null icon type throws here, and clickDeviceItem catches and
            // logs it.
            if (device.getDevIconType().startsWith("a")) {
                supportFragment = findFragment(ScenePanelVFiveFragment.class);
                if (supportFragment == null) {
                    supportFragment = new ScenePanelVFiveFragment();
                }
                supportFragment.setArguments(bundle);
            } else if (device.getDevIconType().startsWith("b")) {
                supportFragment = findFragment(ScenePanelDeviceFragment.class);
                if (supportFragment == null) {
                    supportFragment = new ScenePanelDeviceFragment();
                }
                supportFragment.setArguments(bundle);
            } else {
                supportFragment = findFragment(ScenePanelSixFragment.class);
                if (supportFragment == null) {
                    supportFragment = new ScenePanelSixFragment();
                }
                supportFragment.setArguments(bundle);
            }
        } else if ("0146".equals(devType) || "0143".equals(devType)) {//魔法贴
            supportFragment = findFragment(StickerSixFragment.class);
            if (supportFragment == null) {
                supportFragment = new StickerSixFragment();
            }
            supportFragment.setArguments(bundle);
        } else if ("0112".equals(devType)) {//窗控开关
            supportFragment = findFragment(WinSwitchFragment.class);
            if (supportFragment == null) {
                supportFragment = new WinSwitchFragment();
            }
            supportFragment.setArguments(bundle);
        } else if ("0113".equals(devType)) {//多路调光模块
            supportFragment = findFragment(DimmerModuleFragment.class);
            if (supportFragment == null) {
                supportFragment = new DimmerModuleFragment();
            }
            supportFragment.setArguments(bundle);
        } else if ("0114".equals(devType)) {//水阀开关模块
            supportFragment = findFragment(ValveSwitchFragment.class);
            if (supportFragment == null) {
                supportFragment = new ValveSwitchFragment();
            }
            supportFragment.setArguments(bundle);
        } else if ("0115".equals(devType)) {//色温灯
            supportFragment = findFragment(TemperatureLampFragment.class);
            if (supportFragment == null) {
                supportFragment = new TemperatureLampFragment();
            }
            supportFragment.setArguments(bundle);
        } else if ("0116".equals(devType)) {//中央屏
            supportFragment = findFragment(VideoIntercomFragment.class);
            if (supportFragment == null) {
                supportFragment = new VideoIntercomFragment();
            }
            supportFragment.setArguments(bundle);
        } else if ("0603".equals(devType)) {//膜音响
            supportFragment = findFragment(MusicFragment.class);
            if (supportFragment == null) {
                supportFragment = new MusicFragment();
            }
            supportFragment.setArguments(bundle);
        } else if ("0607".equals(devType)) {//中央板
            supportFragment = findFragment(CenterPanelFragment.class);
            if (supportFragment == null) {
                supportFragment = new CenterPanelFragment();
            }
            supportFragment.setArguments(bundle);
        } else if ("0401".equals(devType)) {//温湿度计
            supportFragment = findFragment(TemperatureFumidityFragment.class);
            if (supportFragment == null) {
                supportFragment = new TemperatureFumidityFragment();
            }
            supportFragment.setArguments(bundle);
        } else if ("0130".equals(devType)) {//大功率调光模块
            supportFragment = findFragment(BrightnessModuleFragment.class);
            if (supportFragment == null) {
                supportFragment = new BrightnessModuleFragment();
            }
            supportFragment.setArguments(bundle);
        } else if ("0131".equals(devType)) {//色温模块
            supportFragment = findFragment(CCTRGB1Fragment.class);
            if (supportFragment == null) {
                supportFragment = new CCTRGB1Fragment();
            }
            supportFragment.setArguments(bundle);
        } else if ("0132".equals(devType)) {//RGB模块
            supportFragment = findFragment(CCTRGB2Fragment.class);
            if (supportFragment == null) {
                supportFragment = new CCTRGB2Fragment();
            }
            supportFragment.setArguments(bundle);
        } else if ("0133".equals(devType)) {//灯带模块
            supportFragment = findFragment(CCTRGBFragment.class);
            if (supportFragment == null) {
                supportFragment = new CCTRGBFragment();
            }
            supportFragment.setArguments(bundle);
        } else if ("1001".equals(devType)) {//专用功放
            supportFragment = findFragment(PowerAmplifierFragment.class);
            if (supportFragment == null) {
                supportFragment = new PowerAmplifierFragment();
            }
            supportFragment.setArguments(bundle);
        } else if (devType.startsWith("02")) {//安防
            supportFragment = findFragment(SecurityDeviceLogFragment.class);
            if (supportFragment == null) {
                supportFragment = new SecurityDeviceLogFragment();
            }
            supportFragment.setArguments(bundle);
        } else if (DeviceUtils.getInstance().isScreen(devType)) {//中央控制屏
            supportFragment = findFragment(ScreenGatewayFragment.class);
            if (supportFragment == null) {
                supportFragment = new ScreenGatewayFragment();
            }
            supportFragment.setArguments(bundle);
        } else if ("0608".equals(devType)) {//膜音响
            supportFragment = findFragment(SpeakStudyFragment.class);
            if (supportFragment == null) {
                supportFragment = new SpeakStudyFragment();
            }
            supportFragment.setArguments(bundle);

        } else if ("1202".equals(devType)) {//净化器
            supportFragment = findFragment(AirCleanerFragment.class);
            if (supportFragment == null) {
                supportFragment = new AirCleanerFragment();
            }
            supportFragment.setArguments(bundle);
        } else if ("1203".equals(devType)) {//扫地机
            supportFragment = findFragment(SmartSweeperFragment.class);
            if (supportFragment == null) {
                supportFragment = new SmartSweeperFragment();
            }
            supportFragment.setArguments(bundle);
        } else if ("EE02".equals(devType)) {//资源模块
            supportFragment = findFragment(DeviceInfoFragment.class);
            if (supportFragment == null) {
                supportFragment = new DeviceInfoFragment();
            }
            supportFragment.setArguments(bundle);
        } else {
            //这部分模块目前还没
            showShortToast("该功能等待完善");
        }
        // SINGLETASK is the Fragmentation launch mode, which matches the reuse of instances found
        // with findFragment above.
        if (supportFragment != null) {
            start(supportFragment, SINGLETASK);
        }
    }


    /**
     * 初始化场景
     */
    private void initSceneRecyclerView() {
        // Three columns, with 6 dp of spacing converted to pixels.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        sceneRecyclerView.setLayoutManager(gridLayoutManager);
        sceneRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(context, 6), false));
        sceneCommonAdapter = new CommonAdapter<Scene>(context, R.layout.item_scene_home, scenes) {
            @Override
            protected void convert(ViewHolder holder, final Scene scene, int position) {
                TextView scene_name = holder.getView(R.id.scene_name);
                RelativeLayout home_scene_c = holder.getView(R.id.home_scene_c);
                String name = scene.getSceName();
                if (!TextUtils.isEmpty(name)) {
                    // Names of 6 to 10 characters are split into two lines at the midpoint.
                    // "abcdefgh" (8) becomes "abcd" and "efgh", while a 7-character name gives 3
                    // characters, then 4. Shorter or longer names stay on one line. An empty name
                    // sets no text, so a recycled row keeps its previous text.
                    if (name.length() >= 6 && name.length() <= 10) {//中间换行
                        scene_name.setText(String.format(Locale.getDefault(), "%s%n%s", name.substring(0, name.length() / 2), name.substring(name.length() / 2)));
                    } else {
                        scene_name.setText(name);
                    }
                }
                // Every scene shows the same custom-scene icon at the start of its name.
                scene_name.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.scene_custom, 0, 0, 0);
                home_scene_c.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A scene runs only when it has commands. svrSceExec receives the scene ID
                        // as a string, and the toast confirms only that the request was published.
                        List<DeviceCmd> cmds = scene.getCmd();
                        if (cmds.size() > 0) {
                            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request1().svrSceExec(String.valueOf(scene.getSceId()))));
                            showShortToast("已执行");
                        } else {
                            showShortToast("请添加动作");
                        }
                    }
                });
            }
        };
        sceneRecyclerView.setAdapter(sceneCommonAdapter);
    }


    /**
     * queryScene and queryDevice reload the lists from the database, and the two network keys show
     * or hide the network banner. Other keys get only the base handling.
     */
    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);
        if ("queryScene".equals(key)) {
            refreshSceneList();
        } else if ("queryDevice".equals(key)) {
            refreshDeviceList();
        } else if ("onNetDisconnected".equals(key)) {
            simple_status.setVisibility(View.VISIBLE);
            simple_status.setText(getString(R.string.home_network));
        } else if ("onNetConnected".equals(key)) {
            simple_status.setVisibility(View.GONE);
        }
    }

    /**
     * Both lists are reloaded every time the page becomes visible, so selections changed in
     * SimpleDeviceCollectionFragment or in the scene editor show up on return.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // 刷新列表
        refreshSceneList();
        refreshDeviceList();
    }


    /**
     * Reads the selected house's devices from the local database in subscribe. onNext then keeps
     * only those whose IDs appear in the JSON list saved for simple mode, and rebuilds the
     * countdowns. Devices arrive ordered by creation time, newest first, then by port ascending.
     * That order, not the order of the saved list, is the display order.
     */
    private void refreshDeviceList() {
        showLog("refreshDeviceList");
        //本地读取
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> emitter) {
                // This local list shadows the field; the field devices is touched only in onNext.
                List<Device> devices = (DBManagerFactory.getInstance().getDeviceManager()).queryBuilder()
                        .orderDesc(DeviceDao.Properties.CreatedTime)
                        .orderAsc(DeviceDao.Properties.DevPort)
                        .where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build()
                        .list();
                // Exactly one list is emitted per refresh, so onNext runs once.
                emitter.onNext(devices);
            }
        }).subscribe(new SubscribeListener<List<Device>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Device> list) {
                showLog("--" + list.size());
                devices.clear();
                if (list.size() > 0) {
                    // An empty saved string leaves devices empty and the countdown list as it was.
                    String deviceIds = SPUtils.getInstance().getShowDeviceIdAtSimpleMode();
                    if (deviceIds.length() > 0) {
                        Type type = new TypeToken<List<String>>() {
                        }.getType();
                        List<String> selectDeviceIds = GsonUtils.fromJson(deviceIds, type);
                        // DeviceUtils keeps its own set of shown device IDs, which is cleared and
                        // refilled here in step with devices. Because of the nested loops, a saved
                        // ID listed twice adds its device twice.
                        DeviceUtils.getInstance().clearDeviceId();
                        controlCountDownList.clear();
                        for (Device device : list) {
                            for (String selectDeviceId : selectDeviceIds) {
                                if (device.getDevId().equals(selectDeviceId)) {
                                    devices.add(device);
                                    DeviceUtils.getInstance().addDeviceId(selectDeviceId);
                                }
                            }
                        }
                        // Countdowns are created for every device of the house, in query order,
                        // not just for the shown ones. Type 0803 gets 4000 as its first argument
                        // instead of 2000.
                        for (Device device : list) {
                            //0803 的防抖延迟时间长一点
                            if (device.getDevType().equals("0803")) {
                                controlCountDownList.add(new ControlCountDown(4000, 1000));
                            } else {
                                controlCountDownList.add(new ControlCountDown(2000, 1000));
                            }
                        }
                    }
                }
                // The whole grid is redrawn even when the list ended up empty, so removed devices
                // disappear.
                deviceCommonAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Loads the selected house's scenes and shows those whose IDs are in the saved JSON list. The
     * saved value "0" marks first use: every scene of type "1" is selected, the ID list is saved
     * under "simple_mode_scene_" plus the house ID, and those scenes are shown. For example,
     * scenes 5 (type 1), 6 (type 2) and 7 (type 1) save [5,7] and show 5 and 7.
     */
    private void refreshSceneList() {
        //本地读取
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Scene>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Scene>> emitter) {
                List<Scene> sceneTables = (DBManagerFactory.getInstance().getSceneManager()).queryBuilder().where(SceneDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                emitter.onNext(sceneTables);
            }
        }).subscribe(new SubscribeListener<List<Scene>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Scene> list) {
                showLog("本地保存的数量:" + list.size());
                scenes.clear();
                if (list.size() > 0) {
                    String showSceneIds = SPUtils.getInstance().getShowSceneAtSimpleMode();
                    showLog("showSceneIds===" + showSceneIds);
                    //剔除不需要的内容 初始化的数据
                    if ("0".equals(showSceneIds)) {
                        showLog("showSceneIds没有");
                        List<Long> selectScenes = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getSceType().equals("1")) {
                                selectScenes.add(list.get(i).getSceId());
                            }
                        }
                        showSceneIds = new Gson().toJson(selectScenes);
                        SPUtils.getInstance().setParam("simple_mode_scene_" + SPUtils.getInstance().getSelectHouseId(), showSceneIds);
                        //添加要显示的内容
                        for (int i = 0; i < list.size(); i++) {
                            Scene scene = list.get(i);
                            for (long sceneId : selectScenes) {
                                if (sceneId == scene.getSceId()) {
                                    scenes.add(scene);
                                }
                            }
                        }

                    } else if (showSceneIds.length() > 0) {
                        Type type = new TypeToken<List<Long>>() {
                        }.getType();
                        List<Long> selectScenList = GsonUtils.fromJson(showSceneIds, type);
                        for (int i = 0; i < list.size(); i++) {
                            Scene scene = list.get(i);
                            for (long sceneId : selectScenList) {
                                if (sceneId == scene.getSceId()) {
                                    showLog("添加场景");
                                    scenes.add(scene);
                                }
                            }
                        }
                    }
                }
                sceneCommonAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * addScene opens the scene editor with scene_type 1, and addDevice opens the device picker,
     * reusing an existing instance. switch_normal stores simple mode as 0, posts "switchMode" on
     * EventBus and pops this fragment.
     */
    @OnClick({R.id.addScene, R.id.addDevice, R.id.switch_normal})
    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.addScene) {//添加场景
            Intent intent = new Intent(context, SceneShowEditActivity.class);
            intent.putExtra("scene_type", 1);
            launcher(intent);
        } else if (id == R.id.addDevice) {//显示设备
            SupportFragment supportFragment = findFragment(SimpleDeviceCollectionFragment.class);
            if (supportFragment == null) {
                supportFragment = new SimpleDeviceCollectionFragment();
            }
            start(supportFragment);
        } else if (id == R.id.switch_normal) {//切换普通模式
            // The mode flag is saved before the event is posted, so a receiver that reads SPUtils
            // on the event already sees normal mode.
            SPUtils.getInstance().setIsSimpleMode(0);
            EventBus.getDefault().post(MessageWrap.getInstance("switchMode"));
            pop();
        }
    }


    /**
     * Handles service replies by api name. Only svrDevControl requires code 1; the other branches
     * check their own conditions.
     */
    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        // A confirmed status replaces the status of the first device with the matching ID and
        // redraws that row. The pending countdowns compare against this stored status, so a
        // confirmation that arrives before they end prevents a second redraw.
        if ("svrDevControl".equals(api)) {
            if (code == 1) {//控制指令
                try {
                    DeviceStatus deviceStatus = GsonUtils.fromJson(data, DeviceStatus.class);
                    if (deviceStatus != null && deviceStatus.getDevId() != null && deviceStatus.getDevStatus() != null) {
                        if (devices.size() > 0) {
                            for (int i = 0; i < devices.size(); i++) {
                                if (devices.get(i).getDevId().equals(deviceStatus.getDevId())) {
                                    devices.get(i).setDevStatus(deviceStatus.getDevStatus());
                                    deviceCommonAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception exception) {
                    showLog("----" + exception.getMessage());
                }
            }
        } else if ("svrGwStatus".equals(api)) {//网关状态
            try {
                // svrGwStatus reads "data" from the raw JSON, not from the data argument, as an
                // integer. It applies the value only when the reporting clientId equals the
                // selected gateway's MAC: 1 hides the banner, and anything else shows the gateway
                // message. A non-numeric value throws and is caught.
                JSONObject jsonObject = JSONObject.parseObject(json);
                if (jsonObject != null) {
                    String dStatus = jsonObject.getString("data");
                    if (dStatus != null && BaseApplication.selectGateway != null && BaseApplication.selectGateway.getGatewayMac() != null) {
                        if (BaseApplication.selectGateway.getGatewayMac().equals(clientId)) {
                            int status = Integer.parseInt(dStatus);
                            if (status == 1) {
                                simple_status.setVisibility(View.GONE);
                            } else {
                                simple_status.setVisibility(View.VISIBLE);
                                simple_status.setText(getString(R.string.home_gateway));
                            }
                        }
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else if ("svrQueryDevInfo".equals(api)) {//设备上下线状态
            try {
                // Online changes are ignored while the page is hidden, since onSupportVisible
                // reloads the list from the database on return. Only the first device with the
                // matching ID is updated.
                if (!isSupportVisible()) {
                    return;
                }
                DevInfo devInfo = GsonUtils.fromJson(data, DevInfo.class);
                if (devInfo != null && !TextUtils.isEmpty(devInfo.getDevId()) && !TextUtils.isEmpty(devInfo.getIsOnline())) {
                    for (int i = 0; i < devices.size(); i++) {
                        if (!TextUtils.isEmpty(devices.get(i).getDevId())) {
                            if (devInfo.getDevId().equals(devices.get(i).getDevId())) {
                                devices.get(i).setIsOnline(devInfo.getIsOnline());
                                deviceCommonAdapter.notifyItemChanged(i);
                                return;
                            }
                        }
                    }
                }
            } catch (Exception exception) {
                showLog("svrQueryDevInfo--error:" + exception.getMessage());
            }
        } else if ("queryUserGateway".equals(api)) {//查询用户绑定的网关
            try {
                // Gateway lists are applied only to replies that DeviceUtils.isSelfOpt accepts,
                // and only for code 1 or 7. The first gateway becomes the selected one in
                // BaseApplication and is saved as JSON, and a status of "00" shows the gateway
                // banner. An empty or null list clears both the selection and the saved value.
                if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                    if (code == 1 || code == 7) {
                        Type type = new TypeToken<List<Gateway>>() {
                        }.getType();
                        List<Gateway> list = GsonUtils.fromJson(data, type);
                        if (list != null && list.size() > 0) {
                            BaseApplication.selectGateway = list.get(0);
                            SPUtils.getInstance().setSelectedMainGateway(GsonUtils.toJson(list.get(0)));
                            if (list.get(0) != null && !TextUtils.isEmpty(list.get(0).getGatewayStatus())) {
                                if (list.get(0).getGatewayStatus().equals("00")) {//离线
                                    simple_status.setVisibility(View.VISIBLE);
                                    simple_status.setText(R.string.home_gateway);
                                } else {
                                    simple_status.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            BaseApplication.selectGateway = null;
                            showLog("未绑定网关");
                            SPUtils.getInstance().setSelectedMainGateway("");
                        }
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Pressing back on this page ends the app: the host activity is finished and System.exit(1)
     * stops the process. The super call after it is therefore reached only when there is no
     * activity.
     */
    @Override
    public boolean onBackPressedSupport() {
        showLog("onBackPressedSupport");
        if (getActivity() != null) {
            getActivity().finish();
            System.exit(1);
        }
        return super.onBackPressedSupport();
    }
}
