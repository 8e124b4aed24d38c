package com.lornerex.model;

/**
 * One row of MostPhrases. id and catID stay 0 and phrase stays null until they are set.
 */
public class MostPhrasesModel {

    int id;
    int catID;
    String phrase;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCatID(int catID) {
        this.catID = catID;
    }

    public String getPhrase() {
        return phrase;
    }

    public void setPhrase(String phrase) {
        this.phrase = phrase;
    }
}
