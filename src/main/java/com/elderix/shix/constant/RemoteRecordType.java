/*
 * Record type codes and the label each one shows.
 */
package com.elderix.shix.constant;

import com.elderix.shix.R;
import com.evtenor.lib.app.EvteNor;

public final class RemoteRecordType {
    public static final int CALL = 0;  //呼叫录像
    public static final int ALARM = 1;  //报警录像
    public static final int TIMED_RECORDING_RF433 = 2;  //定时录像433
    /**
     * CALL and ALARM pick their label regardless of isVideo; any other type shows the play-video
     * label when isVideo is true and the alarm label otherwise, so getText(2, false) gives the
     * same text as ALARM.
     */
    public static String getText(int type,boolean isVideo) {
        return EvteNor.getString(type == CALL ? R.string.doorbell_fangke
                : (type == ALARM ? R.string.doorbell_alerm : (isVideo ? R.string.doorbell_play_video : R.string.doorbell_alerm)));
    }
}
