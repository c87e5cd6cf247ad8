/*
 * Picture or video entry in the record list, holding its display time, media file, video length
 * and selection state, and reporting the picture/video row type.
 */
package com.elderix.shix.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elderix.shix.constant.ItemType;

import java.io.File;

public class RecordPicVideoBean extends Bell2BaseBean implements MultiItemEntity {
    public String time;
    public boolean isVideo;
    public long videoDuration;
    public File file;
    public boolean isSelected;

    @Override
    public int getItemType() {
        return ItemType.BELL2_RECORD_PIC_VIDEO;
    }
}
