/*
 * A single lazily created instance wraps the app's private preferences file. It serves plain
 * boolean, int and string values by key, plus two language choices, from and to, each stored as
 * five strings under a prefix. Writes go through apply, so they return before reaching disk, while
 * later reads in the same process already see them.
 */
package com.lornerex.sharedPreference;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * App-wide preferences in one shared instance. The translator's languages default to the spinners'
 * default positions, 22 (English) and 27 (Spanish) of assets/languages.json.
 */
public class SharedPref {

    private static final String PREF_NAME = "english_dictionary_pref";
    private static SharedPref instance;
    private final SharedPreferences mPreferences;

    private SharedPref(Context context) {
        // The application context is kept, so the instance does not hold on to the activity that
        // first asked for it.
        mPreferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Only the first call's context is used; contexts passed to later calls are ignored.
     */
    public static SharedPref getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPref(context);
        }
        return instance;
    }

    public boolean getBooleanPref(String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    public int getIntPref(String key, int defaultValue) {
        return mPreferences.getInt(key, defaultValue);
    }

    public String getStringPref(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    public void savePref(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public void savePref(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public void setFromLanguage(String id, String languageCode, String countryCode, String flag, String language) {
        saveLanguage("from_", id, languageCode, countryCode, flag, language);
    }

    public void setToLanguage(String id, String languageCode, String countryCode, String flag, String language) {
        saveLanguage("to_", id, languageCode, countryCode, flag, language);
    }

    public HashMap<String, String> getFromLanguage() {
        // These are the defaults used when no from-language was ever saved: id "23", en-US,
        // English.
        return getLanguage("from_", "23", "en", "US", "us", "English");
    }

    public HashMap<String, String> getToLanguage() {
        // These are the to-language defaults: id "28", es-ES, Spanish.
        return getLanguage("to_", "28", "es", "ES", "es", "Spanish");
    }

    /**
     * All five keys go in one apply, so a reader sees either the old choice or the new one, never
     * a mix.
     */
    private void saveLanguage(String side, String id, String languageCode, String countryCode, String flag, String language) {
        mPreferences.edit()
                .putString(side + "lang_id", id)
                .putString(side + "lang_code", languageCode)
                .putString(side + "country_code", countryCode)
                .putString(side + "flag", flag)
                .putString(side + "language", language)
                .apply();
    }

    /**
     * Keys are the side's prefix with lang_id, lang_code, country_code, flag and language, e.g.
     * "from_lang_code".
     */
    private HashMap<String, String> getLanguage(String side, String id, String languageCode, String countryCode, String flag, String language) {
        HashMap<String, String> map = new HashMap<>();
        // Each key falls back on its own default, so a single missing key gets the default for
        // that field only.
        map.put(side + "lang_id", mPreferences.getString(side + "lang_id", id));
        map.put(side + "lang_code", mPreferences.getString(side + "lang_code", languageCode));
        map.put(side + "country_code", mPreferences.getString(side + "country_code", countryCode));
        map.put(side + "flag", mPreferences.getString(side + "flag", flag));
        map.put(side + "language", mPreferences.getString(side + "language", language));
        return map;
    }
}
