package org.linphone.core;

/** Stand-in for the Linphone SDK (linphone-sdk-android): one text message of a chat room. */
public class ChatMessage {
    private final ChatRoom room;
    private final String text;
    private final boolean outgoing;
    private final long time;

    ChatMessage(ChatRoom room, String text, boolean outgoing) {
        this.room = room;
        this.text = text;
        this.outgoing = outgoing;
        this.time = System.currentTimeMillis();
    }

    public String getText() {
        return text;
    }

    public String getTextContent() {
        return text;
    }

    public boolean isOutgoing() {
        return outgoing;
    }

    public long getTime() {
        return time / 1000;
    }

    public ChatRoom getChatRoom() {
        return room;
    }
}
