/*
 * Tests HistoryActivity, the list of saved translations. setUp saves two HistoryModel records and
 * then builds the screen. The tests check that each row copies, shares, speaks and deletes its
 * translated text, and that a menu item deletes everything.
 */
package com.lornerex.englishdictionary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.model.HistoryModel;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    private HistoryActivity history;

    @Before
    public void setUp() {
        Application app = TestSupport.freshApp();
        // "Good morning" is saved first and "The dog is big" second; the second record appears at
        // row 0, so newer records are listed first.
        new HistoryModel("Good morning", "Buenos días", "English", "Spanish", "en_US", "es_ES", "en", "es", "us", "es").saveRecentRecords(app);
        new HistoryModel("The dog is big", "El perro es grande", "English", "Spanish", "en_US", "es_ES", "en", "es", "us", "es").saveRecentRecords(app);
        history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
    }

    /**
     * Clicks the row and discards any activity that click starts, so later checks see only what
     * the inner button does.
     */
    private void tap(int position, int id) {
        TestSupport.clickRow(history.mData_rv, position);
        shadowOf(history).getNextStartedActivity();
        history.mData_rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    @Test
    public void aRowCopiesSharesAndDeletesItsTranslation() {
        tap(0, R.id.to_copy);
        ClipboardManager clipboard = (ClipboardManager) history.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the translated text, not the source text, on the clipboard.
        assertEquals("El perro es grande", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tap(1, R.id.to_share);
        // Share starts a chooser, and the intent it wraps carries the translation from row 1.
        Intent share = shadowOf(history).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Buenos días", share.getStringExtra(Intent.EXTRA_TEXT));

        // Deleting row 0 leaves only the "Buenos días" record, which now sits at row 0.
        tap(0, R.id.delete_btn);
        RecyclerView list = history.mData_rv;
        assertEquals(1, list.getAdapter().getItemCount());
        TestSupport.clickRow(list, 0);
        assertEquals("Buenos días", history.mHistoryData.get(0).getTranslatedResult());
    }

    @Test
    public void theMenuDeletesAllAndShowsTheEmptyText() {
        shadowOf(history).clickMenuItem(R.id.action_delete_history);
        assertEquals(0, history.mData_rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, history.mEmptyHistory_txtv.getVisibility());
    }

    @Test
    public void theSpeakerSpeaksTheTranslationInItsTargetLocale() {
        // The speech engine exists once the screen is built, but onInit must be told SUCCESS
        // before a tap can speak.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        tap(0, R.id.to_speaker_btn);
        assertEquals("El perro es grande", shadowOf(tts).getLastSpokenText());
        // Speech uses the record's target locale, es_ES, rather than US English.
        assertEquals(new Locale("es", "ES"), shadowOf(tts).getCurrentLanguage());
    }
}
