/*
 * Maps sound names to raw audio resource IDs through a singleton and resolves the call and alarm
 * sounds, which are stored by name in the "app_config" preferences and fall back to built-in
 * defaults.
 */
package com.elderix.shix.util;

import com.blankj.utilcode.util.SPUtils;
import com.elderix.shix.R;

import java.util.LinkedHashMap;

public class SoundHelper {

    /**
     * These default names must be keys of mSoundList; they are mutable instance fields, read
     * whenever a preference has no stored value.
     */
    public String CALL_DEFAULT = "Sound.wav";
    public String ALARM_DEFAULT = "Water.wav";

    // sound
    private LinkedHashMap<String, Integer> mSoundList;

    private static final class Holder {
        private static final SoundHelper INSTANCE = new SoundHelper();
    }

    private SoundHelper() {
        // LinkedHashMap keeps the insertion order from init, so getSoundList, which hands out this
        // live map itself, iterates names in that order.
        mSoundList = new LinkedHashMap<>();
        init();
    }

    private void init() {
        mSoundList.put("DJ.wav", R.raw.dj);
        mSoundList.put("DingDong.wav", R.raw.dingdong);
        mSoundList.put("Happy.wav", R.raw.happy);
        mSoundList.put("Water.wav", R.raw.water);
        mSoundList.put("Sound.wav", R.raw.sound);

        mSoundList.put("AlarmSOS.wav", R.raw.alarm_sos);
        mSoundList.put("AlarmSOS2.wav", R.raw.alarm_sos2);
        mSoundList.put("AlarmSOS3.wav", R.raw.alarm_sos3);

        mSoundList.put("Phone.wav", R.raw.phone);
        mSoundList.put("Phone2.wav", R.raw.phone2);
    }

    public static SoundHelper getInstance() {
        return Holder.INSTANCE;
    }

    public LinkedHashMap<String, Integer> getSoundList() {
        return mSoundList;
    }

    /**
     * Unknown names, such as a stored name that is no longer in the map, fall back to R.raw.sound,
     * the same resource as CALL_DEFAULT.
     */
    public int getSoundRawId(String name) {
        if (mSoundList.containsKey(name)) {
            return mSoundList.get(name);
        }

        return R.raw.sound;
    }

    public int getSoundCallRawId() {
        // An unset preference uses CALL_DEFAULT, and a stored name that is missing from the map
        // still resolves through the fallback in getSoundRawId.
        String soundName = SPUtils.getInstance("app_config").getString("audio_call", CALL_DEFAULT);
        return getSoundRawId(soundName);
    }

    public int getSoundAlarmRawId() {
        String soundName = SPUtils.getInstance("app_config").getString("audio_alarm", ALARM_DEFAULT);
        return getSoundRawId(soundName);
    }
}
