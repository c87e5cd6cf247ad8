/*
 * Holds one shared set of helpers for a smart-home client. It turns device types and hex status
 * strings into a DeviceAction picked from a per-type action list, or into readable text for scene
 * actions and log entries, splitting the status into two-character hex fields at fixed offsets. It
 * also loads device icons through Glide, binds a gateway from a scanned code, and publishes a
 * batch of queries when the family changes; these send Gson JSON through SmartHomeManager. A few
 * small lookups map theme numbers and names to background resources. Most methods read global
 * state from BaseApplication, and most text methods fall back to a stored description or the raw
 * content when no pattern matches. The static helpers at the end need no instance.
 */
package com.evtenor.smt.utils;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceAction;
import com.evtenor.smt.model.MusicCode;
import com.evtenor.smt.model.log.DeviceRecords;
import com.evtenor.smt.model.music.MusicData;
import com.evtenor.smt.model.panel.DeviceScenePanel;
import com.evtenor.smt.model.panel.SecPanelButton;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;

import java.lang.reflect.Type;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps only two pieces of its own state, the deviceIds list and the reusable builder sb.
 * Everything else comes from BaseApplication statics (selected gateway, action map, version
 * counters, login info) and from string resources read through the application context.
 */
public class DeviceUtils {
    private static final String TAG = "DeviceUtils";
    /**
     * volatile makes a thread that sees a non-null value in getInstance also see a fully built
     * object, which double-checked locking needs.
     */
    private static volatile DeviceUtils deviceUtils = null;
    /**
     * Not final, because setDeviceIds swaps in the caller's list. After that, add, remove and
     * clear act on that caller-owned list.
     */
    private List<String> deviceIds;
    /**
     * Scratch builder for the composite texts in getLogInfo. Every branch that writes to it first
     * calls setLength(0), so no text carries over from the previous call.
     */
    private final StringBuilder sb;

    /**
     * Private, so getInstance is the only way to get an object, and both fields start out empty.
     */
    private DeviceUtils() {
        deviceIds = new ArrayList<>();
        sb = new StringBuilder();

    }

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both passed the first check from each building an instance.
     */
    public static DeviceUtils getInstance() {
        if (deviceUtils == null) {
            synchronized (DeviceUtils.class) {
                if (deviceUtils == null) {
                    deviceUtils = new DeviceUtils();
                }
            }
        }
        return deviceUtils;
    }

    /**
     * Every internal message goes to the error level under the tag DeviceUtils.
     */
    private void showLog(String log) {
        Log.e(TAG, log);
    }

    /**
     * Hands out the live list, not a copy, so a caller that changes it changes what every other
     * user of the singleton sees.
     */
    public List<String> getDeviceIds() {
        return deviceIds;
    }

    /**
     * Plain append with no duplicate check, so the same id can be present more than once.
     */
    public void addDeviceId(String devId) {
        deviceIds.add(devId);
    }

    public void clearDeviceId() {
        deviceIds.clear();
    }

    /**
     * List.remove(Object) drops only the first equal entry, so an id added twice needs two calls
     * to be gone.
     */
    public void removeDeviceId(String devId) {
        deviceIds.remove(devId);
    }

    /**
     * Keeps the reference as given. Later changes the caller makes to that list show up here, and
     * a null argument makes the next add or clear throw.
     */
    public void setDeviceIds(List<String> deviceIds) {
        this.deviceIds = deviceIds;
    }

