package com.lornerex.sharedPreference;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * Holds the word of the day. Until AlarmReceiver stores one, it answers word 1 of the shipped
 * dictionary.
 */
public class SettingsSharedPref {

    private static final String PREF_NAME = "english_dictionary_settings";
    private final SharedPreferences mPreferences;

    public SettingsSharedPref(Context context) {
        mPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setWOD(int id, String word, String meaning) {
        mPreferences.edit()
                .putString("wod_id", String.valueOf(id))
                .putString("wod_word", word)
                .putString("wod_meaning", meaning)
                .apply();
    }

    /**
     * Keys are "id" (numeric text), "word" and "meaning".
     */
    public HashMap<String, String> getWOD() {
        HashMap<String, String> wod = new HashMap<>();
        wod.put("id", mPreferences.getString("wod_id", "1"));
        wod.put("word", mPreferences.getString("wod_word", "abundant"));
        wod.put("meaning", mPreferences.getString("wod_meaning", "Present in large quantities, more than enough to meet a need."));
        return wod;
    }
}
