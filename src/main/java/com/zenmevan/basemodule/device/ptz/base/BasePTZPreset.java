/*
 * Holds one preset's name, slot position and value; CommonPTZController fills these fields
 * directly when it creates presets. delete() and go() both go back to that controller and use the
 * slot position as the key.
 */
package com.zenmevan.basemodule.device.ptz.base;

import com.zenmevan.basemodule.device.ptz.PTZPreset;

/**
 * 这是一个基本预置点实现 一般此实现可满足大多数需求。
 */
public class BasePTZPreset implements PTZPreset {

    protected String mName;

    protected int mValue;

    protected int mPosition;

    private boolean mDeleted;

    private CommonPTZController mPTZCtrl;

    public BasePTZPreset(CommonPTZController ptzCtrl) {
        this.mPTZCtrl = ptzCtrl;
    }

    @Override
    public String getName() {
        return this.mName;
    }

    @Override
    public int getPosition() {
        return mPosition;
    }

    @Override
    public int value() {
        return this.mValue;
    }

    /**
     * Allowed once, since a second call throws. The controller's removePreset runs first, then the
     * slot leaves the map, and an emptied map becomes null, so getPresets() then returns null.
     */
    @Override
    public void delete() {
        if (mDeleted)
            throw new IllegalStateException("Preset has been deleted!");
        mDeleted = true;
        mPTZCtrl.removePreset(mPosition);
        mPTZCtrl.mPresets.remove(mPosition);
        if (mPTZCtrl.mPresets.size() == 0) {
            mPTZCtrl.mPresets = null;
        }
        String key = mPTZCtrl.mCamera.getConnectKey() + "_" + mPTZCtrl.mCamera.getChannel();
        mPTZCtrl = null;
    }

    @Override
    public void go() {
        mPTZCtrl.go(mPosition);
    }

}
