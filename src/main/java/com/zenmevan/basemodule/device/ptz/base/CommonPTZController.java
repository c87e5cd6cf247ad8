/*
 * Shared base for pan-tilt controllers that keeps per-camera state: the bound camera, a cached
 * speed, a preset map keyed by slot position, a cruise flag and the reverse and focus-zoom flags.
 * bindCamera must come first, because the speed, option and cruise calls read the camera. Adding a
 * preset takes two steps: genNextNotExistPosition or setPresetPosition reserves a slot, then
 * addPreset(String) uses that slot and passes it to the subclass's addPreset(int). Moving,
 * focusing, zooming and the device-side preset commands are left to subclasses.
 */
package com.zenmevan.basemodule.device.ptz.base;

import android.util.SparseArray;

import com.zenmevan.basemodule.device.base.MonitorCamera;
import com.zenmevan.basemodule.device.option.OptionSessionCallback;
import com.zenmevan.basemodule.device.ptz.PTZ;
import com.zenmevan.basemodule.device.ptz.PTZPreset;
import com.zenmevan.basemodule.device.ptz.PTZPresetCallback;
import com.zenmevan.basemodule.device.ptz.PTZStateCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * PTZ控制器 控制方法具体实现此类中完成。
 */
public abstract class CommonPTZController implements PTZ {

    /**
     * Upper bound of the slot search, so genNextNotExistPosition only tries slots 0 to 254.
     */
    protected static final int MAX_PTZ_PRESET_NUMBER = 255; // 预置点最大数量。
    private PTZStateCallback mStateCallback; // 状态回调

    protected MonitorCamera mCamera;

    /**
     * -1 means no speed has been chosen yet, and getSpeed then falls back to the camera option.
     */
    private int mSpeed = -1;// 当前速度

    private boolean mIsPresetLoaded;// 预置点是否加载完成

    protected SparseArray<PTZPreset> mPresets; // 预置点列表

    /**
     * Slot reserved for the next addPreset(String). -1 means nothing is reserved, and the field
     * goes back to -1 once the slot is used.
     */
    private int mNewPresetPosition = -1; // 当前添加预置点的位置

    protected boolean mIsCruising;

    protected boolean mPtzReverseVertical; // PTZ上下翻转

    protected boolean mPtzReverseHorizontal; // PTZ左右翻转

    protected boolean mIsPtzFocusZoomShow; // 聚焦变焦是否显示

    @Override
    public void bindCamera(MonitorCamera camera) {
        this.mCamera = camera;
        performPtzReverse();
    }

    @Override
    public void setStateCallback(PTZStateCallback callback) {
        this.mStateCallback = callback;
    }

    //终止巡航回调
    protected final void onCruiseStop() {
        //只有在正在巡航中时才触发巡航终止回调函数
        if (mIsCruising) {
            // The flag is cleared before the callback, so only the first stop after a cruise is
            // reported and later calls do nothing.
            mIsCruising = false;
            if (this.mStateCallback != null) {
                this.mStateCallback.onCruiseStop(this.mCamera.getChannel());
            }
        }
    }

    @Override
    public boolean isSupportSpeedControl() {
        return this.mCamera.getOptions().getPTZSpeed() != null;
    }

    @Override
    public void setupSpeed(int speed) {
        this.mSpeed = speed;

        // The speed is cached before the commit, so getSpeed returns the new value even before the
        // device answers. The isGot() result is passed as the session's combine flag.
        boolean enableCombine = this.mCamera.getOptions().isGot();
        this.mCamera.getOptions().newSetSession()
                .usePassword().closeAfterFinish().ptzCtrlSpeed(speed)
                .enableCombine(enableCombine)
                .commit();
    }

    @Override
    public int setSpeed(int speed, OptionSessionCallback callback) {
        this.mSpeed = speed;
        boolean enableCombine = this.mCamera.getOptions().isGot();
        // Same session as setupSpeed, but the caller's listener is attached and the commit result
        // code is returned.
        int code = this.mCamera.getOptions().newSetSession()
                .usePassword().closeAfterFinish().ptzCtrlSpeed(speed)
                .enableCombine(enableCombine)
                .addListener(callback)
                .commit();
        return code;
    }

    @Override
    public int getSpeed() {
        // Example: with no speed set and the option reporting 4, the value 4 is cached and
        // returned. If the option is null, 6 is returned and nothing is cached, so the option is
        // read again next time.
        if (mSpeed == -1) {

            Integer mPTZSpeed = this.mCamera.getOptions().getPTZSpeed();
            if (mPTZSpeed == null) {
                return PTZ.PTZ_SPEED_MIDDLE;
            }
            return this.mSpeed = mPTZSpeed;
        }
        return this.mSpeed;
    }


    @Override
    public boolean isPresetLoaded() {
        return this.mIsPresetLoaded;
    }

    @Override
    public PTZPreset getPreset(int position) {
        if (mPresets != null)
            return mPresets.get(position);
        return null;
    }

