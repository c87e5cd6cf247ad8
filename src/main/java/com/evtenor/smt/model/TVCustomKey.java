/*
 * Serializable description of a custom TV key: an int value, a display name, a num string and a
 * study flag. The only constructor sets value, name and isStudy. num stays null until setNum is
 * called.
 */
package com.evtenor.smt.model;

import java.io.Serializable;

public class TVCustomKey implements Serializable {
    private static final long serialVersionUID = 8364456758081014161L;
    private int value;
    private String name;
    private String num;
    private boolean isStudy;

    public TVCustomKey(int value, String name, boolean isStudy) {
        this.value = value;
        this.name = name;
        this.isStudy = isStudy;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isStudy() {
        return isStudy;
    }

    /**
     * Field isStudy is exposed as isStudy()/setStudy following the JavaBean boolean naming
     * convention, which bean-based mappers rely on.
     */
    public void setStudy(boolean study) {
        isStudy = study;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
