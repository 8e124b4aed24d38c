/*
 * Main screen of an English dictionary app: it loads the word list and a language list off the
 * main thread, then shows them in a searchable RecyclerView beside menu cards for favorites,
 * thesaurus, translator and word of the day. Taps on cards or words set addCheck and, unless the
 * "removeads" preference is true, show an interstitial first; adClosed or AdFailed then calls
 * openActivity, which starts the screen addCheck names. A billing processor writes the "removeads"
 * flag, and most ad decisions read it back from SharedPref. A shared TextToSpeechHelper speaks the
 * word of the day, and onResume registers callbacks that swap the speaker icon. The back button
 * opens an exit dialog that can hold a preloaded native ad.
 */
package com.lornerex.englishdictionary;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lornerex.adapter.WordsAdapter;
import com.lornerex.billing.BillingProcessor;
import com.lornerex.billing.PurchaseInfo;
import com.lornerex.db.DBManager;
import com.lornerex.helper.AppExceptionHandling;
import com.lornerex.helper.AudienceNetworkInitializeHelper;
import com.lornerex.helper.TextToSpeechHelper;
import com.lornerex.listener.DialogClickListener;
import com.lornerex.listener.InterstitialAdListener;
import com.lornerex.listener.ItemClickListner;
import com.lornerex.listener.OptionDialogClickListener;
import com.lornerex.model.DictonaryModel;
import com.lornerex.model.LanguageModel;
import com.lornerex.sharedPreference.SettingsSharedPref;
import com.lornerex.sharedPreference.SharedPref;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.material.navigation.NavigationView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for the navigation drawer, the rate/exit dialog, interstitial results,
 * word-list item clicks and search text changes, so the callbacks below are called by those
 * components.
 */
public class MainActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        DialogClickListener, InterstitialAdListener, ItemClickListner, SearchView.OnQueryTextListener {
    /**
     * Passed to the BillingProcessor constructor in initbiling.
     */
    private static final String LICENSE_KEY = "YOUR_LICENSE_KEY";
    private static final String MERCHANT_ID = null;
    /**
     * Set in initData to the most recently initialized MainActivity, and cleared in onDestroy.
     */
    static MainActivity instance;

