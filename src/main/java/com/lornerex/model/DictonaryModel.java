/*
 * Holds either a word with its int reference id or a synonyms string, depending on which
 * constructor is used.
 */
package com.lornerex.model;

public class DictonaryModel {

    String words;
    String synonyms;
    int idRef;

    /**
     * The two constructors fill disjoint fields: this one leaves synonyms null, and the other
     * leaves words null and idRef 0.
     */
    public DictonaryModel(String words, int idRef) {
        this.words = words;
        this.idRef = idRef;
    }

    public DictonaryModel(String synonyms) {
        this.synonyms = synonyms;
    }

    public String getSynonyms() {
        return synonyms;
    }

    public void setSynonyms(String synonyms) {
        this.synonyms = synonyms;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public int getIdRef() {
        return idRef;
    }

    public void setIdRef(int idRef) {
        this.idRef = idRef;
    }
}
