/*
 * Immutable event carrying one int index; instances come only from getInstance, which builds a new
 * object on every call.
 */
package com.evtenor.smt.event;

public class ChangeFraEvent {
    public final int idx;

    public static ChangeFraEvent getInstance(int idx) {
        return new ChangeFraEvent(idx);
    }

    private ChangeFraEvent(int idx) {
        this.idx = idx;
    }
}
