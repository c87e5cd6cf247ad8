/*
 * View descriptor held in public mutable fields: a type code, a name, a view id and an enable
 * flag.
 */
package com.evtenor.smt.model;

public class ViewMode {
    /**
     * The initializer runs before either constructor body and neither constructor assigns enable,
     * so every new instance starts enabled.
     */
    public boolean enable = true;//默认是可以显示的

    public int type;

    public String name;

    public int viewId;

    public ViewMode() {
    }

    public ViewMode(int type, String name, int viewId) {
        this.type = type;
        this.name = name;
        this.viewId = viewId;
    }

}
