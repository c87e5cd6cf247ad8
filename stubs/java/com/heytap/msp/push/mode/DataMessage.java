package com.heytap.msp.push.mode;

/** Stand-in for HeyTap/OPPO push (com.heytap.msp), a push service: one pass-through message. */
public class DataMessage {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "DataMessage{content=" + content + "}";
    }
}
