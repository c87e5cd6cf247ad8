// Stand-in for the Realtek SimpleConfig wizard (com.rtk.simpleconfig_wizard): one configured device.
package com.rtk.simpleconfig_wizard;

public class DeviceInfo {
    private String name;
    private String macAdrress;
    private String IP;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getmacAdrress() {
        return macAdrress;
    }

    public void setmacAdrress(String macAdrress) {
        this.macAdrress = macAdrress;
    }

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }
}
