/*
 * Holds a word entry with an int id, an English text, a tamil_DATA string and a favrt int.
 */
package com.lornerex.model;

public class WordsModel {

    public String englishData;
    public int id;
    public String tamil_DATA;
    /**
     * No constructor sets favrt, so it stays 0 until setFavrt is called.
     */
    int favrt;


    public WordsModel(int id, String englishData, String tamil_DATA) {
        this.id = id;
        this.englishData = englishData;
        this.tamil_DATA = tamil_DATA;
    }

    public WordsModel(int id, String englishData) {
        this.id = id;
        this.englishData = englishData;
    }

    /**
     * Constructors without an id leave it at 0, and those without tamil_DATA leave it null.
     */
    public WordsModel(String englishData, String tamil_DATA) {
        this.englishData = englishData;
        this.tamil_DATA = tamil_DATA;
    }

    public WordsModel(String englishData) {
        this.englishData = englishData;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEnglishData() {
        return englishData;
    }

    public void setEnglishData(String englishData) {
        this.englishData = englishData;
    }

    public String getTamil_DATA() {
        return tamil_DATA;
    }

    public void setTamil_DATA(String tamil_DATA) {
        this.tamil_DATA = tamil_DATA;
    }

    public int getFavrt() {
        return favrt;
    }

    public void setFavrt(int favrt) {
        this.favrt = favrt;
    }

}
