package com.huawei.hms.push;

/** Stand-in for HMS Push (com.huawei.hms:push), a push service: one pushed message. */
public class RemoteMessage {
    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "RemoteMessage{data=" + data + "}";
    }
}
