/*
 * Static helpers for the app's device records and device ids. They look up records in
 * Constants.DEVICE_LIST, classify device types and did prefixes, and reformat and validate dids.
 * They also turn a dBm reading into a percentage and provide a per-install UUID that is cached in
 * memory, SharedPreferences and the SD card.
 */
package com.elderix.shix.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.elderix.shix.constant.Bell2DeviceType;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.constant.UserType;
import com.elderix.shix.database.DeviceRecords;

import java.util.Iterator;
import java.util.Locale;
import java.util.UUID;

public class BellHelper {

    public static final String ADMIN_USER = "admin";

    /**
     * Performs a linear scan with an exact, case-sensitive did match and returns the first hit, or
     * null. Only this method synchronizes on the class, so it excludes other callers of getDevice
     * and nothing else.
     */
    public synchronized static DeviceRecords getDevice(String did) {
        Iterator<DeviceRecords> iterator = Constants.DEVICE_LIST.iterator();
        while (iterator.hasNext()) {
            DeviceRecords records = iterator.next();
            if (records.getDid().equals(did)) {
                return records;
            }
        }
        return null;
    }

    public static boolean isEnableSwitchResolution(String did) {
        // An unknown did counts as not enabled.
        DeviceRecords records = getDevice(did);
        return records != null && records.getSwitchResolution() == 1;
    }

    public static boolean isRotateDevice(int deviceType) {
        return deviceType == Bell2DeviceType.HC_005 || deviceType == Bell2DeviceType.HC_200;
    }

    // 统一Did格式：已含横线的转为大写，否则按 前缀-6位数字-5位后缀 插入横线
    public static String normalDid(String did) {
        // For example, "ABCD123456EFGHI" becomes "ABCD-123456-EFGHI": the last 5 characters form
        // the suffix and the 6 before them the middle part. Only the branches that return without
        // inserting dashes upper-case the input.
        if (TextUtils.isEmpty(did)) return "";
        if (did.contains("-")) return did.toUpperCase();
        if (did.length() >= 14) {
            int len = did.length();
            return String.format(Locale.getDefault(), "%s-%s-%s",
                    did.substring(0, len - 11),
                    did.substring(len - 11, len - 5),
                    did.substring(len - 5));
        }
        return did.toUpperCase();
    }

    public static boolean isT10(String did) {
        return !TextUtils.isEmpty(did) && (did.startsWith("BRTD") || did.startsWith("BRTC"));
    }

    // 判断是否为管理员用户
    public static boolean isAdminUser(int permission) {
        return permission == UserType.ADMIN;
    }

    public static boolean isLowPowerDevice(int deviceType) {
        return deviceType == Bell2DeviceType.HC_001 || deviceType == Bell2DeviceType.HC_003
                || deviceType == Bell2DeviceType.HC_011 || deviceType == Bell2DeviceType.HC_012;
    }

    // 获取手机的UUID，依次从内存、SharePreference、SD卡中获取。如果都没有就随机生成
    public static String getPhoneUUID() {
        // The lookup order is the memory cache, then preferences, then the SD card. A value found
        // later in that order is copied back into the earlier stores, and a newly generated UUID
        // is written to all three, so later calls return the same value.
        if (!TextUtils.isEmpty(Constants.APP_UUID)) {
            return Constants.APP_UUID;
        }

        // 先从SharePreference中获取
        String uuid = SPUtils.getInstance("app_config").getString("app_uuid", "");
        if (!TextUtils.isEmpty(uuid)) {
            Constants.APP_UUID = uuid;
            return uuid;
        }

        // 再从SD卡中获取
        uuid = Bell2FileHelper.getSdCardUUID();
        if (!TextUtils.isEmpty(uuid)) {
            Constants.APP_UUID = uuid;
            SPUtils.getInstance("app_config").put("app_uuid", uuid);
            return uuid;
        }

        // 当以上都没有时，随机生成，并存储
        uuid = UUID.randomUUID().toString();
        Constants.APP_UUID = uuid;
        SPUtils.getInstance("app_config").put("app_uuid", uuid);
        // 存储到SD卡
        Bell2FileHelper.saveSdCardUUID(uuid);
        return uuid;
    }

    /**
     * Maps -100..-35 dBm linearly onto 0..100 percent with integer division. For example, -70
     * gives 35*100/65 = 53, so the result is "47%".
     */
    public static String dbm2Quality(int dbmValue) {
        if (dbmValue <= -100) {
            return "0%";
        }

        if (dbmValue >= -35) {
            return "100%";
        }

        dbmValue = 100 - (Math.abs(dbmValue + 35) * 100 / 65);
        return String.format(Locale.getDefault(), "%d%%", dbmValue);
    }

    // 校验did是否合法
    public static boolean checkDid(String did) {
        // Dashes and underscores are removed first. What remains must be a prefix of 3 to 7
        // letters, then 6 digits, then 5 letters or digits, so it is 14 to 18 characters long. For
        // example, "ABC-123456-A1B2C" passes.
        if (TextUtils.isEmpty(did)) return false;
        did = did.replace("-", "");
        did = did.replace("_", "");
        if (did.length() < 14) return false;

        // 后5位为数字和英文
        String suffix = did.substring(did.length() - 5);
        if (!RegexUtils.isMatch("^[A-Za-z0-9]{5}$", suffix)) {
            return false;
        }

        // 后缀前的6位必须为数字
        String six = did.substring(did.length() - 11, did.length() - 5);
        if (!RegexUtils.isMatch("^\\d{6}$", six)) {
            return false;
        }

        // 其余前缀为字母
        String prefix = did.substring(0, did.length() - 11);
        if (!RegexUtils.isMatch("^[A-Za-z]{3,7}$", prefix)) {
            return false;
        }
        return true;
    }

}
