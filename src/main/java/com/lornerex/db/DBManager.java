/*
 * Holds one shared SQLite connection to the dictionary database and wraps the queries the app runs
 * against it. getInstance builds the single instance and opens the database through the nested
 * asset helper, and createDataBase can then replace the on-disk file with the bundled asset when
 * shared preferences show an older version. The keys table holds each word with its reference id
 * and its isFav and isHistory flags, description holds definitions keyed by that id, and
 * tbl_favorite, tbl_history and tbl_translation hold the user's lists. Every query goes through
 * the db field, so getInstance or open must run before any of them.
 */
package com.lornerex.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.lornerex.model.DefinitionModel;
import com.lornerex.model.DictonaryModel;
import com.lornerex.model.HistoryModel;
import com.lornerex.sharedPreference.SharedPref;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DBManager {

    /**
     * Asset that copyDataBase writes over the helper's database file.
     */
    private static final String DATABASE_ASSET_PATH = "databases/dictionary.db";
    /**
     * Compared with the "db_version" preference in createDataBase; a stored value below it makes
     * an existing file be deleted and copied again.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * Column names of tbl_translation, all read back by getHistoryRecords; ID also sets the
     * newest-first order there.
     */
    public static final String INPUT_SENTENCE = "input_sentense";
    public static final String TRANSALATION = "translation";
    public static final String LANGUAGENAMEFROM = "languageNameFrom";
    public static final String LANGUAGE_NAME_TO = "languageNameTo";
    public static final String FROMLANGUAGELOCALE = "fromLangLocale";
    public static final String TOLANGUAGELOCALE = "toLangLocale";
    public static final String TOLANGUAGECODE = "toLangCode";
    public static final String FROMLANGUAGECODE = "fromLangCode";
    public static final String ID = "id";
    public static final String FLAG_NAME_FROM = "fromFlagName";
    public static final String FLAG_NAME_TO = "toFlagName";
    public static String TBL_TRANSLATION = "tbl_translation";

    /**
     * Columns of tbl_favorite; checkFavorite and getFavoriteItems read rows by position, so they
     * expect the id in column 0 and the word in column 1.
     */
    public String FAVORITE_ID = "_idref" ;
    public String FAVORITE_WORD = "word";
    public String FAVORITE_WASID = "wordasID";

    /**
     * Columns of tbl_history; HISTORY_ID holds the word id, and the positional readers expect it
     * in column 0.
     */
    public String HISTORY_ID = "id" ;
    public String HISTORY_WORD = "word";
    public String HISTORY_WASID = "wordsasID";
    public String HISTORY_COUNTER = "word_calling_counter";
    public String HISTORY_TIME="update_time";

    /**
     * The keys table maps each word to _idref, the id that description rows use as their _id.
     */
    private static final String TBL_WORDS = "keys";
    public static final String W_WORDS = "word";
    public static final String W_ID_REF = "_idref";

    /**
     * Columns of the description table, except DES_ISFAV and DES_ISHISTORY, which the methods here
     * only use as columns of the keys table.
     */
    private String TBL_DESCRIPTION = "description";
    public static final String DES_ID = "_id";
    public static final String DES_DEF = "definition";
    public static final String DES_CAT = "category";
    public static final String DES_SYNO = "synonyms";
    public static final String DES_HYPONYMS = "hyponyms";
    public static final String DES_INSTANCE_HYPO = "instanceHyponyms";
    public static final String DES_HYPERNYMS = "hypernyms";
    public static final String DES_INSTANCE_HYPERNYMS = "instanceHypernyms";
    public static final String DES_PART_HOLNYMS = "partHolonyms";
    public static final String DES_MEMBER_HOLONYMS = "memberHolonyms";
    public static final String DES_SUB_HOLONYMS = "substanceHolonyms";
    public static final String DES_PART_MERONYMS = "partMeronyms";
    public static final String DES_MEMBER_MERONYMS = "memberMeronyms";
    public static final String DES_SUB_MERONYMS = "substanceMeronyms";
    public static final String DES_EXAMPLES = "examples";
    public static final String DES_ANTONYMS = "antonyms";
    public static final String DES_ISFAV = "isFav";
    public static final String DES_ISHISTORY = "isHistory";
    public static final String DES_SIMILAR = "similar";
    public static final String DES_ALSO = "also";

    /**
     * Singleton instance; createDataBase resets it to null so the next getInstance call builds a
     * fresh one.
     */
    private static DBManager manager = null;
    /**
     * Static and replaced by every constructor call, so it always belongs to the most recently
     * built instance.
     */
    private static DatabaseHelper DBHelper = null;
    private final Context context;
    private SQLiteDatabase db;
    private String TBL_FAV = "tbl_favorite";
    private String TBL_HISTORY = "tbl_history";

    /**
     * Constructor should be private to prevent direct instantiation.
     * make call to static method "getInstance()" instead.
     */
    private DBManager(Context ctx) {
        this.context = ctx;
        // The helper only records name and version here; the file is created or opened later by
        // getWritableDatabase or getReadableDatabase.
        DBHelper = new DatabaseHelper(context);
    }

    /**
     * Only the first caller's context is kept; later calls return the same instance and ignore
     * their argument until createDataBase clears it.
     */
    public static DBManager getInstance(Context context) {
        if (manager == null) {
            manager = new DBManager(context);
            // Opening here means queries work straight after getInstance, without a separate call
            // to open.
            manager.db = DBHelper.getWritableDatabase();


        }
        return manager;
    }

    /**
     * Reassigns db from the helper, which hands back the already open database if there is one, so
     * calling it twice is harmless.
     */
    public DBManager open() throws SQLException {
        db = DBHelper.getWritableDatabase();
        return this;
    }
    /**
     * Closes the helper's database; db still refers to it, so open must run again before further
     * queries.
     */
    public void close() {
        DBHelper.close();
    }

    /**
     * Creates a empty database on the system and rewrites it with your own database.
     */
    public void createDataBase() throws IOException {

        // A missing preference reads as true, so on the first run the file check and version check
        // below both take place.
        boolean dbExist = SharedPref.getInstance(context).getBooleanPref("exist", true);
        if (dbExist) {
            dbExist = checkDataBase();
            // Missing version reads as 0, which is below DATABASE_VERSION of 1, so an existing
            // file is replaced once; for example stored 0 and file present gives a delete and a
            // fresh copy.
            int version = SharedPref.getInstance(context).getIntPref("db_version", 0);
            if (dbExist && version < DATABASE_VERSION) {
                // Needs manager to be set, that is getInstance must have run first, since its open
                // connection is closed before the file is deleted.
                manager.db.close();
                manager = null;
                context.deleteDatabase(DatabaseHelper.DATABASE_NAME);
                version = SharedPref.getInstance(context).getIntPref("db_version", DATABASE_VERSION);
                // Saving false makes later calls skip the whole block, since the check at the top
                // then fails.
                SharedPref.getInstance(context).savePref("exist", false);
                dbExist = false;
            }
            if (!dbExist) {
                //create blank db
                DBHelper.getReadableDatabase();
                DBHelper.close();
                try {
                    copyDataBase();
                } catch (IOException e) {
                    // A copy failure is rethrown as an Error, so it is not caught by callers that
                    // only handle IOException.
                    throw new Error(e.getMessage());
                }
            }
        }

    }

    /**
     * Check if the database already exist to avoid re-copying the file each time you open the application.
     */
    private boolean checkDataBase() {
        SQLiteDatabase checkDB = null;
        try {
            String myPath = context.getDatabasePath(DatabaseHelper.DATABASE_NAME).getPath();
            // Read-only open throws SQLiteException when the file is missing or unreadable,
            // leaving checkDB null.
            checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
            //database not exist
        }
        if (checkDB != null)
            checkDB.close();
        // True only when the open succeeded; the connection is closed at once because it was
        // opened just to test.
        return checkDB == null ? false : true;
    }

    /**
     * Copies your database from your local assets-folder to the just created empty database in the
     * system folder, from where it can be accessed and handled.
     * This is done by transferring byte stream.
     */
    public void copyDataBase() throws IOException {
        // Path to the just created empty db
        String path = context.getDatabasePath(DatabaseHelper.DATABASE_NAME).getPath();
        // The asset is DATABASE_ASSET_PATH; the target is the helper's database file. The target is
        // overwritten byte for byte in 1 KB chunks, and read() returns -1 at the end, which stops
        // the loop.
        InputStream myInput = context.getAssets().open(DATABASE_ASSET_PATH);
        // FileOutputStream fails if the database directory does not yet exist, which is why
        // createDataBase opens the helper before calling this.
        OutputStream myOutput = new FileOutputStream(path);
        //transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    // insert query
    public long insert(String table, String nullColumnHack, ContentValues values) {
        // Returns the new row id, or -1 when SQLite rejects the insert.
        return db.insert(table, nullColumnHack, values);
    }

    // update or insert query
    public int updateOrInsert(String table, String nullColumnHack, ContentValues values, String whereClause, String[] whereArgs) {
        // Tries an update first, which returns how many rows matched the where clause.
        int row = db.update(table, values, whereClause, whereArgs);

        if (row == 0) {
            // When nothing matched, inserts instead and returns the new row id cast to int, or -1
            // on failure, so the result mixes a count and an id.
            row = (int) db.insert(table, nullColumnHack, values);
        }

        return row;
    }

    /**
     * Looks up a word in keys by exact match and returns its _idref, or 0 when no row matches.
     */
    public int getRefIdFromWordAsId(String word) {

        int iWordId = 0;

        Cursor c = null;

        String[] result_columns = new String[]{W_ID_REF, W_WORDS};

        String where = "word=?";

        String whereArgs[] = {String.valueOf(word)};

        c = db.query(TBL_WORDS, result_columns, where, whereArgs, null, null, null, null);

        // Only the first matching row is used; column 0 is _idref because of the order in
        // result_columns.
        if (c != null && c.moveToFirst()) {

            iWordId = c.getInt(0);
        }

        c.close();

        return iWordId;
    }

    public ArrayList<HistoryModel> getHistoryRecords() {
        ArrayList<HistoryModel> historyList = new ArrayList<HistoryModel>();

        Cursor cursor = null;

        String[] result_columns = new String[]{INPUT_SENTENCE, TRANSALATION, LANGUAGENAMEFROM,
                LANGUAGE_NAME_TO, FROMLANGUAGELOCALE, TOLANGUAGELOCALE, TOLANGUAGECODE,
                FROMLANGUAGECODE, ID, FLAG_NAME_FROM, FLAG_NAME_TO, };
        // Highest id first, so the newest translations come first in the returned list.
        String order_by = ID + " DESC";
        cursor = db.query(TBL_TRANSLATION, result_columns, null, null, null, null, order_by);
        if (cursor != null) {
            HistoryModel historyModel;
            if (cursor.moveToFirst()) {
                do {

                    String input_sentences = cursor.getString(cursor.getColumnIndex(INPUT_SENTENCE));
                    String translation = cursor.getString(cursor.getColumnIndex(TRANSALATION));
                    String fromlanguage = cursor.getString(cursor.getColumnIndex(LANGUAGENAMEFROM));
                    String tolanguage = cursor.getString(cursor.getColumnIndex(LANGUAGE_NAME_TO));
                    String from_lang_locale = cursor.getString(cursor.getColumnIndex(FROMLANGUAGELOCALE));
                    String to_lang_lacale = cursor.getString(cursor.getColumnIndex(TOLANGUAGELOCALE));
                    String from_lang_code = cursor.getString(cursor.getColumnIndex(FROMLANGUAGECODE));
                    String to_lang_code = cursor.getString(cursor.getColumnIndex(TOLANGUAGECODE));
                    String from_flag_name = cursor.getString(cursor.getColumnIndex(FLAG_NAME_FROM));
                    String to_flag_name = cursor.getString(cursor.getColumnIndex(FLAG_NAME_TO));
                    int id = cursor.getInt(cursor.getColumnIndex(ID));

                    historyModel = new HistoryModel(input_sentences, translation, fromlanguage, tolanguage, from_lang_locale, to_lang_lacale, from_lang_code,
                            to_lang_code, from_flag_name, to_flag_name);

                    historyList.add(historyModel);
                    // The id is set after the model is built because the constructor used here
                    // takes no id.
                    historyModel.setId(id);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return historyList;
    }

// end history

    public void updateFavWord(int id, String fav) {

        ContentValues cv = new ContentValues();

        cv.put(DES_ISFAV, fav);

        int update = db.update(TBL_WORDS, cv, W_ID_REF + "= " + id, null);
        // Logs the number of rows changed; 0 means no keys row had this id.
        Log.e("update", String.valueOf(update));
    }

    /**
     * Marks the keys row with this _idref as seen, which is what getWordsByHistory later selects
     * on.
     */
    public void updateHistoryWord(int id) {

        ContentValues cv = new ContentValues();

        cv.put(DES_ISHISTORY, 1);

        int update = db.update(TBL_WORDS, cv, W_ID_REF + "= " + id, null);
        Log.e("update", String.valueOf(update));
    }

    /**
     * Returns one DefinitionModel per description row whose _id equals wordId, or an empty list
     * when none match.
     */
    public ArrayList<DefinitionModel> getAllRecordsDefiniton(int wordId) {


        String[] columns = new String[]{DES_ID, DES_DEF, DES_CAT, DES_SYNO, DES_HYPONYMS, DES_INSTANCE_HYPO, DES_HYPERNYMS, DES_INSTANCE_HYPERNYMS, DES_PART_HOLNYMS, DES_MEMBER_HOLONYMS, DES_SUB_HOLONYMS,
                DES_PART_MERONYMS, DES_MEMBER_MERONYMS, DES_SUB_MERONYMS, DES_EXAMPLES, DES_ANTONYMS, DES_SIMILAR, DES_ALSO};

        ArrayList<DefinitionModel> wordsList = new ArrayList<>();
        wordsList.clear();

        DefinitionModel defn = null;
        Cursor cursor = null;
        try {

            cursor = db.query(
                    TBL_DESCRIPTION, columns, // columns to return
                    DES_ID + "=?", new String[]{String.valueOf(wordId)}, // selection args
                    null, // group by
                    null, // having
                    null); // order by

            if (cursor.moveToFirst()) {
                do {
                    defn = new DefinitionModel();

                    // Indexes follow the columns array above: 0 to 3 are id, definition, category
                    // and synonyms, and 14 to 17 are examples, antonyms, similar and also;
                    // reordering that array changes which value lands in each setter.
                    defn.setDefId(cursor.getInt(0));
                    defn.setDef(cursor.getString(1));
                    defn.setCategory(cursor.getString(2));
                    defn.setSynonyms(cursor.getString(3));
                    defn.setExamples(cursor.getString(14));
                    defn.setAntonyms(cursor.getString(15));
                    defn.setSimilar(cursor.getString(16));
                    defn.setAlso(cursor.getString(17));

                    // add collect object of data in array list
                    wordsList.add(defn);
                } while (cursor.moveToNext());
            }
        } finally {
            // The finally block closes the cursor even when reading a row throws.
            if (cursor != null)
                cursor.close();
        }
        return wordsList;
    }

    /**
     * Returns every distinct word and _idref pair from keys, in the order SQLite yields them.
     */
    public ArrayList<DictonaryModel> getWordsList() {

        ArrayList<DictonaryModel> wordsList = new ArrayList<DictonaryModel>();

        Cursor cursor = db.query(true, TBL_WORDS,
                new String[]{W_WORDS, W_ID_REF},

                null, null, null, null, null, null);

        if (cursor.moveToFirst()) {
            do {
                String words = cursor.getString(cursor.getColumnIndex(W_WORDS));
                int wordId = cursor.getInt(cursor.getColumnIndex(W_ID_REF));

                DictonaryModel dic = new DictonaryModel(words, wordId);
                wordsList.add(dic);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return wordsList;
    }

    /**
     * Prefix search: for word "ap" the pattern is "ap%", matching "apple" and "apt"; SQLite LIKE
     * ignores ASCII case, and a % or _ inside word acts as a wildcard too.
     */
    public ArrayList<DictonaryModel> getWordsListByAplbahtes(String word) {

        ArrayList<DictonaryModel> wordsList = new ArrayList<DictonaryModel>();

        Cursor cursor = db.query(true, TBL_WORDS,
                new String[]{W_ID_REF, W_WORDS},

                W_WORDS + " LIKE ?", new String[]{word + "%"}, null, null, null, null);

        if (cursor.moveToFirst()) {
            do {

                String words = cursor.getString(cursor.getColumnIndex(W_WORDS));
                int wordId = cursor.getInt(cursor.getColumnIndex(W_ID_REF));

                DictonaryModel dic = new DictonaryModel(words, wordId);
                wordsList.add(dic);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return wordsList;
    }

    /**
     * Builds one model per description row for this id, with the synonyms text in the word slot
     * and the id alongside.
     */
    public ArrayList<DictonaryModel> getSynonymList(int id) {

        ArrayList<DictonaryModel> wordsList = new ArrayList<DictonaryModel>();


        Cursor cursor = db.query(true, TBL_DESCRIPTION,
                new String[]{DES_ID, DES_SYNO},
                DES_ID + "= '" + id + "'", null, null, null, null, null);

        if (cursor.moveToFirst()) {
            do {

                int wordId = cursor.getInt(cursor.getColumnIndex(DES_ID));
                String synonums = cursor.getString(cursor.getColumnIndex(DES_SYNO));

                DictonaryModel dic = new DictonaryModel(synonums, wordId);
                wordsList.add(dic);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return wordsList;
    }

    /**
     * Returns the open cursor, so the caller must close it; only rows with a non-null synonyms
     * value are included.
     */
    public Cursor getDataById(int id) throws SQLException {


        String[] columns = new String[]{DES_DEF, DES_EXAMPLES, DES_SYNO};

        Cursor cursor = db.query(true, TBL_DESCRIPTION, columns,
                DES_ID + "= '" + id + "'"
                        + " AND " + DES_SYNO + " IS NOT NULL", null, null, null, null, null);


        return cursor;
    }

    //Favorite Item DB Crud operation

    /*For USer Favourite Maintain */

    // add single word to local DB...
    public long addFavorite(int idrefs, String word) {

        ContentValues cv = new ContentValues();

        cv.put(FAVORITE_ID, idrefs);
        cv.put(FAVORITE_WORD, word);

        return db.insert(TBL_FAV, null, cv);
    }

    /**
     * True only when the first keys row for this id has a non-zero isFav; a missing row, or a
     * zero, gives false.
     */
    public boolean isFavouriteWord(int id) {

        Cursor cursor = db.query(true, TBL_WORDS,
                new String[]{W_ID_REF, DES_ISFAV},

                W_ID_REF + "= " + id, null, null, null, null, null);

        if (cursor.moveToFirst()) {

            int arrFav = cursor.getInt(cursor.getColumnIndex(DES_ISFAV));

            if (arrFav != 0) {
                cursor.close();
                return true;
            }
        }
        cursor.close();
        return false;
    }

    /**
     * Scans every favorite row instead of filtering in SQL; it returns true if any row's first
     * column parses to wordId.
     */
    public boolean checkFavorite(int wordId) {

        boolean isfavourite = false;
        Cursor cursor = null;

        cursor = db.query(TBL_FAV, null, null, null, null, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
            while (cursor.isAfterLast() == false) {
                // Integer.parseInt throws NumberFormatException if column 0 is null or not
                // numeric.
                int id = Integer.parseInt(cursor.getString(0));
                if (id == wordId) {
                    isfavourite = true;
                }
                cursor.moveToNext();
            }
        }

        cursor.close();
        return isfavourite;
    }


    /**
     * True when at least one favorite row with this _idref was removed.
     */
    public boolean deleteFavoriteItem(int id) {
        return db.delete(TBL_FAV, FAVORITE_ID + "=" + id, null) > 0;
    }


    /**
     * Reads every keys row by position, taking column 0 as _idref and column 1 as the word, so it
     * depends on the table's column order.
     */
    public ArrayList<DictonaryModel> getAllRecords() {

        ArrayList<DictonaryModel> orderList = new ArrayList<DictonaryModel>();
        orderList.clear();
        Cursor cursor = null;

        cursor = db.query("keys", null, null, null, null, null, null,
                null);

        if (cursor != null) {
            cursor.moveToFirst();
            while (cursor.isAfterLast() == false) {
                int idref = cursor.getInt(0);
                String word = cursor.getString(1);

                orderList.add(new DictonaryModel(word, idref));
                cursor.moveToNext();
            }
        }

        cursor.close();
        return orderList;
    }

// user history maintain

    public int clearHistory() {
        // A where clause of "1" deletes all rows and still returns the count removed.
        return db.delete(TBL_TRANSLATION, "1", null);
    }

    public int deleteHistoryRecid(String history_id) {
        // Deletes by SQLite's built-in rowid, not by the id column; history_id is bound as an
        // argument.
        return db.delete(TBL_TRANSLATION, "rowId = ? ", new String[] { history_id });
    }

    /**
     * Lists all favorites in table order, with column 0 read as the id and column 1 as the word.
     */
    public ArrayList<DictonaryModel> getFavoriteItems() {

        ArrayList<DictonaryModel> orderList = new ArrayList<DictonaryModel>();
        orderList.clear();


        Cursor cursor = null;

        cursor = db.query(TBL_FAV, null, null, null, null, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
            while (cursor.isAfterLast() == false) {
                int idrefs = cursor.getInt(0);
                String word = cursor.getString(1);

                orderList.add(new DictonaryModel(word, idrefs));
                cursor.moveToNext();
            }
        }

        cursor.close();
        return orderList;
    }

    //History Item DB Crud operation

    // add single word to local DB...
    public long addHistoryItem(int wordID, String word) {

        ContentValues cv = new ContentValues();

        cv.put(HISTORY_ID, wordID);
        cv.put(HISTORY_WORD, word);
        cv.put(HISTORY_TIME,2.0);

        return db.insert(TBL_HISTORY, null, cv);
    }
    /**
     * Rewrites the history row with this word id using the same three values as addHistoryItem;
     * nothing changes if no such row exists.
     */
    public void updateHistoryItem(int wordID, String word){
        ContentValues cv = new ContentValues();

        cv.put(HISTORY_ID, wordID);
        cv.put(HISTORY_WORD, word);
        cv.put(HISTORY_TIME,2.0);

        db.update(TBL_HISTORY, cv, HISTORY_ID + "=" + wordID, null);
    }


    /**
     * The where clause already limits rows to this id, so any row found returns true and none
     * returns false.
     */
    public boolean isHistoryeWord(int id) {

        Cursor cursor = db.query(true, TBL_HISTORY,
                new String[]{HISTORY_ID, HISTORY_WORD},

                HISTORY_ID + "= " + id, null, null, null, null, null);

        if (cursor.moveToFirst()) {

            int arrHistory = cursor.getInt(cursor.getColumnIndex(HISTORY_ID));

            if (arrHistory == id) {
                cursor.close();
                return true;
            }
        }
        cursor.close();
        return false;
    }

    /**
     * Returns 1 when some history row's first column parses to id, else 0; every row is scanned.
     */
    public int checkHistoryItem(int id) {

        int historyItemId = 0;
        Cursor cursor = null;

        cursor = db.query(TBL_HISTORY, null, null, null, null, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
            while (cursor.isAfterLast() == false) {
                int historyID = Integer.parseInt(cursor.getString(0));

                if (historyID == id) {
                    historyItemId = 1;
                }
                cursor.moveToNext();
            }
        }
        cursor.close();
        return historyItemId;
    }



    //Get All Word Which User Favorite
    public ArrayList<DictonaryModel> getWordsByFav() {

        ArrayList<DictonaryModel> favoriteList = new ArrayList<DictonaryModel>();

        Cursor cursor = db.query(true, TBL_WORDS,
                new String[]{W_ID_REF, W_WORDS},

                DES_ISFAV + "= '" + "1" + "' ", null, null, null, null, null);

        if (cursor.moveToFirst()) {
            do {
                int wordId = cursor.getInt(cursor.getColumnIndex(W_ID_REF));
                String words = cursor.getString(cursor.getColumnIndex(W_WORDS));
                DictonaryModel dic = new DictonaryModel(words, wordId);
                favoriteList.add(dic);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return favoriteList;
    }

    /**
     * Lists every history row, parsing column 0 as the id; a null or non-numeric value there
     * throws NumberFormatException.
     */
    public ArrayList<DictonaryModel> getHistoryItems() {

        ArrayList<DictonaryModel> historyItemList = new ArrayList<DictonaryModel>();
        historyItemList.clear();


        Cursor cursor = null;

        cursor = db.query(TBL_HISTORY, null, null, null, null, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
            while (cursor.isAfterLast() == false) {
                int historyId = Integer.parseInt(cursor.getString(0));
                String word = cursor.getString(1);


                historyItemList.add(new DictonaryModel(word, historyId));
                cursor.moveToNext();
            }
        }

        cursor.close();
        return historyItemList;
    }

    //Get All Word Which User History
    public ArrayList<DictonaryModel> getWordsByHistory() {

        ArrayList<DictonaryModel> historyList = new ArrayList<DictonaryModel>();

        Cursor cursor = db.query(true, TBL_WORDS,
                new String[]{W_ID_REF, W_WORDS},

                DES_ISHISTORY + "= '" + "1" + "' ", null, null, null, W_ID_REF + " DESC", null);

        if (cursor.moveToFirst()) {
            do {
                int wordId = cursor.getInt(cursor.getColumnIndex(W_ID_REF));
                String words = cursor.getString(cursor.getColumnIndex(W_WORDS));
                DictonaryModel dic = new DictonaryModel(words, wordId);
                historyList.add(dic);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return historyList;
    }

    /**
     * A null where clause removes every row of tbl_history; the count is not returned.
     */
    public void deleteAllHistory() {
        db.delete(TBL_HISTORY, null, null);
    }

    /**
     * This Class does preform create and update your database if needed.
     */
    private static class DatabaseHelper extends SQLiteAssetHelper {
        public static final String DATABASE_NAME = "dictionary.db";
        private static final int DATABASE_VERSION = 1;

        public DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

    }
}
