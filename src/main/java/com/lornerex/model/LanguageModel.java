/*
 * Describes a language choice: a numeric id, language and country codes, a flag name, a display
 * name, a recent flag and a Locale. The Locale is not derived automatically. It stays null until
 * initializeLocale builds it from the two codes, setLocale sets it, or it is copied from another
 * model. Instances pass between components as Parcelables: writeToParcel writes six values, and
 * the private Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package com.lornerex.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public class LanguageModel implements Parcelable {

    /**
     * Required by the Parcelable contract so Android can rebuild single instances and arrays from
     * a Parcel.
     */
    public static final Creator<LanguageModel> CREATOR = new Creator<LanguageModel>() {
        public LanguageModel createFromParcel(Parcel in) {
            return new LanguageModel(in);
        }

        public LanguageModel[] newArray(int size) {
            return new LanguageModel[size];
        }
    };
    private int id;
    private String language_code;
    private String country_code;
    private String flag;
    private String language;
    /**
     * Not written to the parcel and not copied by the copy constructor, so both kinds of copy
     * start with false; copy() takes it as an explicit argument instead.
     */
    private boolean isRecent = false;

    /**
     * String to Locale
     */
    private Locale locale;
    /**
     * Constructor
     */
    public LanguageModel() {}

    /**
     * Reads the values in exactly the order writeToParcel writes them, so a new field must be
     * added at the same position in both methods.
     */
    private LanguageModel(Parcel in) {
        id = in.readInt();
        language_code = in.readString();
        country_code = in.readString();
        flag = in.readString();
        language = in.readString();
        // The Locale travels as a Serializable, so a null locale comes back as null.
        locale = (Locale) in.readSerializable();
    }

    /**
     * Copies every field except isRecent. Sharing the Locale reference is harmless because Locale
     * is immutable.
     */
    public LanguageModel(LanguageModel languageModel) {
        id = languageModel.getId();
        language_code = languageModel.getLanguageCode();
        country_code = languageModel.getCountryCode();
        flag = languageModel.getFlag();
        language = languageModel.getLanguage();
        locale = languageModel.getLocale();
    }

    /**
     * Does not build the locale, so call initializeLocale afterwards if getLocale will be used.
     */
    public LanguageModel(int id, String language_code, String country_code, String flag, String language, boolean isRecent) {
        this.id = id;
        this.language_code = language_code;
        this.country_code = country_code;
        this.flag = flag;
        this.language = language;
        this.isRecent = isRecent;
    }

    /**
     * Constructor for a language without a country code, so its locale has the language alone.
     */
    public LanguageModel(int id, String language_code, String flag, String language, boolean isRecent) {
        this.id = id;
        this.language_code = language_code;
        this.country_code = "";
        this.flag = flag;
        this.language = language;
        this.isRecent = isRecent;
    }

    /**
     * Overwrites this instance in place, so anyone holding this reference sees the new values. It
     * takes isRecent from the argument rather than from model.
     */
    public void copy(LanguageModel model, boolean isRecent) {
        id = model.getId();
        language_code = model.getLanguageCode();
        country_code = model.getCountryCode();
        flag = model.getFlag();
        language = model.getLanguage();
        locale = model.getLocale();
        this.isRecent = isRecent;
    }

    /**
     * Initialize Locale from language code, country code
     */
    public void initializeLocale() {
        // The Locale constructor throws NullPointerException for a null code, so after the no-arg
        // constructor both codes must be set before this call.
        locale = new Locale(language_code, country_code);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getLanguageCode() {
        return language_code;
    }

    public void setLanguageCode(String language_code) {
        this.language_code = language_code;
    }

    public String getCountryCode() {
        return country_code;
    }

    public void setCountryCode(String country_code) {
        this.country_code = country_code;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public boolean isRecent() {
        return isRecent;
    }

    public void setRecent(boolean isRecent) {
        this.isRecent = isRecent;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(language_code);
        parcel.writeString(country_code);
        parcel.writeString(flag);
        parcel.writeString(language);
        parcel.writeSerializable(locale);
    }
}
