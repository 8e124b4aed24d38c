/*
 * Shows the saved translation history as a list and lets each row be spoken, copied, shared or
 * deleted. reFresh reads all records from DBManager into mHistoryData and builds a new
 * HistoryAdapter whose callback is dataCheckingMethod, which receives a row position and an action
 * tag. Speech goes through the shared TextToSpeechHelper instance: if the engine is not ready,
 * initializeTts starts it and speaks the pending text once it reports ready. The screen also shows
 * a banner and preloads an interstitial through GoogleAds, whose callbacks it receives but
 * ignores.
 */
package com.lornerex.englishdictionary;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lornerex.adapter.HistoryAdapter;
import com.lornerex.db.DBManager;
import com.lornerex.helper.AudienceNetworkInitializeHelper;
import com.lornerex.helper.GoogleAds;
import com.lornerex.helper.TextToSpeechHelper;
import com.lornerex.listener.InterstitialAdListener;
import com.lornerex.model.HistoryModel;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * Implements InterstitialAdListener so GoogleAds can report ad events; adLoaded, adClosed and
 * AdFailed are all empty here.
 */
public class HistoryActivity extends BaseActivity implements InterstitialAdListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.history_txtv)
    TextView mEmptyHistory_txtv;
    HistoryAdapter mHistoryAdapter;
    @BindView(R.id.mrecv)
    RecyclerView mData_rv;
    /**
     * Replaced by a fresh list on every reFresh; the adapter and dataCheckingMethod both index
     * this list by position, so they must come from the same reload.
     */
    ArrayList<HistoryModel> mHistoryData = new ArrayList<>();

    AdView mAdView;
    @BindView(R.id.ad_view)
    FrameLayout mAdlayout;

    @BindView(R.id.ads_layout)
    RelativeLayout adsLayout;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_history;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Assigned first because the ad, database, text-to-speech and toast calls here and in
        // initViews all take mContext.
        mContext = HistoryActivity.this;

        // *** facebook initialize
        AudienceNetworkInitializeHelper.initialize(mContext);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Throws NullPointerException if no action bar was set, so setTitle below never runs on
        // null.
        Objects.requireNonNull(actionBar);
        actionBar.setTitle(null);

        // The action bar title is cleared above and the title is set on the toolbar instead.
        toolbar.setTitle(R.string.history);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // adsFlag mirrors the removeads preference read in SplashActivity: true hides the ad area,
        // false shows it.
        if (Constants.adsFlag) {
            adsLayout.setVisibility(View.GONE);
        } else {
            adsLayout.setVisibility(View.VISIBLE);
        }

        // GoogleAds is created and loads the banner and interstitial whatever adsFlag is; only the
        // container's visibility depends on the flag.
        mGoogleAds = new GoogleAds(mContext, this);
        // Initialize googleBannerAds
        mGoogleAds.bannerLoading(mAdlayout);

        mGoogleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        mGoogleAds.setInterstitialAdListener(this);
        reFresh();
    }

    /*-------------------------------------------- history adapter method -----------------------------------------------*/

    private void dataCheckingMethod(int pos, int tag) {

        // Tag 1 speaks the input text, 2 copies it, 3 speaks the translation, 4 copies it, 5
        // shares the translation and 6 deletes the record and reloads; any other tag does nothing.
        // pos must be a valid index into mHistoryData.
        switch (tag) {
            case 1:
                String inputedTxt = mHistoryData.get(pos).getInputSentence();
                // The stored locale is language and country joined by an underscore, so "en_US"
                // gives Locale("en", "US"); the value must contain an underscore for index 1 to
                // exist.
                String[] fromLocaleParts = (mHistoryData.get(pos).getLangLocaleFrom()).split("_");
                String inputCode = fromLocaleParts[0];
                String inputLocale = fromLocaleParts[1];
                speakData(inputedTxt, new Locale(inputCode, inputLocale));
                break;

            case 2:
                String inputedTxtCopy = mHistoryData.get(pos).getInputSentence();
                Constants.copyText(mContext, getResources().getString(R.string.copied), inputedTxtCopy);
                break;

            case 3:

                String outputedTxt = mHistoryData.get(pos).getTranslatedResult();
                String[] toLocaleParts = (mHistoryData.get(pos).getLangLocaleTo()).split("_");
                String outputCode = toLocaleParts[0];
                String outputLocale = toLocaleParts[1];
                speakData(outputedTxt, new Locale(outputCode, outputLocale));
                break;

            case 4:
                String outputedTxtCopy = mHistoryData.get(pos).getTranslatedResult();
                Constants.copyText(mContext, getResources().getString(R.string.copied), outputedTxtCopy);
                break;

            case 5:
                Constants.share("", mHistoryData.get(pos).getTranslatedResult(), mContext);
                break;

            case 6:

                // The database is opened and closed around each use, as in reFresh and the
                // delete-all menu action.
                DBManager.getInstance(mContext).open();
                DBManager.getInstance(mContext).deleteHistoryRecid(String.valueOf(mHistoryData.get(pos).getId()));
                DBManager.getInstance(mContext).close();
                // Reloads so the list and its positions match the table after the delete.
                reFresh();

                break;
        }
    }

    /*-------------------------------------------- option menu work ---------------------------------------------*/

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_delete, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int menuItemId = item.getItemId();
        // Clears every history record, then reloads, which shows the empty-history text.
        if (menuItemId == R.id.action_delete_history) {

            DBManager.getInstance(mContext).open();
            DBManager.getInstance(mContext).clearHistory();
            DBManager.getInstance(mContext).close();
            reFresh();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads all history records, swaps in a new adapter bound to dataCheckingMethod, and toggles
     * between the list and the empty-history text; with zero records only the text is visible.
     */
    public void reFresh() {
        DBManager.getInstance(mContext).open();
        mHistoryData = DBManager.getInstance(mContext).getHistoryRecords();
        DBManager.getInstance(mContext).close();

        mHistoryAdapter = new HistoryAdapter(mContext, mHistoryData, this::dataCheckingMethod);
        if (mHistoryData.size() > 0) {
            mData_rv.setVisibility(View.VISIBLE);
            mEmptyHistory_txtv.setVisibility(View.GONE);
        } else {
            mEmptyHistory_txtv.setVisibility(View.VISIBLE);
            mData_rv.setVisibility(View.GONE);
        }

        // A new layout manager and adapter are set on every call, so the list is rebuilt rather
        // than updated in place.
        mData_rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mData_rv.setAdapter(mHistoryAdapter);

        // Starts the engine early with nothing to speak, so a later speak request finds it ready;
        // failures show as a toast.
        if (!TextToSpeechHelper.getInstance().isTtsInitialized()) {
            try {
                initializeTts(null, null);
            } catch (Exception e) {
                Toast.makeText(mContext, e.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Registered with TextToSpeechHelper in onResume; all three callbacks do nothing.
     */
    TextToSpeechHelper.iTextToSpeechHelper iTextToSpeechHelper = new TextToSpeechHelper.iTextToSpeechHelper() {
        @Override
        public void onSpeechStart(String currentText) {
        }

        @Override
        public void onSpeechComplete(String completedText) {
        }

        @Override
        public void onSpeechError(String errortext) {
        }
    };

    /**
     * @param speakText - text to speak once initialized, or null
     * @param locale        - locale for speak
     */
    private void initializeTts(final String speakText, final Locale locale) {
        // When the engine reports ready, speakText is spoken if it is not null, which replays a
        // request speakData made before the engine was ready. Initialization errors are ignored,
        // while exceptions from the call itself show as a toast.
        try {
            TextToSpeechHelper.getInstance().initializeTts(new TextToSpeechHelper.iTtsListener() {
                @Override
                public void onInitialized() {
                    if (speakText != null) {
                        speakData(speakText, locale);
                    }
                }

                @Override
                public void onInitializationError() {
                }
            });
        } catch (Exception e) {
            Toast.makeText(mContext, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    private void speakData(String sentence, Locale languageLocale) {

        // Stops any current speech first so a new request replaces it instead of overlapping.
        TextToSpeechHelper.getInstance().stopSpeech();
        if (!TextToSpeechHelper.getInstance().isTtsInitialized()) {
            try {
                initializeTts(sentence, languageLocale);
            } catch (Exception e) {
                Log.i("error : ", e.toString());
            }
        } else {
            // The locale is set before every utterance because each row can carry a different
            // language.
            TextToSpeechHelper.getInstance().setLocale(languageLocale, true, false);
            TextToSpeechHelper.getInstance().speakData(sentence);
        }
    }

    /*-------------------------------------------------- onResume  ------------------------------------------------------*/

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this screen's listener with the shared helper on each resume.
        TextToSpeechHelper.getInstance().setTextToSpeechListener(HistoryActivity.this, iTextToSpeechHelper);
        // Requests a new interstitial only when the helper holds none.
        if (mGoogleAds != null && mGoogleAds.mInterstitialAd == null) {
            mGoogleAds.callInterstitialAds(false);
        }
    }

    /*---------------------------------------------- onPause  ---------------------------------------------------------*/

    @Override
    protected void onPause() {
        super.onPause();
        // Stops speech when the screen leaves the foreground.
        TextToSpeechHelper.getInstance().stopSpeech();
    }

    /*------------------------------------------------ onDestroy  -----------------------------------------------------------*/

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /*-----------------------------------------------------------------------------------------------------------*/

    @Override
    public void adLoaded() {

    }

    @Override
    public void adClosed() {

    }

    @Override
    public void AdFailed() {

    }
}
