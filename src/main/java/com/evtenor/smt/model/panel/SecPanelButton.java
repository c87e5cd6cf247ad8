/*
 * Serializable model of one panel key: its identifier, the scene ids bound to it, binding and
 * display flags, a display name, a lit state and a background icon. Constructors of increasing
 * length fill the leading fields, and setters change any field afterwards.
 */
package com.evtenor.smt.model.panel;

import java.io.Serializable;

/**
 * 面板按键
 */
public class SecPanelButton implements Serializable {
    private static final long serialVersionUID = -5296717275406122186L;
    private String button;       //按键名称
    /**
     * Is "" only after the no-arg constructor; the other constructors replace it with their
     * argument, which may be null. For example, "3,7" binds two scenes.
     */
    private String sceId = "";        //按键绑定的场景id，可以是多个场景id，以“,”隔开
    /**
     * No constructor sets this field or isShow, so they stay 0 and 1 until their setters are
     * called.
     */
    private int isOneBinding = 0;       //是否一对一绑定,0代表否，1代表是
    private int isShow = 1;             //是否显示原生按键
    private String buttonName;   //按键名称
    /**
     * Its accessors are isLight() and setLight(), so bean tools such as Jackson see a property
     * named light.
     */
    private boolean isLight;    //按键被点亮
    private int keyIcon;        //按键背景

    public SecPanelButton() {

    }

    /**
     * Each longer constructor repeats the earlier assignments and adds one more field: buttonName,
     * then isLight, then keyIcon.
     */
    public SecPanelButton(String button, String sceId) {
        this.button = button;
        this.sceId = sceId;
    }

    public SecPanelButton(String button, String sceId, String buttonName) {
        this.button = button;
        this.sceId = sceId;
        this.buttonName = buttonName;
    }

    public SecPanelButton(String button, String sceId, String buttonName, boolean isLight) {
        this.button = button;
        this.sceId = sceId;
        this.buttonName = buttonName;
        this.isLight = isLight;
    }

    public SecPanelButton(String button, String sceId, String buttonName, boolean isLight, int keyIcon) {
        this.button = button;
        this.sceId = sceId;
        this.buttonName = buttonName;
        this.isLight = isLight;
        this.keyIcon = keyIcon;
    }

    public int getKeyIcon() {
        return keyIcon;
    }

    public void setKeyIcon(int keyIcon) {
        this.keyIcon = keyIcon;
    }

    public boolean isLight() {
        return isLight;
    }

    public void setLight(boolean light) {
        isLight = light;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public String getSceId() {
        return sceId;
    }

    public void setSceId(String sceId) {
        this.sceId = sceId;
    }

    public int getIsOneBinding() {
        return isOneBinding;
    }

    public void setIsOneBinding(int isOneBinding) {
        this.isOneBinding = isOneBinding;
    }


    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    /**
     * Prints only button, sceId, isOneBinding and isShow; buttonName, isLight and keyIcon are left
     * out.
     */
    @Override
    public String toString() {
        return "SecPanelButton{" +
                "button='" + button + '\'' +
                ", sceId='" + sceId + '\'' +
                ", isOneBinding=" + isOneBinding +
                ", isShow=" + isShow +
                '}';
    }
}
