package org.linphone;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 事件通知: a screen registers itself under a name (e.g. Constants.LIN_PHONE_MANAGE_EVENT) and the
 * SIP layer posts call states ("IncomingReceived", "End") to it.
 */
public class EventRequestMsg {
    public interface Event {
        void onLinPhoneCallback(Object obj);
    }

    private static final Map<String, Event> EVENTS = new ConcurrentHashMap<>();

    /** The last screen registered under a name replaces the one before. */
    public static void addRuestEvent(String name, Event event) {
        EVENTS.put(name, event);
    }

    public static void removeRuestEvent(String name) {
        EVENTS.remove(name);
    }

    public static void postEvent(String name, Object obj) {
        Event event = EVENTS.get(name);
        if (event != null) {
            event.onLinPhoneCallback(obj);
        }
    }
}
