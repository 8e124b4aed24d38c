/*
 * Opens the phrase database through SQLiteAssetHelper, which supplies the file from the app's
 * assets under the name and schema version set here.
 */
package com.lornerex.db;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DBHelper_Phrase extends SQLiteAssetHelper {

    public static final String DATABASE_NAME = "db_prahse.db";
    private static final int DATABASE_VERSION = 1;

    public DBHelper_Phrase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


}
