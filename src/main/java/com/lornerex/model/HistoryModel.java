/*
 * Describes one translation: the input sentence and its result, plus the name, locale, code and
 * flag name of both the source and target language, and an int id. saveRecentRecords writes those
 * ten strings as one row of the DBManager translation table and returns what the insert gives
 * back. That save never fills the id field, which changes only through setId.
 */
package com.lornerex.model;

import android.content.ContentValues;
import android.content.Context;

import com.lornerex.db.DBManager;

public class HistoryModel {

    /**
     * Package-private and 0 by default; neither constructor sets it.
     */
    int id;
    private String inputSentence, translatedResult;
    private String languageNameFrom, langNameTo;
    private String langLocaleFrom, langLocaleTo;
    private String langCodeFrom, langCodeTo;
    private String flagNameFrom, flagNameTo;

    /**
     * Leaves every string null; saving such a model puts null into all ten columns.
     */
    public HistoryModel() {
    }

    /**
     * Takes the values as from/to pairs in the order sentence and result, names, locales, codes,
     * flags. Swapping two String arguments still compiles but stores them in the wrong columns.
     */
    public HistoryModel(String inputSentence, String translatedResult, String languageNameFrom, String langNameTo, String langLocaleFrom, String langLocaleTo, String langCodeFrom, String langCodeTo, String flagNameFrom, String flagNameTo) {
        this.inputSentence = inputSentence;
        this.translatedResult = translatedResult;
        this.languageNameFrom = languageNameFrom;
        this.langNameTo = langNameTo;
        this.langLocaleFrom = langLocaleFrom;
        this.langLocaleTo = langLocaleTo;
        this.langCodeFrom = langCodeFrom;
        this.langCodeTo = langCodeTo;
        this.flagNameFrom = flagNameFrom;
        this.flagNameTo = flagNameTo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInputSentence() {
        return inputSentence;
    }

    public void setInputSentence(String inputSentence) {
        this.inputSentence = inputSentence;
    }

    public String getTranslatedResult() {
        return translatedResult;
    }

    public void setTranslatedResult(String translatedResult) {
        this.translatedResult = translatedResult;
    }

    public String getLangCodeFrom() {
        return langCodeFrom;
    }

    public void setLangCodeFrom(String langCodeFrom) {
        this.langCodeFrom = langCodeFrom;
    }

    public String getLangCodeTo() {
        return langCodeTo;
    }

    public void setLangCodeTo(String langCodeTo) {
        this.langCodeTo = langCodeTo;
    }

    public String getLangLocaleFrom() {
        return langLocaleFrom;
    }

    public void setLangLocaleFrom(String langLocaleFrom) {
        this.langLocaleFrom = langLocaleFrom;
    }

    public String getLangLocaleTo() {
        return langLocaleTo;
    }

    public void setLangLocaleTo(String langLocaleTo) {
        this.langLocaleTo = langLocaleTo;
    }

    public String getLanguageNameFrom() {
        return languageNameFrom;
    }

    public String getFlagNameTo() {
        return flagNameTo;
    }

    public void setFlagNameTo(String flagNameTo) {
        this.flagNameTo = flagNameTo;
    }

    public String getFlagNameFrom() {
        return flagNameFrom;
    }

    public void setFlagNameFrom(String flagNameFrom) {
        this.flagNameFrom = flagNameFrom;
    }

    public void setLanguageNameFrom(String languageNameFrom) {
        this.languageNameFrom = languageNameFrom;
    }

    public String getLangNameTo() {
        return langNameTo;
    }

    public void setLangNameTo(String langNameTo) {
        this.langNameTo = langNameTo;
    }

    /**
     * Uses the shared DBManager.getInstance object to open the database, insert one row and close
     * it again, in that order, before returning the insert's result.
     */
    public long saveRecentRecords(Context mContext) {

        ContentValues contentValues = new ContentValues();
        // Each key must match a column name of the translation table exactly, including spellings
        // such as input_sentense, so keep these keys in step with the table schema.
        contentValues.put("input_sentense", inputSentence);
        contentValues.put("translation", translatedResult);
        contentValues.put("languageNameFrom", languageNameFrom);
        contentValues.put("languageNameTo", langNameTo);
        contentValues.put("fromLangLocale", langLocaleFrom);
        contentValues.put("toLangLocale", langLocaleTo);
        contentValues.put("fromLangCode", langCodeFrom);
        contentValues.put("toLangCode", langCodeTo);
        contentValues.put("fromFlagName", flagNameFrom);
        contentValues.put("toFlagName", flagNameTo);

        DBManager.getInstance(mContext).open();
        // The returned row id goes back to the caller without being stored in this object's id
        // field.
        long id = DBManager.getInstance(mContext).insert(DBManager.TBL_TRANSLATION, null, contentValues);
        DBManager.getInstance(mContext).close();
        return id;
    }
}
