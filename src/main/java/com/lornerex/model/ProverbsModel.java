package com.lornerex.model;

/**
 * One row of Proverbs: the proverb itself in title and its meaning in desc. id stays 0 and the
 * strings stay null until they are set.
 */
public class ProverbsModel {

    int id;
    String title;
    String desc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
