package com.evtenor.smt.model.aircondition;

/**
 * One button of the air conditioner's mode or fan-speed row: its label, its icon and whether it
 * is the selected one.
 */
public class ACData {
    private String name;
    private int icon;
    private boolean check;

    public ACData(String name, int icon, boolean check) {
        this.name = name;
        this.icon = icon;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
