package org.linphone.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Linphone SDK (linphone-sdk-android): the conversation with one peer address.
 * Sent messages go out through the core's outgoing-message sink; received ones reach the core's
 * listeners.
 */
public class ChatRoom {
    private final Core core;
    private final Address peer;
    private final List<ChatMessage> history = new ArrayList<>();
    private int unread;

    ChatRoom(Core core, Address peer) {
        this.core = core;
        this.peer = peer;
    }

    public Address getPeerAddress() {
        return peer;
    }

    public ChatMessage createMessage(String text) {
        return new ChatMessage(this, text, true);
    }

    public void sendChatMessage(ChatMessage message) {
        history.add(message);
        core.messageSent(this, message);
    }

    /** The newest nbMessages messages, oldest first; 0 gives all. */
    public ChatMessage[] getHistory(int nbMessages) {
        int from = nbMessages <= 0 ? 0 : Math.max(0, history.size() - nbMessages);
        return history.subList(from, history.size()).toArray(new ChatMessage[0]);
    }

    public int getHistorySize() {
        return history.size();
    }

    public void deleteHistory() {
        history.clear();
        unread = 0;
    }

    public void markAsRead() {
        unread = 0;
    }

    public int getUnreadMessagesCount() {
        return unread;
    }

    ChatMessage received(String text) {
        ChatMessage message = new ChatMessage(this, text, false);
        history.add(message);
        unread++;
        return message;
    }
}
