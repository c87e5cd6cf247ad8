/*
 * Local picture entry with a display name and a selection flag. The no-argument constructor leaves
 * file null, name empty and the entry unselected.
 */
package com.elderix.shix.bean;

import java.io.File;

public class PictureRecordBean {
    public File file = null;
    public String name = "";
    public boolean isSelected = false;

    public PictureRecordBean() {
    }

    public PictureRecordBean(File file, String name, boolean isSelected) {
        this.file = file;
        this.name = name;
        this.isSelected = isSelected;
    }
}
