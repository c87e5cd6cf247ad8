package com.zenmevan.device;

import com.zenmevan.basemodule.device.event.SearchSession;
import com.zenmevan.basemodule.device.event.base.CommonEvent;

import java.util.ArrayList;

/**
 * Records of one JA camera, filled by record searches.
 */
public class JAEvent extends CommonEvent {

    public JAEvent() {
        mRecordList = new ArrayList<>();
    }

    /**
     * A new search; it replaces the one before.
     */
    @Override
    public SearchSession newSession() {
        mSession = new JASearchSession(this, mCamera);
        return mSession;
    }
}
