/*
 * Tests MainActivity as started by TestSupport.startMain. Menu cards and drawer items start their
 * screens, the search view filters words, and a word tap opens DetailsActivity. Back shows an exit
 * dialog, and the remove-ads and speaker buttons respond to taps. Each check reads the next
 * started intent from the shadow activity, which removes it, so each click is checked before the
 * next one.
 */
package com.lornerex.englishdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.db.DBManager;
import com.lornerex.helper.TextToSpeechHelper;
import com.lornerex.sharedPreference.SharedPref;
import com.google.android.material.navigation.NavigationView;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestSupport.freshApp();
    }

    /**
     * Returns the oldest started intent not yet read and removes it, so calls must pair one to one
     * with clicks.
     */
    private static Intent next(MainActivity main) {
        return shadowOf(main).getNextStartedActivity();
    }

    private static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
    }

    @Test
    public void cardsOpenTheirScreensThroughTheInterstitialPathOrDirectly() {
        MainActivity main = TestSupport.startMain();
        click(main, R.id.thesarus_card);
        assertEquals(ThesarusActivity.class.getName(), next(main).getComponent().getClassName());
        click(main, R.id.translator_card);
        assertEquals(TranslatorActivity.class.getName(), next(main).getComponent().getClassName());
        // The word-of-the-day card opens DetailsActivity with the WOD extra rather than a word's
        // ID.
        click(main, R.id.word_of_the_day_card);
        Intent wod = next(main);
        assertEquals(DetailsActivity.class.getName(), wod.getComponent().getClassName());
        assertTrue(wod.getBooleanExtra("WOD", false));
        click(main, R.id.favorite_card);
        assertEquals(FavActivity.class.getName(), next(main).getComponent().getClassName());
        // Favourites and recents share FavActivity and differ only by the static
        // Constants.isFavActivity, 1 or 2, which the click sets before the screen starts.
        assertEquals(1, Constants.isFavActivity);
        click(main, R.id.recent_card);
        assertEquals(FavActivity.class.getName(), next(main).getComponent().getClassName());
        assertEquals(2, Constants.isFavActivity);
    }

    @Test
    public void eachMainScreenLoadsTheLanguageListOnce() {
        // Two starts leave 32 languages, not 64, so starting the screen again does not append
        // duplicates.
        TestSupport.startMain();
        TestSupport.startMain();
        assertEquals(32, Constants.mAllDataList.size());
    }

    @Test
    public void typingFiltersTheWordsByPrefixAndAnEmptyQueryShowsTheMenu() {
        // A capitalised word, "English" with id 99, goes into the keys table before the screen
        // starts, so the search can be checked against letter case.
        ContentValues capitalised = new ContentValues();
        capitalised.put(DBManager.W_ID_REF, 99);
        capitalised.put(DBManager.W_WORDS, "English");
        DBManager.getInstance(RuntimeEnvironment.getApplication()).insert("keys", null, capitalised);
        MainActivity main = TestSupport.startMain();
        RecyclerView list = main.findViewById(R.id.dict_recycler_view);
        assertEquals(View.GONE, list.getVisibility());
        main.mSearchView.setQuery("ab", false);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, main.menuLayout.getVisibility());
        // The prefix "ab" matches four words.
        assertEquals(4, list.getAdapter().getItemCount());
        main.mSearchView.setQuery("eng", false);
        // "eng" finds "English", so prefix matching ignores case.
        assertEquals(1, list.getAdapter().getItemCount());
        // An empty query hides the list and shows the menu again.
        main.mSearchView.setQuery("", false);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, main.menuLayout.getVisibility());
    }

    @Test
    public void aWordTapOpensItsDetailsWithAdsAndWithAdsRemoved() {
        // Runs the same tap with the removeads preference off, then on; both passes must start the
        // same details intent.
        for (boolean removeAds : new boolean[]{false, true}) {
            // Each pass starts from a fresh app so that the first pass leaves no state behind.
            TestSupport.freshApp();
            SharedPref.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).savePref("removeads", removeAds);
            MainActivity main = TestSupport.startMain();
            // "abl" leaves "able", id 3, at row 0.
            main.mSearchView.setQuery("abl", false);
            TestSupport.clickRow(main.findViewById(R.id.dict_recycler_view), 0);
            Intent details = next(main);
            assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
            assertEquals("able", details.getStringExtra("ENG_WORD"));
            assertEquals(3, details.getIntExtra("ID", 0));
        }
    }

    @Test
    public void removeAdsTapAsksBillingWhichAnswersUnpaidAndOfflineAsksForInternet() {
        MainActivity main = TestSupport.startMain();
        click(main, R.id.img_removeads);
        // Once the looper has run, removeads is still false, the ads layout stays visible and no
        // toast has been shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SharedPref.getInstance(main).getBooleanPref("removeads", false));
        assertEquals(View.VISIBLE, main.adsLayout.getVisibility());
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        // With no active network, the tap shows only the internet toast.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(main, R.id.img_removeads);
        assertEquals("Check your Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDrawerOpensSettingsPrivacyShareRateAndMoreApps() {
        MainActivity main = TestSupport.startMain();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // performIdentifierAction runs each drawer item's handler as a tap would.
        nav.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        assertEquals(SettingsActivity.class.getName(), next(main).getComponent().getClassName());
        nav.getMenu().performIdentifierAction(R.id.nav_privacy, 0);
        assertEquals(privacyActivity.class.getName(), next(main).getComponent().getClassName());
        nav.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent chooser = next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a send intent whose text is Constants.shareMessage.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Constants.shareMessage, share.getStringExtra(Intent.EXTRA_TEXT));
        nav.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        // Rate and More Apps start view intents whose data are the store links.
        assertEquals(Constants.marketLink1, next(main).getDataString());
        nav.getMenu().performIdentifierAction(R.id.nav_more, 0);
        assertEquals(Constants.moreAppsLink, next(main).getDataString());
    }

    @Test
    public void backShowsTheExitDialogWhoseRateUsOpensTheStoreAndExitFinishes() {
        MainActivity main = TestSupport.startMain();
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Rate us opens the store link, and exit finishes the activity.
        dialog.findViewById(R.id.rate_us_btn).performClick();
        assertEquals(Constants.marketLink1, next(main).getDataString());
        dialog.findViewById(R.id.exit_btn).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void wordOfTheDaySpeakerSpeaksInUsEnglishAndATapWhileSpeakingStops() {
        MainActivity main = TestSupport.startMain();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The engine counts as ready only after onInit is called with SUCCESS.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ImageView speaker = main.findViewById(R.id.wotd_speech_btn);

        speaker.performClick();
        assertEquals("abundant", shadowOf(tts).getLastSpokenText());
        assertEquals(Locale.US, shadowOf(tts).getCurrentLanguage());
        // Running one queued task lets the speaking state switch the icon to ic_volume.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(R.drawable.ic_volume, TestSupport.drawableRes(speaker.getDrawable()));
        assertTrue(TextToSpeechHelper.getInstance().isSpeaking());

        // A second tap while speaking stops speech and resets the icon to ic_speech_second.
        speaker.performClick();
        assertTrue(shadowOf(tts).isStopped());
        assertFalse(TextToSpeechHelper.getInstance().isSpeaking());
        assertEquals(R.drawable.ic_speech_second, TestSupport.drawableRes(speaker.getDrawable()));
    }
}
