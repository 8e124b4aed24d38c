package com.lornerex.model;

/**
 * One row of Voca5000Words. There is no constructor with arguments, so id stays 0 and the strings
 * stay null until their setters are called.
 */
public class VocaFiveWordsModel {

    int id;
    String keyword;
    /**
     * The part of speech, for example "noun" or "verb", kept as plain text.
     */
    String type;
    String definition;
    String example;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }
}
