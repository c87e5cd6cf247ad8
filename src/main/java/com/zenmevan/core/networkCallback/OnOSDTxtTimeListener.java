/*
 * Callback contract passing an int timestamp and an index for OSD text.
 */
package com.zenmevan.core.networkCallback;

public interface OnOSDTxtTimeListener {
    public void OnOSDTxtTime(int timestampNum, int index);
}
