/*
 * Shows one word's definitions and synonyms, records the word in history, toggles it as a
 * favourite from the menu and reads it aloud with the shared TextToSpeechHelper. The word's id and
 * name come from intent extras, or from the stored word of the day when the screen is opened from
 * a notification. Each database call is wrapped in its own open() and close() on DBManager.
 * Tapping a synonym opens another DetailsActivity for that word. On every third tap, unless ads
 * are turned off, an interstitial is shown first, and adClosed or AdFailed then starts the
 * prepared intent.
 */
package com.lornerex.englishdictionary;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lornerex.adapter.DefinationAdapter;
import com.lornerex.adapter.SynonymsAdapter;
import com.lornerex.db.DBManager;
import com.lornerex.helper.AudienceNetworkInitializeHelper;
import com.lornerex.helper.GoogleAds;
import com.lornerex.helper.TextToSpeechHelper;
import com.lornerex.listener.InterstitialAdListener;
import com.lornerex.listener.ItemClickListner;
import com.lornerex.model.DefinitionModel;
import com.lornerex.model.DictonaryModel;
import com.lornerex.sharedPreference.SettingsSharedPref;
import com.lornerex.sharedPreference.SharedPref;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class DetailsActivity extends BaseActivity implements ItemClickListner, InterstitialAdListener {
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.meaning)
    TextView meaningWordTv;
    @BindView(R.id.eng_word)
    TextView engWordTv;
    @BindView(R.id.defination_rv)
    RecyclerView definationRv;
    @BindView(R.id.synonym_rv)
    RecyclerView synonymRv;
    @BindView(R.id.ad_view)
    FrameLayout mAdlayout;
    @BindView(R.id.ads_layout)
    RelativeLayout adsLayout;
    @BindView(R.id.speech_iv)
    ImageView speechImageBtn;
    @BindView(R.id.synonym_layout)
    LinearLayout synonymLayout;

    /**
     * Intent built in the synonym click handler and held here so the ad callbacks can start it
     * after the interstitial.
     */
    Intent detailActivity;
    private Menu menu;
    private String name;
    private int id;
    private MediaPlayer mMediaPlayer;
    boolean isFav;
    DBManager defdb;
    ArrayList<DefinitionModel> mDefList;
    ArrayList<DictonaryModel> mSynonymList;
    private LinearLayoutManager layoutManager;
    int adapterClicked = 0;
    DefinationAdapter mDefinationAdapter;
    SynonymsAdapter mSynonymsAdapter;
    /**
     * Set by showAdd and cleared once the pending screen is started, so a later ad event does not
     * open it a second time.
     */
    private boolean mOpenActivity = false;
    private boolean mIsBreakAd = false;
    AdView mAdView;
    /**
     * Definitions loaded in initViews; splitSynonyms reads them, while setAdapterDef loads its own
     * list into mDefList for display.
     */
    private ArrayList<DefinitionModel> defArrList = new ArrayList<>();
    TextToSpeech mTextToSpeech;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_details;
    }

    @Override
    protected void initData(Bundle mSavedInstanceState) {
        mContext = DetailsActivity.this;
        AudienceNetworkInitializeHelper.initialize(mContext);
    }

    @Override
    protected void initViews(Bundle mSavedInstanceState) {
        if (mToolBar != null) {
            setSupportActionBar(mToolBar);
            getSupportActionBar().setTitle(null);
            mToolBar.setTitle("Details");
            mToolBar.setNavigationIcon(R.drawable.ic_back);
            mToolBar.setNavigationOnClickListener(view -> onBackPressed());
        }
        boolean notif = getIntent().getBooleanExtra("NOTIFICATION", false);
        boolean wod = getIntent().getBooleanExtra("WOD", false);

        // Notification and word-of-the-day launches take the word from SettingsSharedPref.
        // Integer.parseInt throws NumberFormatException if the stored id is missing or not
        // numeric.
        if (notif || wod) {
            SettingsSharedPref wodPref = new SettingsSharedPref(DetailsActivity.this);
            HashMap<String, String> data = wodPref.getWOD();

            id = Integer.parseInt(data.get("id"));
            name = data.get("word");

        } else {
            // With no ID extra the id defaults to 0.
            id = getIntent().getIntExtra("ID", 0);
            name = getIntent().getStringExtra("ENG_WORD");
        }
        if (!TextToSpeechHelper.getInstance().isTtsInitialized()) {
            // Passing null text only warms up the engine, so the first tap on the speaker does not
            // wait for initialisation.
            initializeTts(null, null);
        }
        engWordTv.setText("Word: " + name);
        // Cleared first so the list holds only this word's rows.
        defArrList.clear();
        defdb = DBManager.getInstance(mContext);
        defdb.open();
        defArrList.addAll(defdb.getAllRecordsDefiniton(id));
        isFav = DBManager.getInstance(mContext).isFavouriteWord(id);
        defdb.close();
        // History recording is on unless the "isRecent" preference is false. A word already in
        // history gets updated; otherwise a new entry is added.
        if (SharedPref.getInstance(mContext).getBooleanPref("isRecent", true)) {
            DBManager.getInstance(mContext).open();
            int isRecentAvailable = DBManager.getInstance(mContext).checkHistoryItem(id);
            DBManager.getInstance(mContext).close();
            if (isRecentAvailable > 0) {
                DBManager.getInstance(mContext).open();
                DBManager.getInstance(mContext).updateHistoryItem(id, name);
                DBManager.getInstance(mContext).close();
            } else {
                DBManager.getInstance(mContext).open();
                DBManager.getInstance(mContext).addHistoryItem(id, name);
                DBManager.getInstance(mContext).close();
            }
        }
        // Also builds the synonym list when definitions exist.
        setAdapterDef();
        Constants.adsFlag = SharedPref.getInstance(mContext).getBooleanPref(Constants.IS_BUY, false);
        if (Constants.adsFlag) {
            adsLayout.setVisibility(View.GONE);
        } else {
            adsLayout.setVisibility(View.VISIBLE);
        }

        // GoogleAds is always created so showAdd can call it, but the banner and interstitial are
        // loaded only while ads are not turned off.
        mGoogleAds = new GoogleAds(mContext, DetailsActivity.this);
        mGoogleAds.setInterstitialAdListener(this);
        if (!SharedPref.getInstance(mContext).getBooleanPref(Constants.IS_BUY, false)) {
            mGoogleAds.bannerLoading(mAdlayout);
            mGoogleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        }

    }


    @Override
    public void onBackPressed() {
        boolean notif = getIntent().getBooleanExtra("NOTIFICATION", false);
        // Only a NOTIFICATION launch goes back to MainActivity. A WOD launch, like a normal one,
        // uses the default back behaviour.
        if (notif) {
            startActivity(MainActivity.class);
        } else {
            super.onBackPressed();
        }
        // Speech stops on every back press, whichever branch ran.
        TextToSpeechHelper.getInstance().stopSpeech();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_item, menu);
        this.menu = menu;
        DBManager.getInstance(mContext).open();
        // Menu item 0 is the favourite icon; its filled or unfilled state mirrors the database
        // each time the menu is created.
        boolean isFav = defdb.checkFavorite(id);
        DBManager.getInstance(mContext).close();

        if (isFav) {
            menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_favorite_filled));
        } else {
            menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_favorite_unfilled));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every menu selection toggles the favourite state. addFavorite returning -1 is treated as
        // a failed insert, and the icon stays unfilled.
        DBManager dbAdapter = DBManager.getInstance(mContext);
        dbAdapter.open();
        if (dbAdapter.checkFavorite(id)) {
            dbAdapter.deleteFavoriteItem(id);
            menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_favorite_unfilled));
            Toast.makeText(mContext, "Removed from Favorites", Toast.LENGTH_SHORT).show();
        } else {
            long addFav = dbAdapter.addFavorite(id, name);
            if (addFav != -1) {
                menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_favorite_filled));
                Toast.makeText(mContext, "Added to Favorites.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mContext, "Something went wrong", Toast.LENGTH_SHORT).show();
                menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_favorite_unfilled));
            }
        }
        dbAdapter.close();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!SharedPref.getInstance(mContext).getBooleanPref(Constants.IS_BUY, false)) {
            // Requests a new interstitial whenever none is held, for example after the previous
            // one was shown.
            if (mGoogleAds != null && mGoogleAds.mInterstitialAd == null) {
                mGoogleAds.callInterstitialAds(false);
            }
        }
        // Registered again on each resume, because stacked DetailsActivity instances share the
        // singleton helper and the icon callbacks must reach the visible screen.
        TextToSpeechHelper.getInstance().setTextToSpeechListener(DetailsActivity.this, iTextToSpeechHelper);
    }

    @Override
    public void adClosed() {
        // Both ad outcomes start the pending screen, so a synonym tap still navigates when the ad
        // fails to show.
        if (mOpenActivity) {
            startActivity(detailActivity);
            mOpenActivity = false;
        }
    }

    @Override
    public void AdFailed() {
        if (mOpenActivity) {
            startActivity(detailActivity);
            mOpenActivity = false;
        }
    }

    @Override
    public void adLoaded() {

    }

    /**
     * The speaker button toggles: while speech is playing it stops it and resets the icon;
     * otherwise it speaks the word with a US English locale.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.speech_iv:
                boolean startSpeech = true;
                if (TextToSpeechHelper.getInstance().isSpeaking()) {
                    startSpeech = false;
                    TextToSpeechHelper.getInstance().stopSpeech();
                    changeSpeakerImage(R.drawable.ic_speech_second);
                }

                if (startSpeech) {
                    speakData(name, Locale.US);
                }
                break;
        }
    }


    /**
     * Loads synonyms by the shared Constants.ref_id, not by this screen's id. It then appends the
     * split definition synonyms and removes repeats; the section is hidden if nothing is left.
     */
    private void setAdapterSynonym() {
        DBManager.getInstance(mContext).open();
        mSynonymList = DBManager.getInstance(mContext).getSynonymList(Constants.ref_id);
        DBManager.getInstance(mContext).close();

        // splitSynonyms appends to mSynonymList, so it must run after the database list has been
        // assigned.
        splitSynonyms();
        removeDuplicates(this.mSynonymList);

        if (mSynonymList != null && mSynonymList.size() != 0) {
            layoutManager = new LinearLayoutManager(mContext);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, layoutManager.getOrientation());
            synonymRv.addItemDecoration(itemDecoration);
            synonymRv.setLayoutManager(layoutManager);
            synonymRv.setHasFixedSize(true);
            mSynonymsAdapter = new SynonymsAdapter(mContext, mSynonymList);
            synonymRv.setAdapter(mSynonymsAdapter);
            mSynonymsAdapter.setClickListener(this);
        } else {
            synonymLayout.setVisibility(View.GONE);
        }
    }

    private void setAdapterDef() {
        DBManager.getInstance(mContext).open();
        mDefList = DBManager.getInstance(mContext).getAllRecordsDefiniton(id);
        DBManager.getInstance(mContext).close();

        // The synonym list is built only when definitions exist; otherwise the synonym section is
        // hidden.
        if (mDefList != null && mDefList.size() != 0) {
            layoutManager = new LinearLayoutManager(mContext);
            definationRv.setLayoutManager(layoutManager);
            definationRv.setHasFixedSize(true);
            mDefinationAdapter = new DefinationAdapter(mContext, mDefList);
            definationRv.setAdapter(mDefinationAdapter);
            setAdapterSynonym();
        } else {
            synonymLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Each definition's synonyms field holds newline-separated entries, and each one becomes its
     * own entry tagged with that definition's id. For example, "big\nlarge" yields "big" and
     * "large".
     */
    private void splitSynonyms() {
        for (int i = 0; i < defArrList.size(); i++) {
            String synonym = defArrList.get(i).getSynonyms();
            int defId = defArrList.get(i).getDefId();
            String[] splitSynonym = synonym.split("\n");
            for (int k = 0; k < splitSynonym.length; k++) {
                String finalSynonym = splitSynonym[k];
                DictonaryModel wordsModel = new DictonaryModel(finalSynonym, defId);
                mSynonymList.add(wordsModel);
            }
        }

    }

    /**
     * Opens the tapped synonym in a new screen, with the synonym's own word id looked up by its
     * text. This screen keeps its own id and name.
     */
    @Override
    public void onClick(View view, int position, int type) {
        // The counter is static, so taps on earlier stacked screens count too.
        Constants.adCount++;
        detailActivity = new Intent(DetailsActivity.this, DetailsActivity.class);

        // Shadows the name field; only the new screen receives the synonym's text.
        String name = mSynonymList.get(position).getWords();
        defdb.open();
        int refID = defdb.getRefIdFromWordAsId(name);
        defdb.close();
        detailActivity.putExtra("ID", refID);
        detailActivity.putExtra("ENG_WORD", name);
        detailActivity.putExtra("NOTIFICATION", false);

        if (!SharedPref.getInstance(mContext).getBooleanPref(Constants.IS_BUY, false)) {
            // Starting from 0, taps one and two open the screen directly. Tap three raises the
            // count to 3, which shows the ad and resets the count to 0.
            if (Constants.adCount > 2) {
                showAdd();
                Constants.adCount = 0;
            } else {
                startActivity(detailActivity);
            }
        } else {
            startActivity(detailActivity);
        }
    }

    public void showAdd() {
        // The flag must be set before the ad is shown so the close or failure callback knows to
        // start detailActivity.
        mOpenActivity = true;
        mGoogleAds.showInterstitialAds(false);
    }

    /**
     * Removes later entries whose text contains an earlier entry's text, which is a substring test
     * and not equality. For example, with "run" earlier in the list, a later "running" is removed.
     */
    private void removeDuplicates(ArrayList<DictonaryModel> list) {
        for (int i = 0; i < list.size(); i++) {
            DictonaryModel data = list.get(i);
            for (int j = i + 1; j < list.size(); j++) {
                if (list.get(j).getWords().contains(data.getWords())) {
                    list.remove(j);
                }
            }
        }
    }

    //region ---------------------------------------- TEXT-TO-SPEECH ----------------------------------------

    private void changeSpeakerImage(int img) {
        speechImageBtn.setImageResource(img);
    }

    /**
     * When the engine is not ready, it initialises first and speaks from the onInitialized
     * callback. Otherwise it sets the locale and speaks at once.
     */
    private void speakData(String speakText, Locale locale) {
        if (!TextToSpeechHelper.getInstance().isTtsInitialized()) {
            initializeTts(speakText, locale);
        } else {
            TextToSpeechHelper.getInstance().setLocale(locale, true, false);
            TextToSpeechHelper.getInstance().speakData(speakText);
        }
    }

    /**
     * A null speakText only initialises the engine. Otherwise the text is spoken once
     * initialisation completes. Failures are ignored, so the button just does nothing.
     */
    private void initializeTts(final String speakText, final Locale locale) {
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
        } catch (Exception ignored) {

        }
    }

    /**
     * Shows the volume icon while an utterance plays and restores the speaker icon when it
     * completes or fails.
     */
    TextToSpeechHelper.iTextToSpeechHelper iTextToSpeechHelper = new TextToSpeechHelper.iTextToSpeechHelper() {
        @Override
        public void onSpeechStart(String utteranceId) {
            changeSpeakerImage(R.drawable.ic_volume);
        }

        @Override
        public void onSpeechComplete(String utteranceId) {
            changeSpeakerImage(R.drawable.ic_speech_second);
        }

        @Override
        public void onSpeechError(String utteranceId) {
            changeSpeakerImage(R.drawable.ic_speech_second);
        }
    };

    //endregion

}
