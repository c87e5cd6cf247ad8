/*
 * Callback contract delivering an alarm message in one call: channel, tag, UTC time, image URL and
 * text, a grid region given by column and row bounds, sensitivity, trigger and record flags, and
 * JPEG bytes.
 */
package com.zenmevan.core.networkCallback;

public interface OnPullAlarmmsgListener {
    public void OnPullAlarmmsg(int channelNo,int iTag, long m_utcTime, String imgUrl,
                               String data, int girdTotalCol, int girdTotalRow, int girdLeftTopCol,
                               int girdLeftTopRow, int girdRightDownCol, int girdRightDownRow,
                               float iSensitivity, int iAlarmTriggerList, int iAlarmOnceRec,
                               byte[] jpgData) ;
}
