/*
 * Drives the translator screen end to end: typed or spoken text goes to the translation server,
 * and each result is saved to the history database before the history screen opens. The tests also
 * cover the empty-field and no-translation toasts, the language swap, the history button and how a
 * language's locale is built. Each test starts from the state that freshApp and startMain leave,
 * so spinners begin with English as the source and Spanish as the target.
 */
package com.lornerex.englishdictionary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;

import com.lornerex.db.DBManager;
import com.lornerex.model.HistoryModel;
import com.lornerex.model.LanguageModel;
import com.lornerex.sharedPreference.SharedPref;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Talks to the translation stand-in (stubs/translate-server) on this machine. */
@RunWith(RobolectricTestRunner.class)
public class TranslatorActivityTest {

    private Application app;
    private TranslatorActivity translator;

    @Before
    public void setUp() {
        app = TestSupport.freshApp();
        // The language list comes from the main screen, which the translator card opens from.
        TestSupport.startMain();
        translator = Robolectric.buildActivity(TranslatorActivity.class).setup().get();
    }

    /**
     * Types the text, taps translate, and returns the screen started next, or null if the
     * no-translation toast appeared instead.
     */
    private Intent translate(String text) {
        translator.mTextField.setText(text);
        translator.mTranslation_btn.performClick();
        return awaitNextScreen();
    }

    private Intent awaitNextScreen() {
        // A one-slot array lets the lambda keep the intent it polled, because a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        // Both outcomes end the wait. If neither happens, waitFor gives up after 400 polls of 50
        // ms, about 20 seconds.
        TestSupport.waitFor(() -> (next[0] = shadowOf(translator).getNextStartedActivity()) != null
                || "No translation found!".equals(ShadowToast.getTextOfLatestToast()));
        return next[0];
    }

    /**
     * Opens the database before reading the history table, so the call works even if no activity
     * has opened it yet.
     */
    private ArrayList<HistoryModel> saved() {
        DBManager.getInstance(app).open();
        return DBManager.getInstance(app).getHistoryRecords();
    }

    @Test
    public void typedEnglishIsTranslatedToSpanishSavedAndListedAndTheSecondRequestPassesTheInterstitial() {
        Intent history = translate("the dog is big");
        assertEquals(HistoryActivity.class.getName(), history.getComponent().getClassName());
        // A successful translation clears the field. The saved input is capitalized, so "the dog
        // is big" is stored as "The dog is big".
        assertEquals("", translator.mTextField.getText().toString());
        HistoryModel first = saved().get(0);
        assertEquals("The dog is big", first.getInputSentence());
        assertEquals("El perro es grande", first.getTranslatedResult());
        assertEquals("es_ES", first.getLangLocaleTo());

        // The second request must also reach HistoryActivity, so the interstitial step between
        // requests does not block it.
        assertEquals(HistoryActivity.class.getName(), translate("hello world").getComponent().getClassName());
        assertEquals(2, saved().size());
        HistoryActivity list = Robolectric.buildActivity(HistoryActivity.class, history).setup().get();
        assertEquals(2, list.mData_rv.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyFieldAsksForTextAndAPairTheServerLacksFindsNoTranslation() {
        // With an empty field, only a toast appears and no request is sent.
        translator.mTranslation_btn.performClick();
        assertEquals("Please Write Something To Translate !", ShadowToast.getTextOfLatestToast());

        translator.mToLang_sp.setSelection(11);
        // The spinner's selection callback runs on the main looper, so the looper is idled before
        // the stored target language is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("fr", SharedPref.getInstance(app).getToLanguage().get("to_lang_code"));
        // The server has no pair for the new target, so translate returns null through the toast
        // branch and nothing is saved.
        assertEquals(null, translate("hello"));
        assertEquals(0, saved().size());
    }

    @Test
    public void theSwapButtonExchangesTheLanguagesAndTheSpinners() {
        translator.mSwipeLang_btn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("es", SharedPref.getInstance(app).getFromLanguage().get("from_lang_code"));
        assertEquals("en", SharedPref.getInstance(app).getToLanguage().get("to_lang_code"));
        // The swap moves Spanish to the source spinner at position 27 and English to the target
        // spinner at 22.
        assertEquals(27, translator.mFromLang_sp.getSelectedItemPosition());
        assertEquals(22, translator.mToLang_sp.getSelectedItemPosition());
    }

    @Test
    public void aSpokenResultIsAppendedToTheFieldAndTranslated() {
        translator.mFromLang_Mic.performClick();
        Intent recognizer = shadowOf(translator).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getAction());
        // The recognizer is asked for the source language's locale.
        assertEquals("en_US", recognizer.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        translator.mTextField.setText("the ");
        Intent spoken = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("big dog", "pig dog")));
        // Only the first candidate is used. It is appended to the existing text, which gives "The
        // big dog " with a trailing space, and the translation then starts by itself.
        shadowOf(translator).receiveResult(recognizer, Activity.RESULT_OK, spoken);
        assertEquals(HistoryActivity.class.getName(), awaitNextScreen().getComponent().getClassName());
        assertEquals("The big dog ", saved().get(0).getInputSentence());
        assertEquals("El perro grande", saved().get(0).getTranslatedResult().trim());
    }

    @Test
    public void theHistoryButtonOpensHistory() {
        translator.mHistory_btn.performClick();
        assertEquals(HistoryActivity.class.getName(), shadowOf(translator).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLanguageWithoutACountryCodeGetsALocaleOfItsLanguageAlone() {
        // French is given no country code, so its locale holds the language alone.
        LanguageModel french = new LanguageModel(12, "fr", "fr_flag", "French", false);
        french.initializeLocale();
        assertEquals(new Locale("fr"), french.getLocale());
    }
}
