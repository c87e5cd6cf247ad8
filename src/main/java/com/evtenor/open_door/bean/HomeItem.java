package com.evtenor.open_door.bean;

/** 首页的一个功能格: its title and icon. */
public class HomeItem {
    private String name;
    private int icon;

    public HomeItem(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
