/*
 * Serializable icon entry holding an icon type, an image URL and a selection flag.
 */
package com.evtenor.smt.model;

import java.io.Serializable;

public class IconsBean implements Serializable {
    private static final long serialVersionUID = 1125828217558645264L;
    private String devIconType;

    private String iconUrl;

    /**
     * Starts false; its accessors are isSelect and setSelect, so bean tools see the property as
     * select rather than isSelect.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getDevIconType() {
        return devIconType;
    }

    public void setDevIconType(String devIconType) {
        this.devIconType = devIconType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

}
