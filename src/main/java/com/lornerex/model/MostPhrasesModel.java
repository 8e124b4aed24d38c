package com.lornerex.model;

/**
 * One row of MostPhrases. id stays 0 and phrase stays null until they are set.
 */
public class MostPhrasesModel {

    int id;
    String phrase;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhrase() {
        return phrase;
    }

    public void setPhrase(String phrase) {
        this.phrase = phrase;
    }
}
