/*
 * Date header row for the record list; getItemType reports the date row type so a multi-type
 * adapter can set it apart from picture and video rows.
 */
package com.elderix.shix.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elderix.shix.constant.ItemType;

public class RecordDateBean extends Bell2BaseBean implements MultiItemEntity {
    public String date;

    public RecordDateBean(String date) {
        this.date = date;
    }

    @Override
    public int getItemType() {
        return ItemType.BELL2_RECORD_DATE;
    }
}
