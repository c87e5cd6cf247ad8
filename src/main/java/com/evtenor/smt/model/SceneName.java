package com.evtenor.smt.model;

/**
 * One key of a scene panel: the key's label (position) and the scene name shown for it.
 */
public class SceneName {
    private String position;
    private String name;

    public SceneName(String position, String name) {
        this.position = position;
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
