/*
 * Simple holder for two display strings, with public fields and no serialization support.
 */
package com.evtenor.smt.model;

/**
 * 两行字的item
 */

public class NormalItem {
    public String name;
    /**
     * 其他用途的字
     */
    public String otherMsg;

    public NormalItem() {
    }

    public NormalItem(String name, String otherMsg) {
        this.name = name;
        this.otherMsg = otherMsg;
    }
}
