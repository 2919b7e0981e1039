package com.evvalia.user.pages.msg.model;

/**
 * One entry of the chat function grid: icon resource, name and type (1 album, 2 camera).
 * develop marks an entry that is still being built.
 */
public class FunctionBean {
    private int icon;
    private String name;
    private int type;
    private boolean develop;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isDevelop() {
        return develop;
    }
}
