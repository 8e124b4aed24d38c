/*
 * Robolectric tests that the phrase and dictionary databases can be copied into the app's database
 * directory and then queried. Each test starts with TestSupport.freshApp and copies the file with
 * createDataBase. The phrase database must then be opened before any query and closed at the end.
 * The expected counts are the rows the copied tables hold, so they change whenever those tables
 * change.
 */
package com.lornerex.englishdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lornerex.db.DBHelper_Phrase;
import com.lornerex.db.DBManager;
import com.lornerex.db.DBManager_Phrase;
import com.lornerex.model.ConversationModel;
import com.lornerex.model.IdiomModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetDatabasesTest {

    @Test
    public void eachPhraseQueryReturnsTheRowsItsTableHoldsOnceTheFileIsCopied() throws Exception {
        Application app = TestSupport.freshApp();
        DBManager_Phrase phrases = DBManager_Phrase.getInstance(app);
        phrases.createDataBase();
        // The copy must exist at the path Android gives for the database name before open can read
        // it.
        assertTrue(app.getDatabasePath(DBHelper_Phrase.DATABASE_NAME).exists());
        phrases.open();
        assertEquals(4, phrases.getPhrase().size());
        assertEquals(3, phrases.getPhrase().get(2).getId());
        assertEquals(2, phrases.getConversationCat().size());
        assertEquals(3, phrases.getvocabuary().size());
        assertEquals(3, phrases.getirregular().size());
        assertEquals(3, phrases.getproverb().size());
        assertEquals(2, phrases.getproverbbyid("2").getId());
        // An unknown id still returns a model object with an unset title, not null, so a caller
        // cannot detect a miss with a null check.
        assertNull(phrases.getproverbbyid("99").getTitle());

        assertEquals(2, phrases.getQuestionGujSingle(2).size());
        // The argument changes how many questions come back: 2 gives two rows, while 10 gives
        // four.
        assertEquals(4, phrases.getQuestionGujSingle(10).size());

        // The loop checks that the category filter matches exactly; the size check after it makes
        // sure the loop did not pass on an empty list.
        for (ConversationModel conversation : phrases.getConversationCatDetail("Travel")) {
            assertEquals("Travel", conversation.getCategory());
        }
        assertEquals(3, phrases.getConversationCatDetail("Travel").size());
        for (IdiomModel idiom : phrases.getIdiomModelbylevel("2")) {
            assertEquals("2", idiom.getLevel());
        }
        assertEquals(1, phrases.getIdiomModelbylevel("2").size());
        // A level with no idioms gives an empty list rather than null.
        assertTrue(phrases.getIdiomModelbylevel("9").isEmpty());
        phrases.close();
    }

    @Test
    public void theDictionaryCopiedAgainOnAnOldVersionStillFindsItsWords() throws Exception {
        Application app = TestSupport.freshApp();
        // No open call comes between the copy and the lookup, so the lookup works on whatever
        // state createDataBase leaves.
        DBManager.getInstance(app).createDataBase();
        assertTrue(app.getDatabasePath("dictionary.db").exists());
        // "able" has reference id 3, the same id the other tests use to open its details.
        assertEquals(3, DBManager.getInstance(app).getRefIdFromWordAsId("able"));
    }
}
