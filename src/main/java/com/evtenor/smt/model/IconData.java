package com.evtenor.smt.model;

import java.util.List;

/**
 * The getDeviceIconByDevType answer: the icons a device type may show.
 */
public class IconData {
    private String devType;
    private List<IconsBean> icons;

    public String getDevType() {
        return devType;
    }

    public List<IconsBean> getIcons() {
        return icons;
    }
}
