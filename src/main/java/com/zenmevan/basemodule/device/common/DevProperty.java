package com.zenmevan.basemodule.device.common;

/**
 * Properties of a device: its id (UID) and the account used to log in to it.
 */
public class DevProperty {
    private final String mUID;
    private final String mUser;
    private final String mPassword;

    public DevProperty(String uid, String user, String password) {
        mUID = uid;
        mUser = user;
        mPassword = password;
    }

    public String getUID() {
        return mUID;
    }

    public String getUser() {
        return mUser;
    }

    public String getPassword() {
        return mPassword;
    }
}
