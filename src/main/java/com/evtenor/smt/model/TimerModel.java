/*
 * Pair of two strings in public mutable fields, both set by the only constructor.
 */
package com.evtenor.smt.model;

public class TimerModel {
    public String name1;
    public String name2;

    public TimerModel(String name1, String name2) {
        this.name1 = name1;
        this.name2 = name2;
    }
}
