package org.linphone.core;

/** Stand-in for the Linphone SDK (linphone-sdk-android): one codec of the core. */
public class PayloadType {
    private final String mimeType;
    private boolean enabled = true;

    PayloadType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int enable(boolean enable) {
        enabled = enable;
        return 0;
    }

    public boolean enabled() {
        return enabled;
    }
}
