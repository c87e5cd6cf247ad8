package com.evtenor.smt.model;

/**
 * A wall switch kind of the gateway's child list: its name and number of keys.
 */
public class Switchgear {
    public String name;
    public int keyNum;

    public Switchgear(String name, int keyNum) {
        this.name = name;
        this.keyNum = keyNum;
    }
}
