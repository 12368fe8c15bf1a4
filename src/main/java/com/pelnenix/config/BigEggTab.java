package com.pelnenix.config;

/**
 * One tab of the bottom navigation: its type (HOME, COURSES, SEARCH, TOOLS, FOLDER) and position.
 */
public class BigEggTab {

    private String type;
    private Integer position;
    private boolean enabled = true;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
