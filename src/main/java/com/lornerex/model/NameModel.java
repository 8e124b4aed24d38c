/*
 * Holds a words string, a wordsasids string, a serial and a count, exposed both as public fields
 * and through getters and setters.
 */
package com.lornerex.model;

public class NameModel {
    public String words, wordsasids;
    public int serial;
    public int count;

    public NameModel() {

    }

    /**
     * Constructors that omit serial or count leave them at 0, and those that omit a string leave
     * it null.
     */
    public NameModel(String words) {
        this.words = words;
    }

    public NameModel(int serial, String words, String wordsasids) {
        this.serial = serial;
        this.words = words;
        this.wordsasids = wordsasids;
    }

    public NameModel(int serial, String words, String wordsasids, int count) {
        this.serial = serial;
        this.words = words;
        this.wordsasids = wordsasids;
        this.count = count;
    }

    public int getSerial() {
        return serial;
    }

    public void setSerial(int serial) {
        this.serial = serial;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public String getWordsasids() {
        return wordsasids;
    }

    public void setWordsasids(String wordsasids) {
        this.wordsasids = wordsasids;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
