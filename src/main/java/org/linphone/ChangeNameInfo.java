package org.linphone;

/** 门口机改名: key is the device's own name, name the one the user gave it. */
public class ChangeNameInfo {
    private String key;
    private String name;

    public ChangeNameInfo(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