    /**
     * The address is the stored icon prefix joined directly to url, with no separator added.
     * DiskCacheStrategy.RESOURCE keeps only the decoded, cropped image on disk, and unknown_icon
     * shows while loading or when nothing arrives.
     */
    public void glideUriToView(String url, ImageView imageView) {
        int placeholderIcon = R.mipmap.unknown_icon;
        Glide.with(BaseApplication.getContext())
                .load(SPUtils.getInstance().getIconUrlPrefix() + url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .placeholder(placeholderIcon)
                .into(imageView);
    }

    /**
     * Same load as the one-argument form, except an off device gets "off_" between prefix and
     * name. For example, url "lamp.png" with deviceStatus false loads prefix + "off_lamp.png".
     */
    public void glideUriToView(boolean deviceStatus, String url, ImageView imageView) {
        int placeholderIcon = R.mipmap.unknown_icon;
        if (deviceStatus) {
            Glide.with(BaseApplication.getContext())
                    .load(SPUtils.getInstance().getIconUrlPrefix() + url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .centerCrop()
                    .placeholder(placeholderIcon)
                    .into(imageView);
        } else {
            Glide.with(BaseApplication.getContext())
                    .load(SPUtils.getInstance().getIconUrlPrefix() + "off_" + url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .centerCrop()
                    .placeholder(placeholderIcon)
                    .into(imageView);
        }

    }

    /**
     * Returns the map's own list, not a copy. The result is null when map is null, when the key is
     * absent, or when the key maps to null.
     */
    public List<DeviceAction> getDevActionsByDevType(Map<String, List<DeviceAction>> map, String devType) {
        if (map != null && map.containsKey(devType)) {
            return map.get(devType);
        } else {
            return null;
        }
    }

    /**
     * Picks one action for a type and status. Types 0602, 0604, 0609, 0603, 0113, 0401 and 1301
     * use fixed positions, so their lists must stay in that order. Any other type matches each
     * entry's status by equality or prefix. The result is null when map or status is null, the
     * type is missing, the list is empty, or one of the fixed-position branches finds no case.
     */
    public DeviceAction getDevActionByDevType(Map<String, List<DeviceAction>> map, String devType, String devStatus) {
        if (map != null && map.containsKey(devType) && devStatus != null) {
            List<DeviceAction> list = map.get(devType);
            if (list != null && list.size() > 0) {
                // The "ff" ending is tested before the on/off forms. So "01ff" gives index 2,
                // "0101" gives 0 and "0001" gives 1. Anything else leaves the chain without a
                // return and gets null.
                if ("0602".equals(devType)) {
                    if (devStatus.endsWith("ff")) {
                        return list.get(2);
                    } else if (devStatus.startsWith("01") && devStatus.endsWith("01")) {
                        return list.get(0);
                    } else if (devStatus.startsWith("00") && devStatus.endsWith("01")) {
                        return list.get(1);
                    }
                } else if (devType.equals("0604") || devType.equals("0609")) {
                    if (devStatus.startsWith("01") && devStatus.endsWith("01")) {
                        return list.get(0);
                    } else if (devStatus.startsWith("00") && devStatus.endsWith("01")) {
                        return list.get(1);
                    } else if (devStatus.length() > 2) {
                        if (devStatus.endsWith("ff")) {
                            return list.get(2);
                        } else if (devStatus.startsWith("11")) {
                            try {
                                // Integer.parseInt here is base 10, not hex. A non-numeric tail
                                // such as "11ab" lands in the catch and yields null.
                                int temp = Integer.parseInt(devStatus.substring(2));
                                if (temp == 0) {
                                    return list.get(3);
                                } else if (temp >= 128) {
                                    return list.get(4);
                                } else {
                                    return list.get(5);
                                }
                            } catch (NumberFormatException e) {
                                showLog("---" + e.getMessage());
                                return null;
                            }
                        }
                    }
                } else if (devType.equals("0603")) {
                    if (devStatus.startsWith("00")) {
                        return list.get(1);
                    } else if (devStatus.startsWith("01")) {
                        return list.get(0);
                    } else if (devStatus.startsWith("02")) {
                        return list.get(5);
                    } else if (devStatus.startsWith("03")) {
                        return list.get(6);
                    } else if (devStatus.startsWith("04")) {
                        return list.get(2);
                    } else if (devStatus.startsWith("05")) {
                        return list.get(3);
                    } else if (devStatus.startsWith("06")) {
                        return list.get(4);
                    }
                } else if ("0113".equals(devType) && list.size() > 5) {
                    // Exact codes come first, so "01" gives index 2. A longer status starting "01"
                    // (more than six characters, such as "01ff80000064") gives index 5, and any
                    // other status reuses index 2.
                    if (devStatus.equals("04")) {
                        return list.get(0);
                    } else if (devStatus.equals("03")) {
                        return list.get(1);
                    } else if (devStatus.equals("01")) {
                        return list.get(2);
                    } else if (devStatus.equals("00")) {
                        return list.get(3);
                    } else if (devStatus.equals("02")) {
                        return list.get(4);
                    } else if (devStatus.startsWith("01") && devStatus.length() > 6) {
                        return list.get(5);
                    } else {
                        return list.get(2);
                    }
                } else if ("0401".equals(devType) && list.size() > 3) {
                    if (devStatus.startsWith("01")) {
                        return list.get(0);
                    } else if (devStatus.startsWith("02")) {
                        return list.get(1);
                    } else if (devStatus.startsWith("03")) {
                        return list.get(2);
                    } else if (devStatus.startsWith("04")) {
                        return list.get(3);
                    } else {
                        return list.get(0);
                    }
                } else if ("1301".equals(devType) && list.size() > 3) {
                    if (devStatus.equals("0101")) {
                        return list.get(0);
                    } else if (devStatus.equals("0100")) {
                        return list.get(1);
                    } else if (devStatus.startsWith("02")) {
                        return list.get(2);
                    } else if (devStatus.startsWith("03")) {
                        return list.get(3);
                    } else {
                        return list.get(0);
                    }
                } else {
                    // The first entry in list order wins. With entries "01" then "0101", the
                    // status "0101" returns the "01" entry by prefix before the exact match is
                    // reached. Empty or null entry statuses are skipped, since an empty prefix
                    // would match everything. When nothing matches, the last entry is the default.
                    for (DeviceAction devAct : list) {
                        if (devStatus.equals(devAct.getDevStatus())) {
                            return devAct;
                        } else if (devAct.getDevStatus() != null && devAct.getDevStatus().length() > 0 && devStatus.startsWith(devAct.getDevStatus())) {
                            return devAct;
                        }
                    }
                    return list.get(list.size() - 1);
                }
            }
        }
        return null;
    }

    /**
     * For 0 ≤ index < size the loop returns list.get(index). An index at or past the end gives the
     * first entry, and a negative index matches no i and gives null.
     */
    public DeviceAction getDevActionByDevType(Map<String, List<DeviceAction>> map, String devType, int index) {
        if (map != null && map.containsKey(devType)) {
            List<DeviceAction> list = map.get(devType);
            if (list != null && list.size() > 0) {
                if (list.size() <= index) {
                    return list.get(0);
                }
                for (int i = 0; i < list.size(); i++) {
                    if (i == index) {
                        return list.get(i);
                    }
                }
            }
        }
        return null;
    }

    /**
     * The gateway counts as bound only when one is selected and its MAC has more than three
     * characters, so an empty or placeholder MAC of up to three characters reads as unbound.
     */
    public boolean isBoundGateway() {
        return BaseApplication.selectGateway != null && BaseApplication.selectGateway.getGatewayMac() != null && BaseApplication.selectGateway.getGatewayMac().length() > 3;
    }

    /**
     * Builds display text for a scene or automation action. It first resolves the stored action
     * for this type and status from sceneAndAutoThenActions, then decodes the status for types
     * with parameters. When no action resolves, reading device_action throws, and the catch turns
     * that, like any hex parse error, into "".
     */
    public String showSpecifiedDevice(String status, String type) {

        try {

            DeviceAction device_action = getDevActionByDevType(BaseApplication.sceneAndAutoThenActions, type, status);
            // devType is only used in the log line below. Branching uses the type argument.
            String devType = device_action.getDevType();
            showLog("action DevStatus:" + device_action.getDevStatus() + " DevDescription: " + device_action.getDevDescription() + "  DevType" + devType);
            // For 0109 the tail after "05" is a hex percentage. "0532" is 0x32 = 50 and fills
            // switch_open_log with 50. Values of 0 and 100 or more fall back to the stored
            // description.
            if (type.equals("0109")) {
                if (status != null && status.startsWith("05")) {
                    int position = Integer.parseInt(status.substring(2), 16);
                    if (position > 0 && position < 100) {
                        return BaseApplication.getContext().getString(R.string.switch_open_log, position);
                    } else {
                        return device_action.getDevDescription();
                    }
                } else {
                    return device_action.getDevDescription();
                }
            } else if (type.equals("0113")) {
                // Twelve characters hold R, G and B in positions 2–8. Characters 8–10 are skipped
                // and 10–12 are the brightness. "01ff80000064" gives "RGB+L(255,128,0+100)".
                if (status != null && status.startsWith("01") && status.length() == 12) {
                    int red = Integer.parseInt(status.substring(2, 4), 16);
                    int green = Integer.parseInt(status.substring(4, 6), 16);
                    int blue = Integer.parseInt(status.substring(6, 8), 16);
                    int light = Integer.parseInt(status.substring(10, 12), 16);
                    return "RGB+L(" + red + "," + green + "," + blue + "+" + light + ")";
                } else {
                    return device_action.getDevDescription();
                }
            } else if (type.equals("0115")) {
                // No length check: colour temperature is characters 4–6 and brightness is
                // everything after 6. "09003250" gives "亮度,色温(80,50)" (brightness, colour
                // temperature), with brightness printed first. A status shorter than six
                // characters throws and yields "".
                if (status != null && status.startsWith("09")) {
                    int color = Integer.parseInt(status.substring(4, 6), 16);
                    int light = Integer.parseInt(status.substring(6), 16);
                    return "亮度,色温" + "(" + light + "," + color + ")";
                } else {
                    return device_action.getDevDescription();
                }
            } else if (type.equals("0130")) {
                if (status != null && status.startsWith("03")) {
                    String light = status.substring(2);
                    showLog("light:" + light);
                    // The tail after "03" is hex brightness, and %% prints a literal percent sign.
                    // "0364" gives "打开(100%)" ("on (100%)").
                    return String.format(Locale.getDefault(), "打开(%d%%)", Integer.parseInt(light, 16));
                } else {
                    return device_action.getDevDescription();
                }
            } else if (type.equals("0131")) {
                // Characters 2–4 are the cold-light share and the warm share is 100 minus it.
                // Characters 4–6 are unused and 6–8 are brightness. "08280064" gives
                // "亮度,色温(100%,冷光40%+暖光60%)".
                if (status != null && status.startsWith("08") && status.length() == 8) {
                    int color = Integer.parseInt(status.substring(2, 4), 16);
                    int light = Integer.parseInt(status.substring(6), 16);
                    return "亮度,色温" + "(" + light + "%,冷光" + color + "%+暖光" + (100 - color) + "%)";
                } else {
                    return device_action.getDevDescription();
                }
            } else if (type.equals("0132")) {
                // Ten characters, with "0b" then R, G, B and brightness in consecutive bytes.
                // "0bff000032" gives "RGB+L(255,0,0+50)".
                if (status != null && status.startsWith("0b") && status.length() == 10) {
                    int red = Integer.parseInt(status.substring(2, 4), 16);
                    int green = Integer.parseInt(status.substring(4, 6), 16);
                    int blue = Integer.parseInt(status.substring(6, 8), 16);
                    int light = Integer.parseInt(status.substring(8, 10), 16);
                    return "RGB+L(" + red + "," + green + "," + blue + "+" + light + ")";
                } else {
                    return device_action.getDevDescription();
                }
            } else if (type.equals("0133")) {
                // 0133 accepts both the 0131 colour-temperature form and the 0132 RGB form, told
                // apart by prefix and exact length. Anything else uses the description.
                if (status != null && status.startsWith("08") && status.length() == 8) {
                    int color = Integer.parseInt(status.substring(2, 4), 16);
                    int light = Integer.parseInt(status.substring(6), 16);
                    return "亮度,色温" + "(" + light + "%,冷光" + color + "%+暖光" + (100 - color) + "%)";
                } else if (status != null && status.startsWith("0b") && status.length() == 10) {
                    int red = Integer.parseInt(status.substring(2, 4), 16);
                    int green = Integer.parseInt(status.substring(4, 6), 16);
                    int blue = Integer.parseInt(status.substring(6, 8), 16);
                    int light = Integer.parseInt(status.substring(8, 10), 16);
                    return "RGB+L(" + red + "," + green + "," + blue + "+" + light + ")";
                } else {
                    return device_action.getDevDescription();
                }
            } else if (type.equals("0602") || type.equals("0604") || type.equals("0609")) {
                if (status != null && status.endsWith("ff")) {
                    int wind_speed = Integer.parseInt(status.substring(2, 4), 16);
                    String wind_speed_text = "";
                    if (wind_speed == 0) {
                        wind_speed_text = "自动风速";
                    } else if (wind_speed == 1) {
                        wind_speed_text = "低速风";
                    } else if (wind_speed == 2) {
                        wind_speed_text = "中速风";
                    } else if (wind_speed == 3) {
                        wind_speed_text = "高速风";
                    }
                    int wind_scan = Integer.parseInt(status.substring(6, 8), 16);
                    String wind_scan_text = "";
                    if (wind_scan == 0) {
                        wind_scan_text = "扫风关";
                    } else if (wind_scan == 1) {
                        wind_scan_text = "扫风开";
                    }
                    int temperature = Integer.parseInt(status.substring(8, 10), 16);
                    int mode = Integer.parseInt(status.substring(10, 12), 16);
                    String mode_text = "";
                    if (mode == 0) {
                        mode_text = "自动模式";
                    } else if (mode == 1) {
                        mode_text = "送风模式";
                    } else if (mode == 2) {
                        mode_text = "除湿模式";
                    } else if (mode == 3) {
                        mode_text = "制冷模式";
                    } else if (mode == 4) {
                        mode_text = "制热模式";
                    } else if (mode == 5) {
                        mode_text = "睡眠模式";
                    }
                    return "打开(" + wind_scan_text + "," + temperature + "℃," + wind_speed_text + "," + mode_text + ")";
                } else {
                    return device_action.getDevDescription();
                }
            } else if (type.equals("0603")) {
                // Three forms: "030000" followed by free text returns that text as is; "02" plus a
                // music id looks up a title; "06" plus a value returns "音量调到" ("volume set to")
                // plus the raw tail, which is not converted from hex.
                if (status != null && status.startsWith("030000")) {
                    return status.substring(6);
                } else if (status != null && status.startsWith("02")) {
                    // Fully qualified because SPUtils without a package resolves to this package's
                    // own SPUtils. This reads the library's key-value store, where a cached music
                    // list is kept as JSON under "get_music_list".
                    String musicJson = com.blankj.utilcode.util.SPUtils.getInstance().getString("get_music_list");
                    if (!TextUtils.isEmpty(musicJson)) {
                        String musicId = status.substring(2);
                        showLog("musicJson:" + musicJson + "\nmusicId:" + musicId);
                        Type music = new TypeToken<List<MusicData>>() {
                        }.getType();
                        List<MusicData> musicData = (List<MusicData>) GsonUtils.fromJson(musicJson, music);
                        if (musicData.size() > 0) {
                            for (MusicData musicDatum : musicData) {
                                // The id is compared as text, so getMusicId() is turned into its
                                // decimal string. "0217" matches only a track whose id prints as
                                // "17", not "017". When nothing matches, control drops to the
                                // description.
                                if (("" + musicDatum.getMusicId()).equals(musicId)) {
                                    return musicDatum.getTitle();
                                }
                            }
                        }
                    }
                    return device_action.getDevDescription();
                } else if (status != null && status.startsWith("06")) {
                    return "音量调到" + status.substring(2);
                } else {
                    return device_action.getDevDescription();
                }
            } else if (type.equals("0801")) {

                // Only the fan-speed byte, characters 16–18, is read. A 24-character status with a
                // speed other than 1–3 returns nothing in this branch and ends up as "" after the
                // try block.
                if (status != null && status.length() == 24) {
                    int speed_wind = Integer.parseInt(status.substring(16, 18), 16);

                    if (speed_wind == 1) {
                        return "打开(低速风)";
                    } else if (speed_wind == 2) {
                        return "打开(中速风)";
                    } else if (speed_wind == 3) {
                        return "打开(高速风)";
                    }
                } else {
                    return device_action.getDevDescription();
                }

            } else if (type.equals("0802")) {

                if (status != null && status.length() == 24) {
                    // The four hex digits hold hundredths of a degree, and integer division drops
                    // the fraction. "0a28" is 2600, which prints as 26℃; 2650 would also print 26.
                    int set_temperature = Integer.parseInt(status.substring(12, 16), 16);
                    set_temperature = set_temperature / 100;
                    return "打开(" + set_temperature + "℃" + ")";
                } else {
                    return device_action.getDevDescription();
                }
            } else if (type.equals("0803") || type.equals("0804")) {
                // Same 24-character layout as 0801 and 0802: temperature in 12–16 (hundredths),
                // fan speed in 16–18 (1–3), mode in 18–20 (1–4). Unknown speed or mode codes leave
                // an empty part between the commas.
                if (status != null && status.length() == 24) {
                    int set_temperature = Integer.parseInt(status.substring(12, 16), 16);
                    set_temperature = set_temperature / 100;
                    int speed_wind = Integer.parseInt(status.substring(16, 18), 16);
                    int mode = Integer.parseInt(status.substring(18, 20), 16);

                    String speed_wind_text = "";
                    if (speed_wind == 1) {
                        speed_wind_text = "低速风";
                    } else if (speed_wind == 2) {
                        speed_wind_text = "中速风";
                    } else if (speed_wind == 3) {
                        speed_wind_text = "高速风";
                    }

                    String mode_text = "";
                    if (mode == 1) {
                        mode_text = "送风";
                    } else if (mode == 2) {
                        mode_text = "除湿";
                    } else if (mode == 3) {
                        mode_text = "制冷";
                    } else if (mode == 4) {
                        mode_text = "制热";
                    }
                    return "打开(" + set_temperature + "℃" + "," + speed_wind_text + "," + mode_text + ")";
                } else {
                    return device_action.getDevDescription();
                }
            } else if (type.equals("1202")) {
                // Only the mode byte, characters 8–10, is read. The switch first maps "01", "02",
                // "03" to 0–2, and any other code falls past every branch to the final "".
                if (status != null && status.length() == 32) {

                    String mode = status.substring(8, 10);
                    int openMode = -1;
                    switch (mode) {
                        case "01":
                            openMode = 0;
                            break;
                        case "02":
                            openMode = 1;
                            break;
                        case "03":
                            openMode = 2;
                            break;
                    }
                    if (openMode == 0) {
                        return BaseApplication.getContext().getString(R.string.air_cleaner_sleep_action);
                    } else if (openMode == 1) {
                        return BaseApplication.getContext().getString(R.string.air_cleaner_auto_action);
                    } else if (openMode == 2) {
                        return BaseApplication.getContext().getString(R.string.air_cleaner_quickness_action);
                    }
                } else {
                    return device_action.getDevDescription();
                }
            } else {
                return device_action.getDevDescription();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached after a caught exception, and after the 0801 and 1202 branches when their code
        // is not one of the known values.
        return "";
    }

    /**
     * A 0111 device qualifies only when its icon type starts with "a"; a null icon type gives
     * false instead of throwing. 0117, 0146 and 0143 qualify whatever their icon type.
     */
    public boolean canChangeKeyNameFromScenePanelOrStick(Device device) {
        return device != null && device.getDevType() != null &&
                ((device.getDevType().equals("0111") && device.getDevIconType() != null && device.getDevIconType().startsWith("a"))
                        || (device.getDevType().equals("0117") || (device.getDevType().equals("0146") || device.getDevType().equals("0143"))));
    }

    //跟情景面板或者接触贴面板有关
    public String getScenePanelWithChangeKeyNameLog(String content, Device device, List<DeviceScenePanel> deviceScenePanels) {
        // Content must be exactly four characters, with the first two naming a button. A
        // user-defined button name from a panel with the same devId wins, as name + "键单击" ("key
        // single click"). Otherwise the type-specific default text is used. Every panel in the
        // list is scanned, not only the first match.
        try {
            if (content != null && content.length() == 4 && device != null && deviceScenePanels != null) {
                for (DeviceScenePanel deviceScenePanel : deviceScenePanels) {
                    if (deviceScenePanel.getDevId() != null && device.getDevId() != null && deviceScenePanel.getDevId().equals(device.getDevId())) {
                        List<SecPanelButton> secPanelButtonList = deviceScenePanel.getButtonList();
                        if (secPanelButtonList != null) {
                            for (SecPanelButton secPanelButton : secPanelButtonList) {
                                // A null getButton() throws here, and the catch then returns
                                // content unchanged.
                                if (secPanelButton.getButton().equals(content.substring(0, 2))) {
                                    return secPanelButton.getButtonName() + "键单击";
                                }
                            }
                        }
                    }
                }
                // Same type test as canChangeKeyNameFromScenePanelOrStick, but unguarded. A 0111
                // device with a null icon type throws, and that also ends in returning content. A
                // 0111 device whose icon type does not start with "a" gets content back.
                if (device.getDevType().equals("0111") && device.getDevIconType().startsWith("a")) {
                    return getInitDataFormV5ScenePanelWithClick(content);
                } else if (device.getDevType().equals("0117")) {
                    return getInitDataFormV5ScenePanelFourKeyWithClick(content);
                } else if (device.getDevType().equals("0146")) {
                    return getInitDataFormStickSixWithClick(content);
                } else if (device.getDevType().equals("0143")) {
                    return getInitDataFormStickThreeWithClick(content);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * Reads eight hex characters as a little-endian IEEE-754 float by reversing the byte pairs
     * before parsing. "0000803f" becomes 0x3f800000, which is 1.0f. BigInteger accepts values
     * above Integer.MAX_VALUE, and intValue keeps the low 32 bits with the sign bit intact. Any
     * other length or bad hex gives 0f.
     */
    public float hexToFloat(String status) {
        try {
            if (!TextUtils.isEmpty(status) && status.length() == 8) {
                BigInteger bi = new BigInteger(status.substring(6, 8) + status.substring(4, 6) +
                        status.substring(2, 4) + status.substring(0, 2), 16);
                return Float.intBitsToFloat(bi.intValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0f;
    }

    /**
     * Turns one log entry of a device into readable text, choosing the decoding by the device type
     * and usually by an exact content length. Content is returned unchanged when no branch
     * returns. That also covers a null device or type, whose exception is caught and logged.
     */
    public String getLogInfo(String content, Device device) {
        try {
            String type = device.getDevType();
            // isSwitch runs before any other test, so every on/off switch type plus the 0107
            // socket reads plain "00"/"01".
            if (isSwitch(type) || type.equals("0107")) {
                if (content.equals("00")) {
                    return BaseApplication.getContext().getString(R.string.switch_close);
                } else if (content.equals("01")) {
                    return BaseApplication.getContext().getString(R.string.switch_open);
                }
            } else if (type.equals("EE04") || type.equals("EE06")) {
                if (content.equals("00")) {
                    return BaseApplication.getContext().getString(R.string.offline);
                } else if (content.equals("01")) {
                    return BaseApplication.getContext().getString(R.string.online);
                }
            } else if (type.equals("0108") || type.equals("0112") || type.equals("0114")) {
                if (content.length() == 4) {
                    if (content.equals("0100")) {
                        return BaseApplication.getContext().getString(R.string.switch_close);
                    } else if (content.equals("0101")) {
                        return BaseApplication.getContext().getString(R.string.switch_open);
                    } else if (content.equals("0200")) {
                        return BaseApplication.getContext().getString(R.string.curtain_pause);
                    }
                }
            } else if (type.equals("0109")) {
                if (content.length() == 4) {
                    if (content.startsWith("03")) {
                        return BaseApplication.getContext().getString(R.string.curtain_turn);
                    } else if (content.startsWith("04")) {
                        return BaseApplication.getContext().getString(R.string.curtain_clear_distance);
                    } else if (content.startsWith("05")) {
                        // The second byte is a hex percentage for 0109, so "0532" fills
                        // switch_open_log with 50. Unlike showSpecifiedDevice there is no range
                        // check, so "05ff" shows 255.
                        int percent = Integer.parseInt(content.substring(2, 4), 16);
                        return BaseApplication.getContext().getString(R.string.switch_open_log, percent);
                    }
                }
            } else if (type.equals("0116")) {
                return getInitDataFromVideoIntercom(content);
            } else if (device.getDevType().equals("0111")) {
                if (device.getDevIconType().startsWith("b")) {
                    if (content.length() == 4) {
                        if (content.startsWith("01") || content.startsWith("06")) {
                            return BaseApplication.getContext().getString(R.string.curtain_switch_open_log);
                        } else if (content.startsWith("02") || content.startsWith("05")) {
                            return BaseApplication.getContext().getString(R.string.curtain_switch_pause_log);
                        } else if (content.startsWith("03") || content.startsWith("04")) {
                            return BaseApplication.getContext().getString(R.string.curtain_switch_close_log);
                        }
                    }
                } else {
                    if (content.length() == 4) {
                        showLog("-----------v1-------");
                        return getInitDataFormStickSixWithClick(content);
                    }
                }
            } else if (type.equals("0113")) {
                // Same byte layout as the 0113 case of showSpecifiedDevice, but the first byte is
                // not checked. Any twelve-character content is decoded as colour.
                if (content.length() == 12) {
                    int red = Integer.parseInt(content.substring(2, 4), 16);
                    int green = Integer.parseInt(content.substring(4, 6), 16);
                    int blue = Integer.parseInt(content.substring(6, 8), 16);
                    int light = Integer.parseInt(content.substring(10, 12), 16);
                    return BaseApplication.getContext().getString(R.string.rgb_open_percent, red, green, blue, light);
                }
            } else if (type.equals("0130")) {
                // The on flag is characters 18–20 and brightness is 20–22, both inside the
                // 24-character report. A non-"00" flag always shows brightness, even for codes
                // other than "01".
                if (content.length() == 24) {
                    if (content.substring(18, 20).equals("00")) {
                        return BaseApplication.getContext().getString(R.string.switch_close);
                    } else {
                        int light = Integer.parseInt(content.substring(20, 22), 16);
                        return BaseApplication.getContext().getString(R.string.light_open_percent, light);
                    }
                }
            } else if (type.equals("0131") || type.equals("0115")) {
                // 0115 shares the 0131 layout: first byte on flag, cold share in 2–4, brightness
                // in 6–8. The resource gets brightness, cold share and 100 minus cold share, in
                // that order.
                if (content.length() == 24) {
                    if (content.startsWith("00")) {
                        return BaseApplication.getContext().getString(R.string.switch_close);
                    } else {
                        int color = Integer.parseInt(content.substring(2, 4), 16);
                        int light = Integer.parseInt(content.substring(6, 8), 16);
                        return BaseApplication.getContext().getString(R.string.cct_open_percent, light, color, (100 - color));
                    }
                }
            } else if (type.equals("0132")) {
                // The RGB on flag sits in characters 8–10 and the colour bytes follow in 10–18. A
                // flag other than "00" or "01" falls through to the raw content.
                if (content.length() == 24) {
                    if (content.substring(8, 10).equals("00")) {
                        return BaseApplication.getContext().getString(R.string.switch_close);
                    } else if (content.substring(8, 10).equals("01")) {
                        int red = Integer.parseInt(content.substring(10, 12), 16);
                        int green = Integer.parseInt(content.substring(12, 14), 16);
                        int blue = Integer.parseInt(content.substring(14, 16), 16);
                        int light = Integer.parseInt(content.substring(16, 18), 16);
                        return BaseApplication.getContext().getString(R.string.rgb_open_percent, red, green, blue, light);
                    }
                }
            } else if (type.equals("0133")) {
                // Off needs both the colour-temperature flag (first byte) and the RGB flag (8–10)
                // at "00". When both read "01", the colour-temperature text wins because it is
                // tested first.
                if (content.length() == 24) {
                    if (content.startsWith("00") && content.substring(8, 10).equals("00")) {
                        return BaseApplication.getContext().getString(R.string.switch_close);
                    } else if (content.substring(0, 2).equals("01")) {
                        int color = Integer.parseInt(content.substring(2, 4), 16);
                        int light = Integer.parseInt(content.substring(6, 8), 16);
                        return BaseApplication.getContext().getString(R.string.cct_open_percent, light, color, (100 - color));
                    } else if (content.substring(8, 10).equals("01")) {
                        int red = Integer.parseInt(content.substring(10, 12), 16);
                        int green = Integer.parseInt(content.substring(12, 14), 16);
                        int blue = Integer.parseInt(content.substring(14, 16), 16);
                        int light = Integer.parseInt(content.substring(16, 18), 16);
                        return BaseApplication.getContext().getString(R.string.rgb_open_percent, red, green, blue, light);
                    }
                }
            } else if (type.equals("0402") || type.equals("0403")) {
                if (content.length() == 8) {
                    String haveMen = content.substring(0, 2);
                    // Only the first byte of the eight characters is read; "f1" and "f0" are the
                    // only codes with text.
                    if (haveMen.equals("f1")) {
                        return BaseApplication.getContext().getString(R.string.body_have_men);
                    } else if (haveMen.equals("f0")) {
                        return BaseApplication.getContext().getString(R.string.body_no_men);
                    }
                }
            } else if (type.equals("0404")) {
                if (content.length() == 36) {
                    String haveMen = content.substring(0, 2);
                    sb.setLength(0);
                    // Presence is tested more loosely than for 0402/0403: "f1" or "01" means
                    // someone present, and any other value means no one.
                    if (haveMen.equals("f1") || haveMen.equals("01")) {
                        sb.append(BaseApplication.getContext().getString(R.string.body_have_men));
                    } else {
                        sb.append(BaseApplication.getContext().getString(R.string.body_no_men));
                    }
                    sb.append(",");
                    // Characters 2–10, 10–18 and 18–26 are three little-endian floats decoded by
                    // hexToFloat, and characters 26–28 are a hex direction byte; 28–36 are unread.
                    // The default locale picks the decimal mark, so 1.0 may print as "1,0". Each
                    // format string closes its own bracket and adds the comma.
                    sb.append(BaseApplication.getContext().getString(R.string.body_energy)).append("(").append(String.format(Locale.getDefault(), "%.1fdbm),", hexToFloat(content.substring(2, 10))));
                    sb.append(BaseApplication.getContext().getString(R.string.body_speed)).append("(").append(String.format(Locale.getDefault(), "%.1fm/s),", hexToFloat(content.substring(10, 18))));
                    sb.append(BaseApplication.getContext().getString(R.string.body_distance)).append("(").append(String.format(Locale.getDefault(), "%.1fm),", hexToFloat(content.substring(18, 26))));
                    sb.append(BaseApplication.getContext().getString(R.string.body_direction_log)).append("(").append(Integer.parseInt(content.substring(26, 28), 16)).append(")");
                    return sb.toString();

                }
            } else if (type.equals("0602") || type.equals("0604") || type.equals("0609")) {
                // Same byte layout as the AC branch of showSpecifiedDevice, but here the first
                // byte is the on flag and the length must be exactly 16. A flag other than 0 or 1
                // returns the raw content.
                if (content.length() == 16) {
                    int isOpen = Integer.parseInt(content.substring(0, 2), 16);
                    if (isOpen == 1) {
                        int wind_speed = Integer.parseInt(content.substring(2, 4), 16);
                        String wind_speed_text = "";
                        if (wind_speed == 0) {
                            wind_speed_text = BaseApplication.getContext().getString(R.string.windy_speed_auto);
                        } else if (wind_speed == 1) {
                            wind_speed_text = BaseApplication.getContext().getString(R.string.windy_speed_l);
                        } else if (wind_speed == 2) {
                            wind_speed_text = BaseApplication.getContext().getString(R.string.windy_speed_m);
                        } else if (wind_speed == 3) {
                            wind_speed_text = BaseApplication.getContext().getString(R.string.windy_speed_h);
                        }
                        int wind_scan = Integer.parseInt(content.substring(6, 8), 16);
                        String wind_scan_text = "";
                        if (wind_scan == 0) {
                            wind_scan_text = BaseApplication.getContext().getString(R.string.windy_scan_close);
                        } else if (wind_scan == 1) {
                            wind_scan_text = BaseApplication.getContext().getString(R.string.windy_scan_open);
                        }
                        int temperature = Integer.parseInt(content.substring(8, 10), 16);
                        int mode = Integer.parseInt(content.substring(10, 12), 16);
                        String mode_text = "";
                        if (mode == 0) {
                            mode_text = BaseApplication.getContext().getString(R.string.mode_auto_log);
                        } else if (mode == 1) {
                            mode_text = BaseApplication.getContext().getString(R.string.mode_windy_log);
                        } else if (mode == 2) {
                            mode_text = BaseApplication.getContext().getString(R.string.mode_humid_log);
                        } else if (mode == 3) {
                            mode_text = BaseApplication.getContext().getString(R.string.mode_cold_log);
                        } else if (mode == 4) {
                            mode_text = BaseApplication.getContext().getString(R.string.mode_hot_log);
                        } else if (mode == 5) {
                            mode_text = BaseApplication.getContext().getString(R.string.mode_sleep_log);
                        }

                        // Arguments go in swing, temperature, fan speed, mode order, which the
                        // mode_open_log resource must match.
                        return BaseApplication.getContext().getString(R.string.mode_open_log, wind_scan_text, temperature, wind_speed_text, mode_text);
                    } else if (isOpen == 0) {
                        return BaseApplication.getContext().getString(R.string.switch_close);
                    }

                }
            } else if (type.equals("0603")) {
                // The music player logs literal words, not hex; only "pause" and "play" are
                // translated.
                if ("pause".equals(content)) {
                    return BaseApplication.getContext().getString(R.string.music_pause);
                } else if ("play".equals(content)) {
                    return BaseApplication.getContext().getString(R.string.music_play);
                }
            } else if (type.equals("0801")) {
                if (content.length() == 24) {
                    // The on flag for the 08xx types is in characters 4–6, not at the start as for
                    // the 06xx AC types.
                    int isOpen = Integer.parseInt(content.substring(4, 6), 16);
                    if (isOpen == 1) {
                        int speed_wind = Integer.parseInt(content.substring(16, 18), 16);
                        if (speed_wind == 1) {
                            return BaseApplication.getContext().getString(R.string.open_windy_speed_l);
                        } else if (speed_wind == 2) {
                            return BaseApplication.getContext().getString(R.string.open_windy_speed_m);
                        } else if (speed_wind == 3) {
                            return BaseApplication.getContext().getString(R.string.open_windy_speed_h);
                        }
                    } else if (isOpen == 0) {
                        return BaseApplication.getContext().getString(R.string.switch_close);
                    }
                }
            } else if (type.equals("0802")) {
                if (content.length() == 24) {
                    int isOpen = Integer.parseInt(content.substring(4, 6), 16);
                    if (isOpen == 1) {
                        // Hundredths of a degree, truncated by integer division, as in the
                        // matching showSpecifiedDevice branch.
                        int set_temperature = Integer.parseInt(content.substring(12, 16), 16);
                        set_temperature = set_temperature / 100;
                        return BaseApplication.getContext().getString(R.string.underfloor_heating_open_log, set_temperature);
                    } else if (isOpen == 0) {
                        return BaseApplication.getContext().getString(R.string.switch_close);
                    }
                }
            } else if (type.equals("0803") || type.equals("0804")) {
                if (content.length() == 24) {
                    int isOpen = Integer.parseInt(content.substring(4, 6), 16);
                    if (isOpen == 1) {
                        // Mode codes 1–4 here use the short mode_* strings, not the *_log ones the
                        // 06xx AC branch uses, and code 0 has no text.
                        int set_temperature = Integer.parseInt(content.substring(12, 16), 16);
                        set_temperature = set_temperature / 100;
                        int speed_wind = Integer.parseInt(content.substring(16, 18), 16);
                        int mode = Integer.parseInt(content.substring(18, 20), 16);

                        String speed_wind_text = "";
                        if (speed_wind == 1) {
                            speed_wind_text = BaseApplication.getContext().getString(R.string.windy_speed_l);
                        } else if (speed_wind == 2) {
                            speed_wind_text = BaseApplication.getContext().getString(R.string.windy_speed_m);
                        } else if (speed_wind == 3) {
                            speed_wind_text = BaseApplication.getContext().getString(R.string.windy_speed_h);
                        }

                        String mode_text = "";
                        if (mode == 1) {
                            mode_text = BaseApplication.getContext().getString(R.string.mode_windy);
                        } else if (mode == 2) {
                            mode_text = BaseApplication.getContext().getString(R.string.mode_humid);
                        } else if (mode == 3) {
                            mode_text = BaseApplication.getContext().getString(R.string.mode_cold);
                        } else if (mode == 4) {
                            mode_text = BaseApplication.getContext().getString(R.string.mode_hot);
                        }
                        return BaseApplication.getContext().getString(R.string.temperature_control_open_log, set_temperature, speed_wind_text, mode_text);
                    } else if (isOpen == 0) {
                        return BaseApplication.getContext().getString(R.string.switch_close);
                    }
                }
            } else if (type.equals("1201")) {
                if (content.length() == 22) {

                    // Flags sit at 2–4, 4–6, 6–8 and 10–12; characters 8–10 are skipped. Any value
                    // other than "01" counts as off, so an unknown code shows "关" (off).
                    sb.setLength(0);
                    if (content.substring(2, 4).equals("01")) {
                        sb.append("LED开").append(",");
                    } else {
                        sb.append("LED关").append(",");
                    }
                    if (content.substring(4, 6).equals("01")) {
                        sb.append("消毒开").append(",");
                    } else {
                        sb.append("消毒关").append(",");
                    }
                    if (content.substring(6, 8).equals("01")) {
                        sb.append("风干开").append(",");
                    } else {
                        sb.append("风干关").append(",");
                    }

                    if (content.substring(10, 12).equals("01")) {
                        sb.append("烘干开");
                    } else {
                        sb.append("烘干关");
                    }
                    return sb.toString();
                } else {
                    // Any other length, empty content included, shows the all-off summary instead
                    // of the raw content.
                    return "LED关,消毒关,风干关,烘干关";
                }

            } else if (type.equals("1301")) {
                if (content.length() == 22) {
                    // Voltage is characters 4–8 and watts 8–12, both whole numbers; amps 12–16 and
                    // temperature 16–20 are in tenths. "000100dc0064000a00fa00" gives
                    // "开,25.0℃,100W,220V,1.0A". A float always prints with at least one decimal.
                    int voltage = Integer.parseInt(content.substring(4, 8), 16);
                    int watts = Integer.parseInt(content.substring(8, 12), 16);
                    float amps = Integer.parseInt(content.substring(12, 16), 16) / 10f;
                    float celsius = Integer.parseInt(content.substring(16, 20), 16) / 10f;
                    String power;
                    if (content.substring(2, 4).equals("01")) {
                        power = "开,";
                    } else {
                        power = "关,";
                    }
                    return power + celsius + "℃," + watts + "W," + voltage + "V," + amps + "A";
                } else {
                    return "关,0.0℃,0W,0V,0.0A";
                }
            } else if (type.equals("EE02")) {
                // These two texts are fixed Chinese literals ("online"/"offline"), not string
                // resources like the EE04/EE06 branch.
                if (content.equals("01")) {
                    return "在线";
                } else if (content.equals("00")) {
                    return "离线";
                }
            } else if (type.equals("1202")) {
                // Power byte 2–4: "00" is off. Otherwise chars 24–26 at "01" show the mode from
                // 8–10, else the fan speed from 10–12. The child-lock byte is 14–16, PM2.5 a hex
                // word at 4–8, air quality 22–24, temperature 18–20 and humidity 20–22. The result
                // reads open(mode or speed, lock, PM2.5(value, quality), temp℃, humidity%).
                if (content.length() == 32) {
                    if (content.substring(2, 4).equals("00")) {
                        return BaseApplication.getContext().getString(R.string.switch_close);
                    } else {
                        sb.setLength(0);
                        sb.append(BaseApplication.getContext().getString(R.string.switch_open)).append("(");
                        String mutual_exclusion = content.substring(24, 26);
                        if (mutual_exclusion.equals("01")) {
                            String mode = content.substring(8, 10);
                            int openMode = -1;
                            switch (mode) {
                                case "01":
                                    openMode = 0;
                                    break;
                                case "02":
                                    openMode = 1;
                                    break;
                                case "03":
                                    openMode = 2;
                                    break;
                            }
                            if (openMode == 0) {
                                sb.append(BaseApplication.getContext().getString(R.string.air_cleaner_sleep));
                            } else if (openMode == 1) {
                                sb.append(BaseApplication.getContext().getString(R.string.air_cleaner_auto));
                            } else if (openMode == 2) {
                                sb.append(BaseApplication.getContext().getString(R.string.air_cleaner_quickness));
                            } else {
                                sb.append(BaseApplication.getContext().getString(R.string.unknown));
                            }
                        } else {
                            String windy_speed = content.substring(10, 12);
                            int openWind = -1;
                            switch (windy_speed) {
                                case "01":
                                    openWind = 0;
                                    break;
                                case "02":
                                    openWind = 1;
                                    break;
                                case "03":
                                    openWind = 2;
                                    break;
                            }
                            if (openWind == 0) {
                                sb.append(BaseApplication.getContext().getString(R.string.windy_speed_l));
                            } else if (openWind == 1) {
                                sb.append(BaseApplication.getContext().getString(R.string.windy_speed_m));
                            } else if (openWind == 2) {
                                sb.append(BaseApplication.getContext().getString(R.string.windy_speed_h));
                            } else {
                                sb.append(BaseApplication.getContext().getString(R.string.unknown));
                            }
                        }
                        sb.append(",");
                        String baby_power = content.substring(14, 16);
                        if (baby_power.equals("01")) {
                            sb.append(BaseApplication.getContext().getString(R.string.air_cleaner_baby_lock_open));
                        } else {
                            sb.append(BaseApplication.getContext().getString(R.string.air_cleaner_baby_lock_close));
                        }
                        sb.append(",");
                        sb.append("PM2.5(").append(Integer.parseInt(content.substring(4, 8), 16)).append(",");
                        String airQuality = content.substring(22, 24);
                        int quality = -1;
                        switch (airQuality) {
                            case "01":
                                quality = 0;
                                break;
                            case "02":
                                quality = 1;
                                break;
                            case "03":
                                quality = 2;
                                break;
                        }
                        if (quality == 0) {
                            sb.append(BaseApplication.getContext().getString(R.string.tv_air_quality_good));
                        } else if (quality == 1) {
                            sb.append(BaseApplication.getContext().getString(R.string.tv_air_quality_normal));
                        } else if (quality == 2) {
                            sb.append(BaseApplication.getContext().getString(R.string.tv_air_quality_bad));
                        } else {
                            sb.append(BaseApplication.getContext().getString(R.string.unknown));
                        }
                        sb.append("),");
                        sb.append(Integer.parseInt(content.substring(18, 20), 16)).append("℃,");
                        sb.append(Integer.parseInt(content.substring(20, 22), 16)).append("%)");

                        return sb.toString();
                    }
                }
            } else if (type.startsWith("02")) {
                if (type.equals("0201")) {
                    if (content.equals("70")) {
                        return BaseApplication.getContext().getString(R.string.main_smoke_alarm);
                    } else if (content.equals("71")) {
                        return BaseApplication.getContext().getString(R.string.main_smoke_dismantle);
                    }
                } else if (type.equals("0202")) {
                    if (content.equals("60")) {
                        return BaseApplication.getContext().getString(R.string.main_gas_alarm);
                    }
                } else if (type.equals("0203")) {
                    if (content.equals("30")) {
                        return BaseApplication.getContext().getString(R.string.main_water_alarm);
                    } else if (content.equals("31")) {
                        return BaseApplication.getContext().getString(R.string.main_water_relive);
                    }
                } else if (type.equals("0204")) {
                    if (content.equals("10")) {
                        return BaseApplication.getContext().getString(R.string.main_men_move);
                    } else if (content.equals("11")) {
                        return BaseApplication.getContext().getString(R.string.main_no_men_move);
                    }
                } else if (type.equals("0205")) {
                    if (content.equals("20")) {
                        return BaseApplication.getContext().getString(R.string.main_door_open);
                    } else if (content.equals("21")) {
                        return BaseApplication.getContext().getString(R.string.main_door_close);
                    } else if (content.equals("22")) {
                        return BaseApplication.getContext().getString(R.string.main_sensor_dismantle);
                    }
                } else if (type.equals("0206")) {
                    if (content.equals("40")) {
                        return BaseApplication.getContext().getString(R.string.main_click_button);
                    }
                }
                if (content.equals("99")) {
                    return BaseApplication.getContext().getString(R.string.connect_ok);
                } else if (content.equals("97")) {
                    return BaseApplication.getContext().getString(R.string.enable_security);
                } else if (content.equals("98")) {
                    return BaseApplication.getContext().getString(R.string.disable_security);
                }
            }
        } catch (Exception e) {
            // A parse failure is only logged, and the caller gets the raw content back as if no
            // rule matched.
            showLog("getLogInfo  error:" + e.getMessage());
        }
        return content;
    }

    /**
     * Accepts three scan formats. "JCWG;<id>;…" sends the second field lowercased. "QWA…" sends
     * the whole text. Anything else is parsed as JSON into MusicCode and needs both mac and type.
     * Each format calls a different boundGateway overload, so the argument orders differ. Invalid
     * input shows "无效二维码" ("invalid QR code"), and empty input shows "nothing scanned".
     */
    public void boundGateway(String scanResult, Request request) {
        try {
            if (!TextUtils.isEmpty(scanResult)) {
                if (scanResult.startsWith("JCWG")) {
                    String[] fields = scanResult.split(";");
                    if (fields.length > 1) {
                        if (fields[0].startsWith("JCWG")) {
                            SmartHomeManager.getInstance().publish(GsonUtils.toJson(request
                                    .boundGateway(fields[1].toLowerCase(), BaseApplication.userType, SPUtils.getInstance().getSelectHouseId())));
                        } else {
                            ToastUtils.show("无效二维码");
                        }
                    } else {
                        ToastUtils.show("无效二维码");
                    }
                } else if (scanResult.startsWith("QWA")) {
                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(request
                            .boundGateway(BaseApplication.userType, SPUtils.getInstance().getSelectHouseId(), scanResult)));
                } else {
                    // Text that is not JSON throws here. The catch logs it and shows the same
                    // invalid-code toast as the other rejections.
                    MusicCode musicCode = GsonUtils.fromJson(scanResult, MusicCode.class);
                    String mac = musicCode.getMac();
                    String type = musicCode.getType();
                    if (TextUtils.isEmpty(mac) || TextUtils.isEmpty(type)) {
                        ToastUtils.show("无效二维码");
                    } else {
                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(request
                                .boundGateway(mac, type, BaseApplication.userType, SPUtils.getInstance().getSelectHouseId())));
                    }
                }
            } else {
                ToastUtils.show("沒有扫描到内容哦");
            }
        } catch (Exception e) {
            showLog("boundGateway---error:" + e.getMessage());
            ToastUtils.show("无效二维码");
        }
    }

    /**
     * devType must be non-null in these type checks, since each calls equals on it. The four types
     * listed are the ones showSpecifiedDevice and getLogInfo decode as dimmable or colour lights.
     */
    public boolean isLight(String devType) {
        return devType.equals("0133") || devType.equals("0132") || devType.equals("0130") || devType.equals("0131");
    }

    public boolean isScreen(String devType) {
        return devType.equals("EE03") || devType.equals("EE04") || devType.equals("EE05") || devType.equals("EE06");
    }

    public boolean isBodyPresentSensor(String devType) {
        return devType.equals("0402") || devType.equals("0403");
    }

    /**
     * Only 0602 and 0604 count here, although the AC decoders in this class also handle 0609.
     */
    public boolean isAirContainer(String devType) {
        return devType.equals("0602") || devType.equals("0604");
    }

    /**
     * The same eight types filterLog, getDevIconId and getLogInfo treat as plain on/off switches.
     * 0107 is handled beside them in getLogInfo but is not in this set.
     */
    public boolean isSwitch(String devType) {
        return devType.equals("0101") || devType.equals("0102") ||
                devType.equals("0103") || devType.equals("0104") ||
                devType.equals("0106") || devType.equals("0121") ||
                devType.equals("0122") || devType.equals("0123");
    }

    public boolean isBackgroundMusic(String devType) {
        return devType.equals("0603") || devType.equals("0607");
    }

    /**
     * Compares the icon type with "FF" ignoring case. A null icon type throws.
     */
    public boolean isVirtualDevice(Device device) {
        return device.getDevIconType().toUpperCase().equals("FF");
    }


    /**
     * Checks run in order, network then selected gateway then device, and only the first failure
     * shows a toast. Nothing is returned, so the caller cannot tell whether a check failed; with
     * everything online it does nothing.
     */
    public void getNetGateWayOnlineStatus(Device device) {
        if (!judgeNetwork()) {
            ToastUtils.show(BaseApplication.getContext().getResources().getString(R.string.str_network_error));
        } else if (BaseApplication.selectGateway != null && "00".equals(BaseApplication.selectGateway.getGatewayStatus())) {
            ToastUtils.show(BaseApplication.getContext().getResources().getString(R.string.str_gateway_unline));
        } else if (device != null && "00".equals(device.getIsOnline())) {
            ToastUtils.show(BaseApplication.getContext().getResources().getString(R.string.device_offline));
        }
    }

    /**
     * Only reads the flag BaseApplication keeps; nothing is checked here.
     */
    public boolean judgeNetwork() {
        if (BaseApplication.netWorkAvailable) {
            return true;
        }
        return false;
    }

    /**
     * 通过传递主题样式类型的整数取得资源id
     *
     * @param type 主题样式 n 整数
     * @return 返回资源id
     */
    public int getTheme(int type) {
        // 1–17 map to their own background, and any other number, 0 or negative included, gives
        // theme 1.
        switch (type) {
            case 1:
                return R.mipmap.theme_bg_1;
            case 2:
                return R.mipmap.theme_bg_2;
            case 3:
                return R.mipmap.theme_bg_3;
            case 4:
                return R.mipmap.theme_bg_4;
            case 5:
                return R.mipmap.theme_bg_5;
            case 6:
                return R.mipmap.theme_bg_6;
            case 7:
                return R.mipmap.theme_bg_7;
            case 8:
                return R.mipmap.theme_bg_8;
            case 9:
                return R.mipmap.theme_bg_9;
            case 10:
                return R.mipmap.theme_bg_10;
            case 11:
                return R.mipmap.theme_bg_11;
            case 12:
                return R.mipmap.theme_bg_12;
            case 13:
                return R.mipmap.theme_bg_13;
            case 14:
                return R.mipmap.theme_bg_14;
            case 15:
                return R.mipmap.theme_bg_15;
            case 16:
                return R.mipmap.theme_bg_16;
            case 17:
                return R.mipmap.theme_bg_17;
            default:
                return R.mipmap.theme_bg_1;
        }
    }

    /**
     * 通过传递主题样式类型的整数取得主题名称
     *
     * @param type 主题样式 n 整数
     * @return 返回主题名称
     */
    public String getBackgroundTheme(int type) {
        // Gives the name form of the same numbering. Passing the name to setBackgroundTheme
        // returns the same resource getTheme gives for that number.
        switch (type) {
            case 2:
                return "theme_bg_2";
            case 3:
                return "theme_bg_3";
            case 4:
                return "theme_bg_4";
            case 5:
                return "theme_bg_5";
            case 6:
                return "theme_bg_6";
            case 7:
                return "theme_bg_7";
            case 8:
                return "theme_bg_8";
            case 9:
                return "theme_bg_9";
            case 10:
                return "theme_bg_10";
            case 11:
                return "theme_bg_11";
            case 12:
                return "theme_bg_12";
            case 13:
                return "theme_bg_13";
            case 14:
                return "theme_bg_14";
            case 15:
                return "theme_bg_15";
            case 16:
                return "theme_bg_16";
            case 17:
                return "theme_bg_17";
            case 1:
            default:
                return "theme_bg_1";
        }
    }


    /**
     * 通过传递主题名称取得资源id
     *
     * @param type 主题样式 n 字符型
     * @return 返回资源id n 整数型
     */
    public int setBackgroundTheme(String type) {
        // null and unknown names both give theme 1, so a stored name from an unknown theme still
        // yields a valid background.
        if (type != null) {
            switch (type) {
                case "theme_bg_2":
                    return R.mipmap.theme_bg_2;
                case "theme_bg_3":
                    return R.mipmap.theme_bg_3;
                case "theme_bg_4":
                    return R.mipmap.theme_bg_4;
                case "theme_bg_5":
                    return R.mipmap.theme_bg_5;
                case "theme_bg_6":
                    return R.mipmap.theme_bg_6;
                case "theme_bg_7":
                    return R.mipmap.theme_bg_7;
                case "theme_bg_8":
                    return R.mipmap.theme_bg_8;
                case "theme_bg_9":
                    return R.mipmap.theme_bg_9;
                case "theme_bg_10":
                    return R.mipmap.theme_bg_10;
                case "theme_bg_11":
                    return R.mipmap.theme_bg_11;
                case "theme_bg_12":
                    return R.mipmap.theme_bg_12;
                case "theme_bg_13":
                    return R.mipmap.theme_bg_13;
                case "theme_bg_14":
                    return R.mipmap.theme_bg_14;
                case "theme_bg_15":
                    return R.mipmap.theme_bg_15;
                case "theme_bg_16":
                    return R.mipmap.theme_bg_16;
                case "theme_bg_17":
                    return R.mipmap.theme_bg_17;
                case "theme_bg_1":
                default:
                    return R.mipmap.theme_bg_1;
            }
        } else {
            return R.mipmap.theme_bg_1;
        }

    }


    /**
     * Returns a fixed code per panel kind: 0111 gives 15, 16 or 11 by the first letter of its icon
     * type; 0146 gives 26, 0143 gives 23 and 0117 gives 34. Anything else gives 0. A 0111 device
     * with a null icon type throws here; nothing catches it.
     */
    public int isScenePanelOrStick(Device device) {
        if (device != null && device.getDevType() != null) {
            if (device.getDevType().equals("0111")) {
                //情景面板
                if (device.getDevIconType().startsWith("a")) {
                    return 15;
                } else if (device.getDevIconType().startsWith("b")) {
                    return 16;
                } else {
                    return 11;
                }
            } else if (device.getDevType().equals("0146")) {
                return 26;
            } else if (device.getDevType().equals("0143")) {
                return 23;
            } else if (device.getDevType().equals("0117")) {
                return 34;
            }
        }
        return 0;
    }

    /**
     * Only the first two characters count. This key order (01 home, 02 guest, 03 movie, 04 away,
     * 05 reading, 06 dining) differs from the V5 order below, so the same code names different
     * keys.
     */
    public String getInitDataFromV1ScenePanelWithOpen(String content) {
        if (content.startsWith("01")) {
            return "回家键开着";
        } else if (content.startsWith("02")) {
            return "会客键开着";
        } else if (content.startsWith("03")) {
            return "观影键开着";
        } else if (content.startsWith("06")) {
            return "用餐键开着";
        } else if (content.startsWith("05")) {
            return "阅读键开着";
        } else if (content.startsWith("04")) {
            return "离家键开着";
        } else {
            return content;
        }
    }


    /**
     * V5 order: 01 home, 02 dining, 03 reading, 04 movie, 05 guest, 06 away. It matches
     * getInitDataFormV5ScenePanelWithClick, with "开着" ("on") in place of a click.
     */
    public String getInitDataFormV5ScenePanelWithOpen(String content) {
        if (content.startsWith("01")) {
            return "回家键开着";
        } else if (content.startsWith("06")) {
            return "离家键开着";
        } else if (content.startsWith("02")) {
            return "用餐键开着";
        } else if (content.startsWith("05")) {
            return "会客键开着";
        } else if (content.startsWith("03")) {
            return "阅读键开着";
        } else if (content.startsWith("04")) {
            return "观影键开着";
        } else {
            return content;
        }
    }

    /**
     * Unlike the prefix-based mappings, these are exact four-character codes: key number then
     * "01". "0001" is the single-key click, and "0102" or any other length comes back raw.
     */
    public String getInitDataFromVideoIntercom(String content) {
        if (content.length() == 4) {
            switch (content) {
                case "0001":
                    return BaseApplication.getContext().getString(R.string.one_key_click);
                case "0101":
                    return BaseApplication.getContext().getString(R.string.panel_home_click);
                case "0201":
                    return BaseApplication.getContext().getString(R.string.panel_visit_click);
                case "0301":
                    return BaseApplication.getContext().getString(R.string.panel_movie_click);
                case "0401":
                    return BaseApplication.getContext().getString(R.string.panel_out_home_click);
                case "0501":
                    return BaseApplication.getContext().getString(R.string.panel_reading_click);
                case "0601":
                    return BaseApplication.getContext().getString(R.string.panel_dinner_click);
            }
        }
        return content;
    }

    /**
     * The three-key stick uses 03 for away, where the six-key stick uses 03 for movie.
     */
    public String getInitDataFormStickThreeWithClick(String content) {
        if (content.startsWith("01")) {
            return BaseApplication.getContext().getString(R.string.panel_home_click);
        } else if (content.startsWith("02")) {
            return BaseApplication.getContext().getString(R.string.panel_visit_click);
        } else if (content.startsWith("03")) {
            return BaseApplication.getContext().getString(R.string.panel_out_home_click);
        } else {
            return content;
        }
    }

    /**
     * Same key order as getInitDataFromV1ScenePanelWithOpen; getLogInfo also uses it for 0111
     * panels whose icon type does not start with "b".
     */
    public String getInitDataFormStickSixWithClick(String content) {

        if (content.startsWith("01")) {
            return BaseApplication.getContext().getString(R.string.panel_home_click);
        } else if (content.startsWith("02")) {
            return BaseApplication.getContext().getString(R.string.panel_visit_click);
        } else if (content.startsWith("03")) {
            return BaseApplication.getContext().getString(R.string.panel_movie_click);
        } else if (content.startsWith("06")) {
            return BaseApplication.getContext().getString(R.string.panel_dinner_click);
        } else if (content.startsWith("05")) {
            return BaseApplication.getContext().getString(R.string.panel_reading_click);
        } else if (content.startsWith("04")) {
            return BaseApplication.getContext().getString(R.string.panel_out_home_click);
        } else {
            return content;
        }
    }


    public String getInitDataFormV5ScenePanelWithClick(String content) {
        if (content.startsWith("01")) {
            return BaseApplication.getContext().getString(R.string.panel_home_click);
        } else if (content.startsWith("02")) {
            return BaseApplication.getContext().getString(R.string.panel_dinner_click);
        } else if (content.startsWith("03")) {
            return BaseApplication.getContext().getString(R.string.panel_reading_click);
        } else if (content.startsWith("04")) {
            return BaseApplication.getContext().getString(R.string.panel_movie_click);
        } else if (content.startsWith("05")) {
            return BaseApplication.getContext().getString(R.string.panel_visit_click);
        } else if (content.startsWith("06")) {
            return BaseApplication.getContext().getString(R.string.panel_out_home_click);
        } else {
            return content;
        }
    }


    /**
     * The four-key panel has its own set: 01 guest, 02 movie, 03 sleeping, 04 romance.
     */
    public String getInitDataFormV5ScenePanelFourKeyWithClick(String content) {
        if (content.startsWith("01")) {
            return BaseApplication.getContext().getString(R.string.panel_visit_click);
        } else if (content.startsWith("02")) {
            return BaseApplication.getContext().getString(R.string.panel_movie_click);
        } else if (content.startsWith("03")) {
            return BaseApplication.getContext().getString(R.string.panel_sleeping_click);
        } else if (content.startsWith("04")) {
            return BaseApplication.getContext().getString(R.string.panel_romance_click);
        } else {
            return content;
        }
    }

    /**
     * Publishes ten queries in a row with no waiting between them. Custom data is asked for the
     * house id stored in SPUtils, and every other query uses newHouseId. The list queries send the
     * current BaseApplication version counters, so calling initVersion first sends 0 for each.
     */
    public void sendRequestAfterSwitchFamily(Request request, int newHouseId) {
        //发送请求
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.getUserCustomData(SPUtils.getInstance().getSelectHouseId())));
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.queryUserGateway(newHouseId, BaseApplication.userType)));
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.houseMemberList(newHouseId, BaseApplication.memberListVersion)));
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.queryDevice(newHouseId, BaseApplication.devListVersion)));
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.queryRoom(newHouseId, BaseApplication.roomListVersion)));
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.queryDeviceStatus(newHouseId)));
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.queryScene(newHouseId, BaseApplication.scenesListVersion)));
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.queryAutomation(newHouseId, BaseApplication.automationListVersion)));
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.queryDevBind(newHouseId, BaseApplication.devBindListVersion)));
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.querySecurity(newHouseId, BaseApplication.securityModeVersion)));
    }

    /**
     * Resets every list version counter to 0 and leaves the lists alone.
     */
    public void initVersion() {
        BaseApplication.memberListVersion = 0;
        BaseApplication.devListVersion = 0;
        BaseApplication.roomListVersion = 0;
        BaseApplication.scenesListVersion = 0;
        BaseApplication.automationListVersion = 0;
        BaseApplication.devBindListVersion = 0;
        BaseApplication.securityModeVersion = 0;
    }


    /**
     * A record counts as a device only when id, type and MAC are all non-empty; TextUtils.isEmpty
     * treats null and "" alike.
     */
    public boolean isDevice(Device device) {
        return device != null && !TextUtils.isEmpty(device.getDevId()) && !TextUtils.isEmpty(device.getDevType()) && !TextUtils.isEmpty(device.getDevMac());
    }

    /**
     * Compares clientId with the logged-in user's id as a decimal string. getLoginInfo() must be
     * non-null, or this throws.
     */
    public boolean isSelfOpt(String clientId) {
        return clientId != null && clientId.equals("" + BaseApplication.getLoginInfo().getId());
    }

    /**
     * String.split reads flag as a regular expression, so a separator such as "." or "|" must be
     * escaped by the caller. A null week gives "不重复" ("no repeat").
     */
    public String getWeek(String week, String flag, StringBuilder stringBuilder) {
        if (week != null) {
            String[] weeks = week.split(flag);
            List<String> weekdayList = Arrays.asList(weeks);
            return getWeek(weekdayList, stringBuilder);
        } else {
            return "不重复";
        }

    }

    public String getWeek(List<String> weekdayList, StringBuilder stringBuilder) {
        if (weekdayList != null) {
            // Exactly seven entries read as "每天" ("every day") without looking at their values, so
            // seven copies of "1" also give every day.
            if (weekdayList.size() == 7) {
                return "每天";
            } else {
                // Appends to the caller's builder without clearing it, so earlier content becomes
                // part of the result. Codes outside 0–6 are skipped silently. For ["1","3"] on an
                // empty builder the text is "周一、周三、".
                for (String s : weekdayList) {
                    switch (s) {
                        case "0":
                            stringBuilder.append("周日、");
                            break;
                        case "1":
                            stringBuilder.append("周一、");
                            break;
                        case "2":
                            stringBuilder.append("周二 、");
                            break;
                        case "3":
                            stringBuilder.append("周三、");
                            break;
                        case "4":
                            stringBuilder.append("周四、");
                            break;
                        case "5":
                            stringBuilder.append("周五、");
                            break;
                        case "6":
                            stringBuilder.append("周六、");
                            break;
                    }
                }
                String result = stringBuilder.toString();
                try {
                    // Drops the trailing separator. With nothing appended and an empty builder,
                    // substring(0, -1) throws and the catch leads to "不重复".
                    return result.substring(0, result.length() - 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "不重复";
            }
        } else {
            return "不重复";
        }

    }

    /**
     * Decides whether a record is shown. A null record or null content gives false. device and
     * its type must be non-null, because a switch on a null string throws. Types not listed are
     * always shown.
     */
    public boolean filterLog(DeviceRecords records, Device device) {
        // The break cases fall out of the switch to the final false. So a 0109 record without the
        // "05" prefix, or a 0801 record without a speed byte of 01–03, is hidden.
        if (records != null) {
            String content = records.getLogContent();
            if (content != null) {
                switch (device.getDevType()) {
                    case "0101":
                    case "0102":
                    case "0103":
                    case "0104":
                    case "0106":
                    case "0107":
                    case "EE04":
                        // Unlike getLogInfo, this list leaves out 0121–0123, which therefore reach
                        // the default and always show.
                        return content.equals("01") || content.equals("00");
                    case "0108":
                    case "0112":
                    case "0114":
                        return content.equals("0100") || content.equals("0101") || content.equals("0200");
                    case "0109":
                        if (content.startsWith("05")) {
                            return true;
                        }
                        break;
                    case "0801":
                        if (content.length() == 24) {
                            String speed_wind = content.substring(16, 18);
                            if (speed_wind.equals("01") || speed_wind.equals("02") || speed_wind.equals("03")) {
                                return true;
                            }
                        }
                        break;
                    case "0111":
                    case "0117":
                    case "0116":
                    case "0143":
                    case "0146":
                        // Panels and intercoms keep only the exact key-click codes that
                        // getInitDataFromVideoIntercom turns into text.
                        return content.equals("0101") || content.equals("0201") || content.equals("0301")
                                || content.equals("0401") || content.equals("0501") ||
                                content.equals("0601") || content.equals("0001");

                    default:
                        return true;


                }
            }
        }
        return false;
    }


    public String showMainGatewayLog(String status) {
        // A null status throws here, since switching on a null string fails. Codes other than
        // 00–05 give "".
        switch (status) {
            case "00":
                return BaseApplication.getContext().getResources().getString(R.string.offline);
            case "01":
                return BaseApplication.getContext().getResources().getString(R.string.online);
            case "02":
                return BaseApplication.getContext().getResources().getString(R.string.unbound);
            case "03":
                return BaseApplication.getContext().getResources().getString(R.string.reset);
            case "04":
                return BaseApplication.getContext().getResources().getString(R.string.update_success);
            case "05":
                return BaseApplication.getContext().getResources().getString(R.string.bound_success);
        }
        return "";
    }

    public boolean isNotificationEnabled() {
        try {
            // Any failure while reading the setting counts as notifications off.
            return NotificationManagerCompat.from(BaseApplication.getContext()).areNotificationsEnabled();
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Strips the dots and compares the digits as one decimal number: "1.01.147" becomes 101147,
     * which is newer, while "1.1.146" becomes 11146, which is not. The result therefore depends on
     * each segment's width. Text that is not numeric, or null, gives false.
     */
    public boolean compareGatewayVersion(String version) {
        try {
            if (!TextUtils.isEmpty(version)) {
                String v = version.replace(".", "");
                if (Integer.parseInt(v) > 101146) {
                    return true;
                }
            }
        } catch (Exception e) {
            showLog("compareGatewayVersion---" + e.getMessage());
        }
        return false;
    }

    public boolean compareCoordinatorVersion(String version) {
        try {
            // Unlike the gateway check, this version is read as hex. "10000" is 65536, which gives
            // false, and "20000" is 131072, which gives true. A null or bad value gives false.
            if (!TextUtils.isEmpty(version) && Integer.parseInt(version, 16) > 66061) {
                return true;
            }
        } catch (Exception e) {
            showLog("compareCoordinatorVersion---" + e.getMessage());
        }
        return false;
    }

    /**
     * The local icon of a device type, the placeholder while its icon URL loads. devType is the
     * type read as a decimal number ("0101" is 101); types that are not decimal ("EE02") come as
     * 0 and are told apart by devTypeStr.
     */
    public static int getDevIconId(int devType, String devTypeStr) {
        // The EE test ignores case. Only "EE01" gets the main-gateway icon; every other EE type,
        // screens included, gets the sub-gateway icon whatever devType holds.
        if (devTypeStr != null && devTypeStr.toUpperCase().startsWith("EE")) {
            return "EE01".equalsIgnoreCase(devTypeStr) ? R.mipmap.ic_dev_gateway : R.mipmap.sub_gateway;
        }
        // Types not listed, such as 0401, 0701 variants other than 701, or 1201, get the unknown
        // icon.
        switch (devType) {
            case 101: case 102: case 103: case 104: case 106: case 121: case 122: case 123: case 143: case 146:
                return R.mipmap.lamp_socket_key;
            case 107: return R.mipmap.ic_dev_socket_outlet;
            case 108: case 109: case 112: return R.mipmap.curtain_close;
            case 111: case 117: return R.mipmap.gateway_scene_panel;
            case 113: case 115: case 130: case 131: case 132: case 133: return R.mipmap.ic_dev_lamp;
            case 114: return R.mipmap.ic_dev_socket;
            case 116: return R.mipmap.doorbell;
            case 201: case 202: case 203: case 206: return R.mipmap.ic_alert;
            case 205: return R.mipmap.menci1;
            case 204: case 402: case 403: case 404: return R.mipmap.pir;
            case 601: case 605: case 608: return R.mipmap.gateway_speaker;
            case 602: case 604: case 609: case 803: case 804: return R.mipmap.ic_dev_aircondition;
            case 603: case 1001: return R.mipmap.music_86;
            case 607: return R.mipmap.mirror;
            case 701: return R.mipmap.icon_lock;
            case 801: case 1202: return R.mipmap.wind_open;
            default: return R.mipmap.unknown_icon;
        }
    }

    /** Battery-powered types: the sensors (02xx, 04xx), the door lock and the sticker switches. */
    public static boolean isShowBattery(String devType) {
        // A null type gives false. Every 02xx and 04xx type counts, whether or not other methods
        // here know it.
        return devType != null && (devType.startsWith("02") || devType.startsWith("04")
                || devType.equals("0701") || devType.equals("0143") || devType.equals("0146"));
    }

    /** Types that do not join the ZigBee net: gateways and screens, Wi-Fi speakers, music, mirror, NVR. */
    public static boolean isNoZbSignal(String devType) {
        // A null type gives false, and the EE test ignores case like getDevIconId.
        return devType != null && (devType.toUpperCase().startsWith("EE") || devType.equals("0601")
                || devType.equals("0605") || devType.equals("0603") || devType.equals("0607")
                || devType.equals("0608") || devType.equals("1101"));
    }

    /**
     * The name a newly found device gets before the user renames it: its kind, by the type ranges
     * the add list groups its icons by, then the last four characters of its MAC and its port, so
     * two devices found together never share a name ("开关-3F2A-1").
     */
    public static String defaultDeviceName(Device device) {
        // A null or non-decimal type, such as "EE02", leaves 0 and so falls to the generic "设备"
        // ("device").
        int devType = 0;
        try {
            devType = Integer.parseInt(device.getDevType());
        } catch (Exception e) {
        }
        String kind;
        // The kind names mean switch, alarm, lamp, sensor, air conditioner, speaker and device.
        // Ranges are closed, so 107 or 1201 get "设备", and 602 is the only 06xx type named as an
        // air conditioner.
        if (devType >= 101 && devType <= 106) {
            kind = "开关";
        } else if (devType >= 201 && devType <= 203) {
            kind = "报警器";
        } else if (devType >= 301 && devType <= 304) {
            kind = "灯";
        } else if (devType >= 401 && devType <= 403) {
            kind = "传感器";
        } else if ((devType >= 501 && devType <= 503) || devType == 602) {
            kind = "空调";
        } else if (devType == 601) {
            kind = "音箱";
        } else {
            kind = "设备";
        }
        StringBuilder name = new StringBuilder(kind);
        String mac = device.getDevMac();
        if (mac != null && !mac.isEmpty()) {
            // Math.max keeps a MAC shorter than four characters whole. Type "0602" with MAC "ab12"
            // and an empty port gives "空调-AB12".
            name.append('-').append(mac.substring(Math.max(0, mac.length() - 4)).toUpperCase());
        }
        // The port is appended only when non-empty and is used as is, without trimming or
        // upper-casing.
        if (device.getDevPort() != null && !device.getDevPort().isEmpty()) {
            name.append('-').append(device.getDevPort());
        }
        return name.toString();
    }
}