    /**
     * Product id used both to start the remove-ads purchase and to match owned products when
     * purchase history is restored.
     */
    public String ITEM_SKU_ADREMOVAL = "pivotsolutions.advanceddictionary.removeads";
    private boolean readyToPurchase = false;

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawer;
    @BindView(R.id.nav_view)
    NavigationView mNavigationView;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.dict_recycler_view)
    RecyclerView dictRecyclerView;
    @BindView(R.id.search_view)
    SearchView mSearchView;
    private LinearLayoutManager layoutManager;
    WordsAdapter mWordsAdapter;
    @BindView(R.id.ad_view)
    FrameLayout mAdlayout;

    /**
     * Marks a pending navigation, so that when the interstitial closes or fails, openActivity runs
     * once and the flag is cleared.
     */
    private boolean mOpenActivity = false;
    private boolean mIsBreakAd = false;

    /**
     * Chooses the screen openActivity starts: 1 favorites/recent, 2 thesaurus, 3 word-of-the-day
     * details, 4 details of a tapped word, 5 translator. Any other value starts nothing.
     */
    int addCheck = 0;

    private BillingProcessor mBillingProcessor;

    @BindView(R.id.menu_layout)
    LinearLayout menuLayout;

    @BindView(R.id.word_of_the_day_textview)
    TextView wordOfTheDayTv;
    @BindView(R.id.ads_layout)
    RelativeLayout adsLayout;

    @BindView(R.id.img_removeads)
    ImageView img_removeads;


    int activityCheck = 0;
    /**
     * Request code that links startVoiceInput to the result handled in onActivityResult.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    /**
     * Filled by loadData from the database and also published to Constants.mWordsList; it stays
     * null until the background load finishes.
     */
    private ArrayList<DictonaryModel> wordsList;
    private TextToSpeech mTextToSpeech;

    /**
     * Overwritten by both wordOfTheDay and word-list clicks, so it holds whichever was set last.
     */
    private int id = 0, randomPos = 0;
    private String name = "", wordsasID = "";
    private String title = null;
    private final String TAG = getClass().getSimpleName();
    private MediaPlayer mMediaPlayer;
    private int mIsTopPlaying;
    SettingsSharedPref prefs;
    Intent wordAct, wodActivity;

    private String langCode, countryCode, flag, language;
    int languageId;
    ProgressDialog mProgressDialog;
    private boolean mIsDailyAlarm;
    @BindView(R.id.wotd_speech_btn)
    ImageView wotdSpeechBtn;
    AdView mAdView;
    private InterstitialAd interstitialAd;
    private NativeAd nativeAd;
    private AdOptionsView adOptionsView;
    private MediaView nativeAdMedia;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        instance = this;
        AudienceNetworkInitializeHelper.initialize(mContext);
        mExceptionHandlingObj = new AppExceptionHandling(mContext, null, false);
        mSearchView.setQueryHint("Search Words Here...!");
        mProgressDialog = new ProgressDialog(this);
        prefs = new SettingsSharedPref(this);
        firbaseConfig();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (mToolBar != null) {
            setSupportActionBar(mToolBar);
            getSupportActionBar().setTitle(null);
            mToolBar.setTitle(R.string.app_name);
            mToolBar.setSubtitleTextColor(getResources().getColor(R.color.white));
        }
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawer, mToolBar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawer.addDrawerListener(toggle);
        toggle.syncState();
        mNavigationView.setNavigationItemSelectedListener(this);


        // Cached in Constants from the stored purchase flag; it controls only the banner
        // container's visibility, while later checks re-read the preference.
        Constants.adsFlag = SharedPref.getInstance(mContext).getBooleanPref("removeads", false);

        mGoogleAds.setInterstitialAdListener(this);
            if (Constants.adsFlag) {
                adsLayout.setVisibility(View.GONE);
            } else {
                adsLayout.setVisibility(View.VISIBLE);

            }

        // Ads are set up only while the remove-ads flag is false. refreshAd preloads a native ad
        // so the exit dialog can show it later.
        if (!SharedPref.getInstance(mContext).getBooleanPref("removeads", false)) {
            if (nativeAd == null) {
                refreshAd();
            }
            showAdaptiveAds(mAdlayout);
            mGoogleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
            img_removeads.setVisibility(View.VISIBLE);

        } else {

            img_removeads.setVisibility(View.GONE);
        }

        // Starts the shared engine early with no text to speak, so the first speak request doesn't
        // wait for initialization.
        if (!TextToSpeechHelper.getInstance().isTtsInitialized()) {
            initializeTts(null, null);
        }
        mSearchView.setOnQueryTextListener(this);

        // Shown before the load starts and non-cancelable, so the list can't be used until
        // loadData dismisses it.
        mProgressDialog.setMessage("Loading Data...!");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        loadData();

        // wordOfTheDay runs synchronously and doesn't depend on the background word list.
        wordOfTheDay();
        mIsDailyAlarm = SharedPref.getInstance(mContext).getBooleanPref("is_daily", true);
        // Any existing alarm is cancelled first and re-armed only when "is_daily" is true, which
        // is the default when the key is absent.
        Constants.cancelAlarm(mContext);
        if (mIsDailyAlarm) {
            Constants.setAlarmEveryDay(mContext);
        }
        initbiling();
        // The purchase flow starts only with a network connection; otherwise a toast is shown and
        // nothing else happens.
        img_removeads.setOnClickListener(view -> {
            if (Constants.isNetworkConnected(MainActivity.this))
                mBillingProcessor.purchase(MainActivity.this, ITEM_SKU_ADREMOVAL);
            else
                Toast.makeText(MainActivity.this, "Check your Internet", Toast.LENGTH_SHORT).show();
        });

    }

    public void initbiling()
    {
        // Purchase outcomes are stored only in the "removeads" preference. Screens that read it
        // later pick up the change, but views already set up here keep their ad visibility until
        // they are set up again.
        mBillingProcessor = new BillingProcessor(MainActivity.this, LICENSE_KEY, new BillingProcessor.IBillingHandler() {
            @Override
            public void onProductPurchased(String productId, PurchaseInfo details) {
                Toast.makeText(MainActivity.this, "Payment Successful", Toast.LENGTH_SHORT).show();
                SharedPref.getInstance(mContext).savePref("removeads",true);
            }

            @Override
            public void onBillingError(int errorCode, Throwable error) {
                SharedPref.getInstance(mContext).savePref("removeads",false);
            }

            @Override
            public void onBillingInitialized() {
                // Set once the billing service is ready to take purchases.
                readyToPurchase = true;
            }

            @Override
            public void onPurchaseHistoryRestored() {

                try {
                    // Every owned product writes the flag in turn, so the stored value is the one
                    // written for the last product in the returned list.
                    for (String sku : mBillingProcessor.listOwnedProducts()) {
                        Log.e("LOG_TAG", "Owned Managed Product: " + sku);
                        if (sku.equals(ITEM_SKU_ADREMOVAL)) {
                            SharedPref.getInstance(mContext).savePref("removeads",true);
                        } else {
                            SharedPref.getInstance(mContext).savePref("removeads",false);
                        }
                    }
                } catch (Exception p) {
                    Log.e("billingex",p.getMessage());

                }
            }
        });

    }



    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_settings) {
            startActivity(SettingsActivity.class);
        } else if (id == R.id.nav_share) {
            shareApp();

        } else if (id == R.id.nav_rate) {
            rateUs();
        } else if (id == R.id.nav_more) {
            moreApps();
        } else if (id == R.id.nav_privacy) {
            startActivity(privacyActivity.class);
        }
        mDrawer.closeDrawer(GravityCompat.START);
        return true;
    }

    public void shareApp() {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        String subject = Constants.shareSubject;
        String body = Constants.shareMessage;
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    public void moreApps() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.moreAppsLink)));
    }

    public void privacyPolicy() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.privacyPolicyLink)));
    }

    /**
     * Tries marketLink1 first and falls back to marketLink2 only when no activity can handle the
     * first link.
     */
    private void rateUs() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.marketLink1)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.marketLink2)));
        }
    }


    /**
     * The dialog only edits mIsDailyAlarm until OK is pressed. okClick persists and reschedules
     * only when the choice differs from the stored value, and cancelClick restores the field from
     * the preference.
     */
    public void showOptionDialog() {
        AppExceptionHandling exceptionHandling = new AppExceptionHandling(this, new OptionDialogClickListener() {
            @Override
            public void optionSelect(int position) {
                // Option 0 turns the daily alarm on; any other position turns it off.
                if (position == 0) {
                    mIsDailyAlarm = true;
                } else {
                    mIsDailyAlarm = false;
                }
            }

            @Override
            public void okClick() {
                if (SharedPref.getInstance(mContext).getBooleanPref("is_daily", true)
                        != mIsDailyAlarm) {
                    SharedPref.getInstance(mContext).savePref("is_daily", mIsDailyAlarm);
                    if (mIsDailyAlarm) {
                        // The existing alarm is cancelled before a new daily one is set, so
                        // switching on leaves one registration from this code.
                        Constants.cancelAlarm(mContext);
                        Constants.setAlarmEveryDay(MainActivity.this);

                    } else {

                        Constants.cancelAlarm(MainActivity.this);
                    }

                }
            }

            @Override
            public void cancelClick() {
                mIsDailyAlarm = SharedPref.getInstance(mContext).getBooleanPref("is_daily", true);
            }
        });
        exceptionHandling.showAlarmOptionDialog(mIsDailyAlarm);
    }


    @Override
    protected void onResume() {
        super.onResume();
        mIsBreakAd = false;
        if (!SharedPref.getInstance(mContext).getBooleanPref("removeads", false)) {
                if (mGoogleAds != null && mGoogleAds.mInterstitialAd == null) {
                    mGoogleAds.callInterstitialAds(false);
                }

        }
        TextToSpeechHelper.getInstance().setTextToSpeechListener(MainActivity.this,iTextToSpeechHelper);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Speech is stopped so the word of the day isn't spoken while the screen is hidden.
        mIsBreakAd = true;
        TextToSpeechHelper.getInstance().stopSpeech();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    @Override
    public void onBackPressed() {
        if (mDrawer.isDrawerOpen(mNavigationView)) {
            mDrawer.closeDrawer(mNavigationView);
        } else {
            showExitDialog();
        }
    }

    @Override
    public void okClick() {

    }

    @Override
    public void rateUsClick() {
        SharedPref.getInstance(mContext).savePref("is_rateus_shown", true);
        rateUs();
    }

    /**
     * Dialog cancel closes the screen, so this path finishes the activity rather than just
     * dismissing the dialog.
     */
    @Override
    public void cancelClick() {
        finish();
    }

    @Override
    public void adLoaded() {

    }

    /**
     * Both the closed and failed callbacks run a pending navigation, so a user reaches the chosen
     * screen whether or not the ad was shown.
     */
    @Override
    public void adClosed() {
        if (mOpenActivity) {
            openActivity();
            mOpenActivity = false;
        }

    }

    @Override
    public void AdFailed() {
        if (mOpenActivity) {
            openActivity();
            mOpenActivity = false;
        }

    }

    /**
     * Sets the pending flag before showing the ad so adClosed or AdFailed knows to call
     * openActivity.
     */
    public void showAdd() {
        mOpenActivity = true;
        mGoogleAds.showInterstitialAds(false);
    }

    /**
     * wodActivity and wordAct must be built before addCheck is set to 3 or 4, as onClick does;
     * otherwise startActivity gets a stale or null intent.
     */
    public void openActivity() {
        if (addCheck == 1) {
            startActivity(FavActivity.class);
        } else if (addCheck == 2) {
            startActivity(ThesarusActivity.class);
        } else if (addCheck == 3) {
            startActivity(wodActivity);
        } else if (addCheck == 4) {
            startActivity(wordAct);
        } else if (addCheck == 5) {
            startActivity(TranslatorActivity.class);
        }
    }

    @Override
    public void onClick(View view, int position, int clickType) {
        addCheck = 4;
        wordAct = new Intent(mContext, DetailsActivity.class);
        id = wordsList.get(position).getIdRef();
        String word = wordsList.get(position).getWords();

        wordAct.putExtra("ID", id);
        wordAct.putExtra("ENG_WORD", word);
        mOpenActivity = true;
        if (!SharedPref.getInstance(mContext).getBooleanPref("removeads", false)) {
            mGoogleAds.showInterstitialAds(false);
        } else openActivity();


    }

    // Set adapter
    private void setAdapter() {
        if (wordsList != null) {
            if (wordsList.size() != 0) {
                layoutManager = new LinearLayoutManager(mContext);
                dictRecyclerView.setLayoutManager(layoutManager);
                dictRecyclerView.setHasFixedSize(true);
                mWordsAdapter = new WordsAdapter(mContext, wordsList);
                dictRecyclerView.setAdapter(mWordsAdapter);
                mWordsAdapter.setClickListener(this);
            }
        }

    }

    private void changeSpeakerImage(int drawableRes) {
        wotdSpeechBtn.setImageResource(drawableRes);
    }

    /**
     * Registered with TextToSpeechHelper in onResume. It shows the volume icon while speaking and
     * restores the idle icon on completion or error.
     */
    TextToSpeechHelper.iTextToSpeechHelper iTextToSpeechHelper = new TextToSpeechHelper.iTextToSpeechHelper() {
        @Override
        public void onSpeechStart(String id) {
            changeSpeakerImage(R.drawable.ic_volume);

        }

        @Override
        public void onSpeechComplete(String id) {
            changeSpeakerImage(R.drawable.ic_speech_second);

        }

        @Override
        public void onSpeechError(String id) {
            changeSpeakerImage(R.drawable.ic_speech_second);

        }
    };

    // Start voice input
    private void startVoiceInput(Locale language) {
        Intent mIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        mIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        mIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language.toString());
        mIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Please Speak Word . . .");
        try {
            startActivityForResult(mIntent, REQ_CODE_SPEECH_INPUT);
        } catch (Exception e) {
            // if your device does not supports speech input
            e.printStackTrace();
        }
    }

    /**
     * Receiving speech input
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the first, most likely recognition result is used. setQuery with submit true also
        // fires onQueryTextChange, which filters the list.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> mArrayList = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                    mSearchView.setQuery(mArrayList.get(0), true);
                }
                break;
            }
        }
    }

    /**
     * Handles clicks from the menu cards and speech buttons. Favorite and recent both open
     * FavActivity and differ only in Constants.isFavActivity (1 or 2), and they open without an
     * interstitial.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.favorite_card:
                addCheck = 1;
                Constants.isFavActivity = 1;
                openActivity();
                break;
            case R.id.recent_card:
                addCheck = 1;
                Constants.isFavActivity = 2;
                openActivity();
                break;
            case R.id.speech_word_btn:
                startVoiceInput(new Locale("en", "US"));
                break;
            case R.id.thesarus_card:
                addCheck = 2;
                Log.e("adspo", SharedPref.getInstance(mContext).getBooleanPref("removeads", false)+"");
                if (!SharedPref.getInstance(mContext).getBooleanPref("removeads", false)) {
                            mOpenActivity = true;
                            showAdd();
                        }
                else {
                    openActivity();

                }

                break;
            case R.id.translator_card:
                addCheck = 5;
                if (!SharedPref.getInstance(mContext).getBooleanPref("removeads", false)) {
                    showAdd();
                }
                else {
                    openActivity();

                }
                break;

            case R.id.word_of_the_day_card:
                addCheck = 3;
                // The intent is built before openActivity or the ad callback can need it, because
                // openActivity reads wodActivity for addCheck 3.
                wodActivity = new Intent(mContext, DetailsActivity.class);
                wodActivity.putExtra("WOD", true);
                if (!SharedPref.getInstance(mContext).getBooleanPref("removeads", false)) {
                    mOpenActivity = true;
                    showAdd();
                }
                else {
                    openActivity();

                }

                break;
            case R.id.wotd_speech_btn:


                // Acts as a toggle: a tap while speaking stops speech and resets the icon, and a
                // tap while idle speaks the displayed word in US English.
                String text = wordOfTheDayTv.getText().toString();

                boolean startSpeech = true;
                if (TextToSpeechHelper.getInstance().isSpeaking()) {
                    startSpeech = false;
                    TextToSpeechHelper.getInstance().stopSpeech();
                    changeSpeakerImage(R.drawable.ic_speech_second);

                }
                if (startSpeech) {
                    speakData(Locale.US, text);
                }
                break;
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView; filtering happens as the text
        // changes.
        return false;
    }

    String quryText = "";

    @Override
    public boolean onQueryTextChange(String newText) {

        try {
            quryText = newText;
            if (!newText.isEmpty()) {
                dictRecyclerView.setVisibility(View.VISIBLE);
                menuLayout.setVisibility(View.GONE);
                mWordsAdapter.filterData(newText);
            } else {
                dictRecyclerView.setVisibility(View.GONE);
                menuLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Runs the same steps as loadData on an AsyncTask: parse the language JSON, read the word list
     * from the database, then build the adapter and close the progress dialog on the main thread.
     */
    private class AsyncTaskHandler extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            try {
                initializeData();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The database is opened only for the read and closed straight after, with the list
            // kept in both wordsList and Constants.mWordsList.
            DBManager.getInstance(MainActivity.this).open();
            wordsList = DBManager.getInstance(MainActivity.this).getWordsList();
            Constants.mWordsList = wordsList;
            DBManager.getInstance(MainActivity.this).close();
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            setAdapter();
            mProgressDialog.cancel();

        }
    }


    public void startAsyncTask() {
        new AsyncTaskHandler().execute("");
    }


    /**
     * Unlike the String-first overload, this one doesn't stop current speech before speaking. If
     * the engine isn't ready, the text is spoken from the init callback instead.
     */
    private void speakData(Locale language, String string) {
        if (!TextToSpeechHelper.getInstance().isTtsInitialized()) {
            initializeTts(string, language);
        } else {
            TextToSpeechHelper.getInstance().setLocale(language, true, false);
            TextToSpeechHelper.getInstance().speakData(string);
        }
    }


    /**
     * speakText is the text to speak once the engine is ready. With null, the engine is only
     * initialized.
     */
    private void initializeTts(final String speakText, final Locale locale) {

        try {
            TextToSpeechHelper.getInstance().initializeTts(new TextToSpeechHelper.iTtsListener() {
                @Override
                public void onInitialized() {
                    // onInitialized calls the String-first speakData, which stops any speech and
                    // then speaks with the given locale.
                    if (speakText != null)
                        speakData(speakText, locale);
                }

                @Override
                public void onInitializationError() {

                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while starting initialization reach this toast; later init
            // failures go to onInitializationError.
            Toast.makeText(mContext, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stops current speech first, so a new request replaces rather than queues behind the previous
     * one.
     */
    private void speakData(String string, Locale locale) {
        TextToSpeechHelper.getInstance().stopSpeech();
        if (!TextToSpeechHelper.getInstance().isTtsInitialized()) {
            try {
                initializeTts(string, locale);

            } catch (Exception e) {
                Log.i("error : ", e.toString());
            }
        } else {
            TextToSpeechHelper.getInstance().setLocale(locale, true, false);
            TextToSpeechHelper.getInstance().speakData(string);

        }
    }

    /**
     * Both branches open the same asset. The buffer is sized from available(), filled with one
     * read and decoded as UTF-8; an IOException returns null.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is;

            if (SharedPref.getInstance(mContext).getIntPref("pos", 0) == 0) {

                is = mContext.getAssets().open("languages.json");
            } else {
                is = mContext.getAssets().open("languages.json");
            }

            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    /**
     * Read data from JSON file and initialize data in model class
     */
    private void initializeData() {
        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            JSONArray m_jArry = obj.getJSONArray("data");
            // The shared list is cleared first, so calling this again replaces the languages
            // rather than appending duplicates.
            Constants.mAllDataList.clear();

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                // These fields are reused for each entry, so after the loop they hold the last
                // entry's values.
                languageId = jo_inside.getInt("id");
                langCode = jo_inside.getString("language_code");
                countryCode = jo_inside.getString("country_code");
                flag = jo_inside.getString("flag");
                language = jo_inside.getString("language");

                LanguageModel language_model = new LanguageModel(languageId, langCode,
                        countryCode, flag, language, false);
                Constants.mAllDataList.add(language_model);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void loadData() {
        // Parsing and the database read run on the io scheduler. Any Exception is caught inside
        // the callable, which then still returns "", so the main-thread subscriber builds the
        // adapter and closes the progress dialog even when loading failed.
        Observable.fromCallable(() -> {
            try {
                initializeData();
                DBManager.getInstance(MainActivity.this).open();
                wordsList = DBManager.getInstance(MainActivity.this).getWordsList();
                Constants.mWordsList = wordsList;
                DBManager.getInstance(MainActivity.this).close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    setAdapter();
                    mProgressDialog.cancel();

                });
    }

    /**
     * getWOD must supply a numeric "id", since Integer.parseInt throws otherwise. Only the word is
     * shown; the meaning is kept in wordsasID.
     */
    private void wordOfTheDay() {

        HashMap<String, String> wod = new SettingsSharedPref(MainActivity.this).getWOD();
        id = Integer.parseInt(wod.get("id"));
        name = wod.get("word");
        wordsasID = wod.get("meaning");
        wordOfTheDayTv.setText(name);

    }

    /////////////////////////////////////////////////////////////////////////Permission/////////////////////////////////////////////////////////////////////////
    private void showAlert() {
        AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
        alert.setTitle("Permission");
        alert.setCancelable(false);
        alert.setMessage("we are going to use your storage for database.");
        alert.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface,
                                        int i) {
                        RequestMultiplePermission();

                    }
                });
        alert.show();
    }

    private void RequestMultiplePermission() {
        ActivityCompat.requestPermissions(MainActivity.this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 7);
    }

    public boolean CheckingPermissionIsEnabledOrNot() {
        int FirstPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int SecondPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both are
        // granted: 0 + 0 = 0 is true, while 0 + -1 = -1 is false.
        return FirstPermissionResult + SecondPermissionResult == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            // Matches the code used in RequestMultiplePermission. Granting both permissions starts
            // loadData; any denial or an empty result finishes the activity.
            case 7:
                if (grantResults.length > 0) {
                    boolean WritePermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean ReadPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (WritePermission && ReadPermission) {
                        loadData();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Builds the exit dialog. The native ad is bound only when ads aren't removed and
     * "ads_exit_dialog_native" is true, and its placeholder is visible only if the preloaded ad
     * has finished loading.
     */
    public void showExitDialog() {

        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.setContentView(R.layout.backpress_dialog);
        dialog.setCancelable(true);
        TextView exitBtn = dialog.findViewById(R.id.exit_btn);
        TextView rateUsBtn = dialog.findViewById(R.id.rate_us_btn);
        ScrollView flAdplaceholder = dialog.findViewById(R.id.fl_adplaceholder);
        LinearLayout adChoicesContainer = dialog.findViewById(R.id.ad_choices_container);
        NativeAdLayout nativeAdLayout = dialog.findViewById(R.id.native_ad_container);
       if (!SharedPref.getInstance(mContext).getBooleanPref("removeads", false)) {
        if (SharedPref.getInstance(mContext).getBooleanPref("ads_exit_dialog_native", false)) {
            if (nativeAd != null && nativeAd.isAdLoaded()) {

                flAdplaceholder.setVisibility(View.VISIBLE);
            } else {
                flAdplaceholder.setVisibility(View.GONE);
            }
            loadNativeAds(nativeAdLayout, adChoicesContainer);
        }}

        // Exit dismisses the dialog before finishing so the window isn't left attached to a
        // finishing activity.
        exitBtn.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });
        // The second button opens the store listing when its text reads "Rate Us", ignoring case;
        // any other label just dismisses.
        rateUsBtn.setOnClickListener(v -> {
            if (rateUsBtn.getText().toString().equalsIgnoreCase("Rate Us")) {
                rateUs();
            } else {
                dialog.dismiss();
            }
        });
        dialog.show();
        // Cancelling with back or an outside tap requests a new native ad for the next time the
        // dialog opens.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                refreshAd();
            }
        });
    }

    /**
     * Does nothing until refreshAd has created an ad. The options container is cleared before
     * adding the AdOptionsView at index 0, so repeated dialogs don't stack views.
     */
    public void loadNativeAds(NativeAdLayout nativeAdLayout, LinearLayout adChoicesContainer) {
        if (nativeAd != null) {
            try {
                // Add the AdOptionsView
                if (adChoicesContainer != null) {
                    adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
                    adChoicesContainer.removeAllViews();
                    adChoicesContainer.addView(adOptionsView, 0);
                }
                inflateAd(nativeAd, nativeAdLayout, nativeAdLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each call replaces the nativeAd field with a new ad and starts its load; the listener then
     * prepares whichever ad is current when loading ends.
     */
    private void refreshAd() {
        nativeAd = new NativeAd(this, getResources().getString(R.string.facebook_native));

        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("native_ads", adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Race condition, load() called again before last ad was displayed
                if (nativeAd == null || nativeAd != ad) {
                    Log.e("native_ads", " nativeAd null ");
                    return;
                }
                // Unregister last ad
                nativeAd.unregisterView();

                if (!nativeAd.isAdLoaded() || nativeAd.isAdInvalidated()) {
                    return;
                }

                nativeAd.setOnTouchListener((view, motionEvent) -> {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        int id = view.getId();
                        if (id == R.id.native_ad_call_to_action) {
                            // CTA button was touched
                            Log.e("TAG", "Call to action button clicked");
                        } else if (id == R.id.native_ad_media) {
                            // Main image was touched
                            Log.e("TAG", "Main image clicked");
                        } else {
                            // Something else was touched
                            Log.e("TAG", "Other ad component clicked");
                        }
                    }
                    // Returning false leaves the touch unconsumed, so the ad's own click handling
                    // still runs after logging.
                    return false;
                });

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Looks up the ad views inside nativeAdView, fills them from the ad's metadata and registers
     * icon, media and call-to-action as clickable. The call-to-action is made INVISIBLE rather
     * than GONE, so it keeps its layout space when the ad has none.
     */
    private void inflateAd(NativeAd nativeAd, View nativeAdView, NativeAdLayout adChoice) {
        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);
        nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        nativeAdMedia.setListener(getMediaViewListener());
        // Set the text.
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(
                nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        sponsoredLabel.setText(R.string.sponsored);
        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdCallToAction);

        // Register the clickable views to listen for clicks.
        nativeAd.registerViewForInteraction(adChoice, nativeAdMedia, nativeAdIcon, clickableViews);
        // Tags each view with its ad component role so the SDK can tell which part was interacted
        // with.
        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON);
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
    }

    /**
     * Every callback is empty, so media playback and fullscreen events are received but trigger
     * nothing.
     */
    private static MediaViewListener getMediaViewListener() {
        return new MediaViewListener() {
            @Override
            public void onVolumeChange(MediaView mediaView, float volume) {
            }

            @Override
            public void onPlay(MediaView mediaView) {
            }

            @Override
            public void onPause(MediaView mediaView) {

            }

            @Override
            public void onComplete(MediaView mediaView) {

            }

            @Override
            public void onEnterFullscreen(MediaView mediaView) {

            }

            @Override
            public void onFullscreenBackground(MediaView mediaView) {

            }

            @Override
            public void onFullscreenForeground(MediaView mediaView) {

            }

            @Override
            public void onExitFullscreen(MediaView mediaView) {

            }
        };
    }

}