    @Override
    public List<PTZPreset> getPresets() {
        // Returns null rather than an empty list when no presets are held. Otherwise it returns a
        // new list in ascending slot order, since SparseArray keeps its keys sorted.
        List<PTZPreset> presets = null;
        if (mPresets != null) {
            presets = new ArrayList<>();
            for (int i = 0; i < mPresets.size(); i++) {
                presets.add(mPresets.valueAt(i));
            }
        }
        return presets;
    }

    /**
     * 解析预置点数据列到内存。
     *
     * @param data 数据
     *
     * @throws JSONException .
     */
    private void parseData2Preset(String data) throws JSONException {
        // Each element needs presetPosition, presetValue and presetName, or JSONException is
        // thrown. A repeated position replaces the earlier entry, and an empty array leaves
        // mPresets as it was, possibly null.
        JSONArray jsonArray = new JSONArray(data);
        if (jsonArray.length() == 0) {
            return;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jobj = jsonArray.getJSONObject(i);
            BasePTZPreset preset = new BasePTZPreset(this);
            preset.mPosition = jobj.getInt("presetPosition");
            preset.mValue = jobj.getInt("presetValue");
            preset.mName = jobj.getString("presetName");
            if (mPresets == null) {
                mPresets = new SparseArray<>();
            }
            mPresets.put(preset.mPosition, preset);
        }
    }


    @Override
    public void loadPresets(PTZPresetCallback callback) {
        // 已加载时直接回调预置点是否可用
        if (this.mIsPresetLoaded) {
            // Reports true only if the map exists. The map stays null until a preset is stored and
            // becomes null again when the last one is deleted.
            callback.onPresetAvailable(mPresets != null);
            return;
        }
    }

    @Override
    public PTZPreset addPreset(String presetName) {
        // 添加前一定检查是否已经加载了预置点。
        if (!this.mIsPresetLoaded) {
            // Both checks guard the two-step add: presets must be loaded, and a slot must already
            // be reserved.
            throw new IllegalStateException("Preset not load!");
        }
        if (this.mNewPresetPosition == -1) {
            throw new IllegalStateException("A new preset position has not been generated!");
        }
        BasePTZPreset preset = new BasePTZPreset(this);
        preset.mPosition = this.mNewPresetPosition;
        // A new preset uses its slot number as its value too, so slot 2 gives position 2 and value
        // 2.
        preset.mValue = this.mNewPresetPosition;
        preset.mName = presetName;

        if (mPresets == null) {
            mPresets = new SparseArray<>();
        }
        // The preset enters the local map before the device command runs. The reservation is then
        // cleared, so the slot can't be used again without a new reservation.
        this.mPresets.put(this.mNewPresetPosition, preset);
        this.addPreset(this.mNewPresetPosition);
        this.mNewPresetPosition = -1;
        return preset;
    }

    @Override
    public int genNextNotExistPosition() {
        if (!this.mIsPresetLoaded) {
            throw new IllegalStateException("Preset not load!");
        }
        if (mPresets != null) {
            // Picks the lowest free slot: with presets at 0, 1 and 3 it reserves 2. If all 255
            // slots are taken, the reservation keeps its earlier value, which may be -1.
            for (int i = 0; i < MAX_PTZ_PRESET_NUMBER; i++) {
                if (mPresets.indexOfKey(i) < 0) {
                    this.mNewPresetPosition = i;
                    break;
                }
            }
        } else {
            this.mNewPresetPosition = 0;
        }
        return mNewPresetPosition;
    }

    @Override
    public int setPresetPosition(int position) {
        // 设置预置点位置。
        this.mNewPresetPosition = position;
        // No range or collision check happens here, and the slot is reserved as given.
        return position;
    }

    @Override
    public String getPTZCruiseMode() {
        return "";
    }

    @Override
    public void setPTZCruiseMode(String mode) {
    }

    /**
     * 巡航状态更新
     */
    @Override
    public void updateCruiseStatus(String which) {
    }

    @Override
    public void reverseVertical(boolean reverse) {
        // Only a real change updates the flag and runs the update step; a repeated call with the
        // same value does nothing.
        if (mPtzReverseVertical != reverse) {
            mPtzReverseVertical = reverse;
            updatePtzReverse();
        }
    }

    @Override
    public void reverseHorizontal(boolean reverse) {
        if (mPtzReverseHorizontal != reverse) {
            mPtzReverseHorizontal = reverse;
            updatePtzReverse();
        }
    }

    @Override
    public void ptzFocusZoomShow(boolean isShow) {
        if (mIsPtzFocusZoomShow != isShow) {
            mIsPtzFocusZoomShow = isShow;
            updateFocusZoomShow();
        }
    }

    @Override
    public boolean isVerticalReverse() {
        return mPtzReverseVertical;
    }

    @Override
    public boolean isHorizontalReverse() {
        return mPtzReverseHorizontal;
    }

    @Override
    public boolean isFocusZoomShow() {
        return mIsPtzFocusZoomShow;
    }

    private void performPtzReverse() {
    }

    //更新PTZ上下反转参数
    private void updatePtzReverse() {
    }

    //更新PTZ聚焦变焦
    private void updateFocusZoomShow() {
    }

    private String getPTZKey() {
        return mCamera.getConnectKey() + "_" + mCamera.getChannel();
    }

}
