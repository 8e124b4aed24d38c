package com.lornerex.helper;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the plain settings shipped in assets/app_settings.properties. A missing file or key gives
 * "".
 */
public class FileIOUtils {

    private static final String SETTINGS_FILE = "app_settings.properties";

    /**
     * The speech audio URL template, with "**" for the language and "##" for the text.
     */
    public static String getOData(Context context) {
        return readSetting(context, "speech_url");
    }

    /**
     * The translation endpoint that Translator queries.
     */
    public static String getDData(Context context) {
        return readSetting(context, "translator_url");
    }

    private static String readSetting(Context context, String key) {
        Properties properties = new Properties();
        try (InputStream is = context.getAssets().open(SETTINGS_FILE)) {
            properties.load(is);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return properties.getProperty(key, "");
    }
}
