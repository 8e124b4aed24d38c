/*
 * Gives the app one shared access point to a prebuilt SQLite phrase database that ships in assets.
 * createDataBase copies the asset into the app's database path when no database is there yet,
 * open() then gets a writable handle from the helper, and each query method reads one table
 * through that shared handle into model objects. The query methods use the database field
 * directly, so open() must have run before any of them, and close() releases the handle. Each
 * reader walks its cursor from the first row to the last, builds one model per row from named
 * columns, and closes the cursor before returning.
 */
package com.lornerex.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.lornerex.model.ConversationModel;
import com.lornerex.model.IVerbsFullModel;
import com.lornerex.model.IdiomModel;
import com.lornerex.model.MostPhrasesModel;
import com.lornerex.model.ProverbsModel;
import com.lornerex.model.ReadTestQuizModel;
import com.lornerex.model.VocaFiveWordsModel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DBManager_Phrase {

    /**
     * Holds the same Context as context; checkDataBase and copyDataBase use this one, and the
     * constructor passes the other to the helper.
     */
    Context mContext;

    private final Context context;

    // Database Name
    public static final String DATABASE_ASSET_PATH = "databases/db_prahse.db";
    // table names

    public static final String TBL_WORDS = "table_words";
    public static final String TBL_Topics = "Topics";
    public static final String TBL_TopicPhrases = "TopicPhrases";
    public static final String TBL_ReadTestQuiz = "ReadTestQuiz";
    public static final String TBL_MostPhrases = "MostPhrases";
    public static final String TBL_CONVERSATION = "tbl_conversation";
    public static final String TBL_MostWords = "MostWords";
    public static final String TBL_Voca5000Words = "Voca5000Words";
    public static final String TBL_Proverbs = "Proverbs";
    public static final String TBL_IVerbsFull = "IVerbsFull";


    /**
     * Null until open() is called; every query method reads through this one handle.
     */
    private SQLiteDatabase database;
    /**
     * Created on the first getInstance call and reused after that, so the Context passed first is
     * the one kept.
     */
    private static DBManager_Phrase instance;
    /**
     * Static, but it is assigned only in the private constructor, which getInstance runs once.
     */
    private static DBHelper_Phrase mDBHelper;

    private DBManager_Phrase(Context c) {
        context = c;
        mContext = c;
        mDBHelper = new DBHelper_Phrase(context);

    }

    /**
     * Lazy singleton: later calls ignore their Context argument and return the existing instance.
     */
    public static DBManager_Phrase getInstance(Context c) {
        if (instance == null) {
            instance = new DBManager_Phrase(c);
        }
        return instance;
    }


    /**
     * Must run before any query, because every reader calls methods on database without a null
     * check.
     */
    public void open() {
        database = mDBHelper.getWritableDatabase();
    }


    /**
     * Closes the handle but leaves the field set, so any query after this needs another open()
     * first.
     */
    public void close() {
        if (database != null) {
            database.close();
        }
    }

    /**
     * The asset is copied only when checkDataBase cannot open a database file at the device path;
     * if a file is already there, it is left as it is and the asset is not copied again.
     */
    public void createDataBase() throws IOException {
        boolean mDataBaseExist = checkDataBase();
        if (!mDataBaseExist) {
            // By calling this method and empty database will be created into
            // the default system path of your application so we are going to be
            // able to overwrite that database with our database.
            SQLiteDatabase mDataBase = mDBHelper.getReadableDatabase();
            // The handle is closed right away, so the helper does not hold the file open while
            // copyDataBase writes over it.
            mDataBase.close();
            try {
                copyDataBase();
            } catch (IOException mIOException) {
                // A copy failure is rethrown as an Error, which a catch of IOException or
                // Exception in the caller does not intercept.
                throw new Error("Error copying database");
            }
        }
    }

    // Check database already exists or not
    private boolean checkDataBase() {
        SQLiteDatabase checkDB = null;
        // Existence is tested by trying to open the file read-only; a missing or unreadable file
        // raises SQLiteException, which is swallowed and leaves checkDB null, so the method
        // returns false.
        try {
            String myPath = mContext.getDatabasePath(DBHelper_Phrase.DATABASE_NAME).getPath();
            checkDB = SQLiteDatabase.openDatabase(myPath, null,
                    SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
        }
        // The probe handle is closed at once, since only whether the open succeeded matters.
        if (checkDB != null) {
            checkDB.close();
        }
        return checkDB != null ? true : false;
    }

    // Copy database from assets to the app's database path
    public void copyDataBase() throws IOException {

        // Path the system database
        String outFileName = mContext.getDatabasePath(DBHelper_Phrase.DATABASE_NAME).getPath();
        // The asset is DATABASE_ASSET_PATH; the device file is the helper's database file.
        InputStream mInput = mContext.getAssets().open(DATABASE_ASSET_PATH);
        //Open the empty database as the output stream
        OutputStream mOutput = new FileOutputStream(outFileName);

        // transfering bytes from inputfile to output file
        byte[] mBuffer = new byte[1024];
        int mLength;
        // Reads up to 1024 bytes per pass and writes only the count read; a 2500-byte asset, for
        // example, is written as 1024, 1024 and 452 bytes, and then read returns -1 and the loop
        // ends.
        while ((mLength = mInput.read(mBuffer)) > 0) {
            mOutput.write(mBuffer, 0, mLength);
        }

        // Closing streams
        mOutput.flush();
        // FileOutputStream truncated the file when it was opened, so after the flush and close the
        // asset bytes have replaced the empty database the helper created.
        mOutput.close();
        mInput.close();
    }


    /**
     * Returns up to limit quiz rows in random order; with limit 5 the query ends in "ORDER BY
     * RANDOM() LIMIT 5" and yields at most five questions, or fewer if the table is smaller.
     * Because limit is an int, it can be joined into the SQL text. The question text, the four
     * options A to D and the correct answer are all read as strings.
     */
    public List<ReadTestQuizModel> getQuestionGujSingle(int limit) {

        List<ReadTestQuizModel> modelList = new ArrayList<>();
        String countQuery = "select *  FROM  " + TBL_ReadTestQuiz + "  ORDER BY RANDOM() LIMIT " + limit;
        // Logs the built SQL under the tag "sql" at error level on every call.
        Log.e("sql", countQuery);
        Cursor cursor = database.rawQuery(countQuery, null);
        ReadTestQuizModel modelQuestion = null;
        if (cursor != null) {
            // moveToFirst returns false for an empty result, so an empty table gives an empty
            // list, not null.
            if (cursor.moveToFirst()) {
                do {
                    modelQuestion = new ReadTestQuizModel();
                    modelQuestion.setQContent(cursor.getString(cursor
                            .getColumnIndex("QContent")));
                    modelQuestion.setAnswerC(cursor.getString(cursor
                            .getColumnIndex("AnswerC")));
                    modelQuestion.setCorrectAnswer(cursor.getString(cursor
                            .getColumnIndex("CorrectAnswer")));
                    modelQuestion.setAnswerA(cursor.getString(cursor
                            .getColumnIndex("AnswerA")));
                    modelQuestion.setAnswerB(cursor.getString(cursor
                            .getColumnIndex("AnswerB")));
                    modelQuestion.setAnswerD(cursor.getString(cursor
                            .getColumnIndex("AnswerD")));
                    modelList.add(modelQuestion);
                } while (cursor.moveToNext());

            }
            cursor.close();

        }
        return modelList;
    }

    /**
     * Loads every row of the most-phrases table in cursor order, reading id and catID as ints and
     * the phrase as text.
     */
    public List<MostPhrasesModel> getPhrase() {
        List<MostPhrasesModel> modelList = new ArrayList<>();
        String countQuery = "select *  FROM  " + TBL_MostPhrases;
        Cursor cursor = database.rawQuery(countQuery, null);
        MostPhrasesModel mostPhrasesModel = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    mostPhrasesModel = new MostPhrasesModel();
                    mostPhrasesModel.setId(cursor.getInt(cursor
                            .getColumnIndex("id")));
                    mostPhrasesModel.setCatID(cursor.getInt(cursor
                            .getColumnIndex("catID")));
                    mostPhrasesModel.setPhrase(cursor.getString(cursor
                            .getColumnIndex("phrase")));
                    modelList.add(mostPhrasesModel);
                } while (cursor.moveToNext());
            }
            cursor.close();

        }
        return modelList;
    }

    /**
     * GROUP BY category returns each distinct category once, so many conversation rows that share
     * a category give one string.
     */
    public List<String> getConversationCat() {
        List<String> modelList = new ArrayList<>();
        String countQuery = "select  category from " + TBL_CONVERSATION + " group by category ";
        Cursor cursor = database.rawQuery(countQuery, null);
        String category = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    category = cursor.getString(cursor
                            .getColumnIndex("category"));
                    modelList.add(category);
                } while (cursor.moveToNext());
            }
            cursor.close();

        }
        return modelList;
    }

    /**
     * The category is bound as a ? argument, so quotes in it cannot change the statement, and only
     * rows with an equal category come back. String.valueOf turns a null argument into the text
     * "null", which is then what gets matched.
     */
    public List<ConversationModel> getConversationCatDetail(String cat) {
        List<ConversationModel> modelList = new ArrayList<>();
        String countQuery = "select  * from " + TBL_CONVERSATION + " where  category=?";
        Cursor cursor = database.rawQuery(countQuery, new String[]{String.valueOf(cat)});
        ConversationModel categoryModel = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    categoryModel = new ConversationModel();
                    categoryModel.setTitle(cursor.getString(cursor
                            .getColumnIndex("title")));
                    categoryModel.setConversation(cursor.getString(cursor
                            .getColumnIndex("conversation")));
                    categoryModel.setCategory(cursor.getString(cursor
                            .getColumnIndex("category")));
                    modelList.add(categoryModel);
                } while (cursor.moveToNext());
            }
            cursor.close();

        }
        return modelList;
    }


    /**
     * Uses the same bound-parameter pattern, keyed on level. Every column is read as a string, _id
     * and topic_id included, and the three example columns are kept as separate fields.
     */
    public List<IdiomModel> getIdiomModelbylevel(String leve) {
        List<IdiomModel> modelList = new ArrayList<>();
        String countQuery = "select  * from " + TBL_WORDS + " where  level=?";
        Cursor cursor = database.rawQuery(countQuery, new String[]{String.valueOf(leve)});
        IdiomModel categoryModel = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    categoryModel = new IdiomModel();
                    categoryModel.set_id(cursor.getString(cursor
                            .getColumnIndex("_id")));
                    categoryModel.setTopic_id(cursor.getString(cursor
                            .getColumnIndex("topic_id")));
                    categoryModel.setLevel(cursor.getString(cursor
                            .getColumnIndex("level")));
                    categoryModel.setTopic_0(cursor.getString(cursor
                            .getColumnIndex("topic_0")));
                    categoryModel.setTopic_1(cursor.getString(cursor
                            .getColumnIndex("topic_1")));
                    categoryModel.setIdiom(cursor.getString(cursor
                            .getColumnIndex("idiom")));
                    categoryModel.setMeaning_0(cursor.getString(cursor
                            .getColumnIndex("meaning_0")));
                    categoryModel.setExample_00(cursor.getString(cursor
                            .getColumnIndex("example_00")));
                    categoryModel.setExample_01(cursor.getString(cursor
                            .getColumnIndex("example_01")));
                    categoryModel.setExample_02(cursor.getString(cursor
                            .getColumnIndex("example_02")));

                    modelList.add(categoryModel);
                } while (cursor.moveToNext());
            }
            cursor.close();

        }
        return modelList;
    }

    /**
     * Reads the whole vocabulary table with no filter or ordering, so the list has one entry per
     * table row.
     */
    public List<VocaFiveWordsModel> getvocabuary() {
        List<VocaFiveWordsModel> modelList = new ArrayList<>();
        String countQuery = "select  * from " + TBL_Voca5000Words;
        Cursor cursor = database.rawQuery(countQuery, null);
        VocaFiveWordsModel categoryModel = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    categoryModel = new VocaFiveWordsModel();
                    categoryModel.setId(cursor.getInt(cursor
                            .getColumnIndex("id")));
                    categoryModel.setKeyword(cursor.getString(cursor
                            .getColumnIndex("keyword")));
                    categoryModel.setType(cursor.getString(cursor
                            .getColumnIndex("type")));
                    categoryModel.setDefinition(cursor.getString(cursor
                            .getColumnIndex("definition")));
                    categoryModel.setExample(cursor.getString(cursor
                            .getColumnIndex("example")));

                    modelList.add(categoryModel);
                } while (cursor.moveToNext());
            }
            cursor.close();

        }
        return modelList;
    }

    /**
     * Reads every irregular-verb row; unlike the other readers, it copies no id, only the five
     * form columns and the definition.
     */
    public List<IVerbsFullModel> getirregular() {
        List<IVerbsFullModel> modelList = new ArrayList<>();
        String countQuery = "select  * from " + TBL_IVerbsFull;
        Cursor cursor = database.rawQuery(countQuery, null);
        IVerbsFullModel categoryModel = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    categoryModel = new IVerbsFullModel();

                    categoryModel.setBaseform(cursor.getString(cursor
                            .getColumnIndex("baseform")));
                    categoryModel.setPastsimple(cursor.getString(cursor
                            .getColumnIndex("pastsimple")));
                    categoryModel.setPastpart(cursor.getString(cursor
                            .getColumnIndex("pastpart")));
                    categoryModel.setPerson3rd(cursor.getString(cursor
                            .getColumnIndex("person3rd")));
                    categoryModel.setGerund(cursor.getString(cursor
                            .getColumnIndex("gerund")));
                    categoryModel.setDefinition(cursor.getString(cursor
                            .getColumnIndex("definition")));
                    modelList.add(categoryModel);
                } while (cursor.moveToNext());
            }
            cursor.close();

        }
        return modelList;
    }

    /**
     * Loads all proverbs, copying id, title and desc from each row.
     */
    public List<ProverbsModel> getproverb() {
        List<ProverbsModel> modelList = new ArrayList<>();
        String countQuery = "select  * from " + TBL_Proverbs;
        Cursor cursor = database.rawQuery(countQuery, null);
        ProverbsModel categoryModel = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    categoryModel = new ProverbsModel();
                    categoryModel.setId(cursor.getInt(cursor
                            .getColumnIndex("id")));
                    categoryModel.setTitle(cursor.getString(cursor
                            .getColumnIndex("title")));
                    categoryModel.setDesc(cursor.getString(cursor
                            .getColumnIndex("desc")));

                    modelList.add(categoryModel);
                } while (cursor.moveToNext());
            }
            cursor.close();

        }
        return modelList;
    }

    /**
     * Returns one proverb for the given id. If no row matches, the empty model created before the
     * query is returned, not null; if several rows match, the loop replaces the model each time,
     * so the last row wins.
     */
    public ProverbsModel getproverbbyid(String id) {
        String countQuery = "select  * from " + TBL_Proverbs + " where id = ?";
        Cursor cursor = database.rawQuery(countQuery, new String[]{String.valueOf(id)});
        ProverbsModel categoryModel = new ProverbsModel();
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    categoryModel = new ProverbsModel();
                    categoryModel.setId(cursor.getInt(cursor
                            .getColumnIndex("id")));
                    categoryModel.setTitle(cursor.getString(cursor
                            .getColumnIndex("title")));
                    categoryModel.setDesc(cursor.getString(cursor
                            .getColumnIndex("desc")));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return categoryModel;
    }
}
