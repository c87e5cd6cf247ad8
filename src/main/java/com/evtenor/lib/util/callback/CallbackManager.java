package com.evtenor.lib.util.callback;

import java.util.WeakHashMap;

/**
 * Callbacks one screen leaves for another (the scanner hands its result to the screen that opened
 * it), one per type.
 */
public final class CallbackManager {

    private static final WeakHashMap<Object, IGlobalCallback> CALLBACKS = new WeakHashMap<>();

    private static final class Holder {
        private static final CallbackManager INSTANCE = new CallbackManager();
    }

    public static CallbackManager getInstance() {
        return Holder.INSTANCE;
    }

    public CallbackManager addCallback(Object tag, IGlobalCallback callback) {
        CALLBACKS.put(tag, callback);
        return this;
    }

    public IGlobalCallback getCallback(Object tag) {
        return CALLBACKS.get(tag);
    }

    public CallbackManager removeCallback(Object tag) {
        CALLBACKS.remove(tag);
        return this;
    }

    public void clear() {
        CALLBACKS.clear();
    }
}
