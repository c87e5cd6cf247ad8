package com.zenmevan.live;

import com.zenmevan.basemodule.device.ptz.base.CommonPTZController;

/**
 * PTZ control of a JA camera: each action goes to the camera as one PTZ command with the current
 * speed. A move goes on until stop.
 */
public class JAPTZController extends CommonPTZController {

    public static final int CMD_UP = 0;
    public static final int CMD_DOWN = 1;
    public static final int CMD_LEFT = 2;
    public static final int CMD_RIGHT = 3;
    public static final int CMD_ZOOM_IN = 4;
    public static final int CMD_ZOOM_OUT = 5;
    public static final int CMD_FOCUS_NEAR = 6;
    public static final int CMD_FOCUS_FAR = 7;
    public static final int CMD_STOP = 8;
    public static final int CMD_CRUISE = 9;
    public static final int CMD_CRUISE_PRESET = 10;
    public static final int CMD_SET_PRESET = 11;
    public static final int CMD_CLEAR_PRESET = 12;
    public static final int CMD_GOTO_PRESET = 13;
    public static final int CMD_SELF_CHECK = 14;

    private int send(int cmd, int param) {
        if (mCamera == null) {
            return -5009;
        }
        return mCamera.ptzControl(cmd, getSpeed(), param, 0);
    }

    @Override
    public void moveLeft() {
        send(mPtzReverseHorizontal ? CMD_RIGHT : CMD_LEFT, 0);
    }

    @Override
    public void moveRight() {
        send(mPtzReverseHorizontal ? CMD_LEFT : CMD_RIGHT, 0);
    }

    @Override
    public void moveUp() {
        send(mPtzReverseVertical ? CMD_DOWN : CMD_UP, 0);
    }

    @Override
    public void moveDown() {
        send(mPtzReverseVertical ? CMD_UP : CMD_DOWN, 0);
    }

    /**
     * Stops any move, lens change or cruise.
     */
    @Override
    public void stop() {
        send(CMD_STOP, 0);
        onCruiseStop();
    }

    @Override
    public void focusNear() {
        send(CMD_FOCUS_NEAR, 0);
    }

    @Override
    public void focusFar() {
        send(CMD_FOCUS_FAR, 0);
    }

    @Override
    public void zoomIn() {
        send(CMD_ZOOM_IN, 0);
    }

    @Override
    public void zoomOut() {
        send(CMD_ZOOM_OUT, 0);
    }

    @Override
    public void cruise() {
        if (send(CMD_CRUISE, 0) == 0) {
            mIsCruising = true;
        }
    }

    @Override
    public void cruiseByPosition() {
        if (send(CMD_CRUISE_PRESET, 0) == 0) {
            mIsCruising = true;
        }
    }

    @Override
    public boolean isCruising() {
        return mIsCruising;
    }

    @Override
    public void resetCruise() {
        mIsCruising = false;
    }

    @Override
    public void removePreset(int id) {
        send(CMD_CLEAR_PRESET, id);
    }

    @Override
    public void addPreset(int position) {
        send(CMD_SET_PRESET, position);
    }

    @Override
    public void go(int position) {
        send(CMD_GOTO_PRESET, position);
    }

    @Override
    public void selfCheck() {
        send(CMD_SELF_CHECK, 0);
    }
}
