/*
 * Holds one idiom record: an id, a topic id, a level, two topic strings, the idiom itself, one
 * meaning and up to three examples. Every field, including the id and the level, is a String, so
 * any numeric use of them needs parsing by the caller.
 */
package com.lornerex.model;

public class IdiomModel {

    /**
     * With no constructor, every field starts null. An example left unset stays null rather than
     * empty, so callers must treat null as "no value".
     */
    String _id;
    String topic_id;
    String level;
    String topic_0;
    String topic_1;
    String idiom;
    String meaning_0;
    String example_00;
    String example_01;
    String example_02;


    /**
     * Accessor names follow the field names exactly, underscores included: get_id reads _id and
     * getExample_02 reads example_02.
     */
    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }


    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getTopic_0() {
        return topic_0;
    }

    public void setTopic_0(String topic_0) {
        this.topic_0 = topic_0;
    }

    public String getTopic_1() {
        return topic_1;
    }

    public void setTopic_1(String topic_1) {
        this.topic_1 = topic_1;
    }

    public String getIdiom() {
        return idiom;
    }

    public void setIdiom(String idiom) {
        this.idiom = idiom;
    }

    public String getMeaning_0() {
        return meaning_0;
    }

    public void setMeaning_0(String meaning_0) {
        this.meaning_0 = meaning_0;
    }

    public String getExample_00() {
        return example_00;
    }

    public void setExample_00(String example_00) {
        this.example_00 = example_00;
    }

    public String getExample_01() {
        return example_01;
    }

    public void setExample_01(String example_01) {
        this.example_01 = example_01;
    }

    public String getExample_02() {
        return example_02;
    }

    public void setExample_02(String example_02) {
        this.example_02 = example_02;
    }
}
