/*
 * Entry for a record listed from a remote source; it reports the same row type as
 * RecordPicVideoBean, so an adapter lays both out through one view type and cannot tell them apart
 * by type alone.
 */
package com.elderix.shix.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elderix.shix.constant.ItemType;

public class RemoteRecordBean extends Bell2BaseBean implements MultiItemEntity {
    public String time;
    public int type;
    public String fileName;
    public boolean isSelected;

    /**
     * Leaves every field at its Java default: null strings, type 0 and not selected.
     */
    public RemoteRecordBean() {
    }

    public RemoteRecordBean(String time, int type, String fileName, boolean isSelected) {
        this.time = time;
        this.type = type;
        this.fileName = fileName;
        this.isSelected = isSelected;
    }

    @Override
    public int getItemType() {
        return ItemType.BELL2_RECORD_PIC_VIDEO;
    }
}
