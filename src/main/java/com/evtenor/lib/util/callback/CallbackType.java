package com.evtenor.lib.util.callback;

/**
 * Keys of the global callbacks.
 */
public enum CallbackType {
    ON_SCAN,
}
