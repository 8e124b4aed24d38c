/*
 * Tests DetailsActivity, which is opened with the intent extras "ID" and "ENG_WORD". The tests
 * cover its definition and synonym lists, the favourite menu item, history recording and speech.
 * Helpers build the screen, read the text of a RecyclerView row, and read the history table. Every
 * database check calls open first on the shared DBManager instance.
 */
package com.lornerex.englishdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.db.DBManager;
import com.lornerex.model.DictonaryModel;
import com.lornerex.sharedPreference.SharedPref;

import java.util.ArrayList;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = TestSupport.freshApp();
    }

    /**
     * Builds the screen through its full lifecycle with the word's id and text as extras; in these
     * tests id 3 is "able" and id 8 is "big".
     */
    private DetailsActivity open(int id, String word) {
        Intent intent = new Intent(app, DetailsActivity.class).putExtra("ID", id).putExtra("ENG_WORD", word);
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that has not been bound, so the list
     * must be laid out before this helper is called.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private ArrayList<DictonaryModel> history() {
        DBManager.getInstance(app).open();
        return DBManager.getInstance(app).getHistoryItems();
    }

    @Test
    public void showsNumberedDefinitionsWithEmptyExamplesHiddenAndEverySynonym() {
        DetailsActivity details = open(3, "able");
        assertEquals("Word: able", details.engWordTv.getText().toString());
        RecyclerView definitions = details.definationRv;
        TestSupport.clickRow(definitions, 0);
        assertEquals(2, definitions.getAdapter().getItemCount());
        // Definitions are numbered from one, in the form "n- ".
        assertEquals("1- ", rowText(definitions, 0, R.id.tvDefNumber));
        // The first definition has no example, so its examples view is gone; the second definition
        // has one and shows it.
        assertEquals(View.GONE, definitions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvExamples).getVisibility());
        assertEquals("2- ", rowText(definitions, 1, R.id.tvDefNumber));
        assertEquals(View.VISIBLE, definitions.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvExamples).getVisibility());

        RecyclerView synonyms = details.synonymRv;
        // Tapping the second synonym starts a details screen for "skilled" with that word's own
        // id, 34.
        TestSupport.clickRow(synonyms, 1);
        assertEquals(2, synonyms.getAdapter().getItemCount());
        assertEquals("competent", rowText(synonyms, 0, R.id.synonym_tv_list));
        assertEquals("skilled", rowText(synonyms, 1, R.id.synonym_tv_list));
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals("skilled", next.getStringExtra("ENG_WORD"));
        assertEquals(34, next.getIntExtra("ID", 0));
        // This screen still stands for "able" after the synonym tap.
        shadowOf(details).clickMenuItem(R.id.action_favorite);
        DBManager.getInstance(app).open();
        assertEquals("able", DBManager.getInstance(app).getFavoriteItems().get(0).getWords());
    }

    @Test
    public void theFavouriteItemAddsAndRemovesTheWordWithItsIcon() {
        DetailsActivity details = open(8, "big");
        // The activity keeps its options menu in a private field named "menu", which is read here
        // by reflection so the icon can be checked after each toggle.
        Menu menu = ReflectionHelpers.getField(details, "menu");
        assertEquals(R.drawable.ic_favorite_unfilled, TestSupport.drawableRes(menu.getItem(0).getIcon()));

        // Each click toggles the favourite: the first adds id 8 and fills the icon, and the second
        // removes it and empties the icon again.
        shadowOf(details).clickMenuItem(R.id.action_favorite);
        DBManager.getInstance(app).open();
        assertTrue(DBManager.getInstance(app).checkFavorite(8));
        assertEquals(R.drawable.ic_favorite_filled, TestSupport.drawableRes(menu.getItem(0).getIcon()));

        shadowOf(details).clickMenuItem(R.id.action_favorite);
        DBManager.getInstance(app).open();
        assertFalse(DBManager.getInstance(app).checkFavorite(8));
        assertEquals(R.drawable.ic_favorite_unfilled, TestSupport.drawableRes(menu.getItem(0).getIcon()));
    }

    @Test
    public void openingAWordRecordsItOnceWhileRecentIsOn() {
        open(3, "able");
        // Opening the same word twice leaves only one history row.
        open(3, "able");
        assertEquals(1, history().size());
        assertTrue(DBManager.getInstance(app).isHistoryeWord(3));
        assertFalse(DBManager.getInstance(app).isHistoryeWord(8));
        // With "isRecent" off, opening "big" records nothing, so the count stays at one.
        SharedPref.getInstance(app).savePref("isRecent", false);
        open(8, "big");
        assertEquals(1, history().size());
    }

    @Test
    public void theSpeakerSpeaksTheWordOnceTheEngineIsReady() {
        DetailsActivity details = open(8, "big");
        // After the click the test calls onInit with SUCCESS by hand on the latest engine; only
        // then is the word spoken, in US English.
        details.findViewById(R.id.speech_iv).performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("big", shadowOf(tts).getLastSpokenText());
        assertEquals(Locale.US, shadowOf(tts).getCurrentLanguage());
    }
}
